/*
 * Names the two billing periods and maps each one to its length in months and to a string resource
 * for its label.
 */
package com.obsavo.vitesse.viewmodel.subscriptions;

import com.vitesserunning.R;

import kotlin.NoWhenBranchMatchedException;

public enum SubscriptionPeriod {

    /**
     * Adding a constant requires new cases in both switches, or the calls throw NoWhenBranchMatchedException.
     */
    ANNUAL, MONTHLY;

    public final int getMonths() {
        int months;
        // ANNUAL yields 12 and MONTHLY yields 1; SubscriptionViewModel passes this count as the
        // plural quantity for its duration label.
        switch (this) {
            case ANNUAL:
                months = 12;
                break;
            case MONTHLY:
                months = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return months;
    }

    public final int getLabelRes() {
        int labelRes;
        // Returns an Android string resource id, not text; callers resolve it through a resource
        // lookup.
        switch (this) {
            case ANNUAL:
                labelRes = R.string.subscriptions_annual_label;
                break;
            case MONTHLY:
                labelRes = R.string.subscriptions_monthly_label;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return labelRes;
    }
}
