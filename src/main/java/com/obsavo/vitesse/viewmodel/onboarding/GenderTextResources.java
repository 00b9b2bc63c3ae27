/*
 * Maps a Gender to the string resource id of its onboarding button label.
 */
package com.obsavo.vitesse.viewmodel.onboarding;

import com.obsavo.vitesse.api.user.request.Gender;
import com.vitesserunning.R;

public final class GenderTextResources {
    public static final int getTextResId(Gender gender) {
        int resId;
        // A null gender throws NullPointerException here, since switching on an enum dereferences
        // it, e.g. MALE gives R.string.onboarding_male_button.
        switch (gender) {
            case MALE:
                resId = R.string.onboarding_male_button;
                break;
            case FEMALE:
                resId = R.string.onboarding_female_button;
                break;
            // Any gender other than MALE or FEMALE throws NoWhenBranchMatchedException.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return resId;
    }
}
