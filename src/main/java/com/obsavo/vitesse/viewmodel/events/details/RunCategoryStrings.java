/*
 * Maps each run category to the string resource id of its display name, and both the event details
 * and leaderboard category view models use it.
 */
package com.obsavo.vitesse.viewmodel.events.details;

import com.obsavo.vitesse.api.events.RunCategory;
import com.vitesserunning.R;

import kotlin.NoWhenBranchMatchedException;

public final class RunCategoryStrings {
    public static final int getRunCategoryNameRes(RunCategory runCategory) {
        // A null category makes the enum switch throw NullPointerException before any case is
        // tried.
        switch (runCategory) {
            case ONE_K:
                return R.string.event_details_type_of_runner_1k;
            case THREE_K:
                return R.string.event_details_type_of_runner_3k;
            case FIVE_K:
                // 5K, 10K and half marathon use onboarding strings, while the other listed cases
                // use event details strings.
                return R.string.onboarding_type_of_runner_5k;
            case TEN_K:
                return R.string.onboarding_type_of_runner_10k;
            case HALF_MARATHON:
                return R.string.onboarding_type_of_runner_half_marathon;
            case FULL_MARATHON:
                return R.string.event_details_type_of_runner_marathon;
            case CUSTOM:
                return R.string.events_details_custom_category;
            case CHALLENGE:
                return R.string.events_details_challenge_category;
            // Reached only by an enum constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
