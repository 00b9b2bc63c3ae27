/*
 * Implemented by the activity hosting onboarding; it supplies shared user details and receives the
 * selected runner type.
 */
package com.obsavo.vitesse.ui.onboarding;

import androidx.annotation.NonNull;

import com.obsavo.vitesse.api.user.request.TypeOfRunner;
import com.obsavo.vitesse.api.user.request.UserDetailsRequest;

public interface OnboardingHost {

    @NonNull
    UserDetailsRequest getUserDetails();

    void onTypeOfRunnerSelected(@NonNull TypeOfRunner typeOfRunner);
}
