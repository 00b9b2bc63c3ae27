/*
 * Abstract base for onboarding step view models, built on BaseErrorViewModel with a
 * ResourceProvider. Each step shares a UserDetailsRequest that must be set through setUserDetails
 * before getUserDetails is read. Subclasses supply the title, description and button resource ids,
 * an analytics name, and value mapping, and react to value changes.
 */
package com.obsavo.vitesse.viewmodel.onboarding;

import com.obsavo.vitesse.api.user.request.UserDetailsRequest;
import com.obsavo.vitesse.data.BaseErrorViewModel;
import com.obsavo.vitesse.utils.ResourceProvider;

public abstract class OnboardingBaseViewModel extends BaseErrorViewModel {
    /**
     * Null until setUserDetails runs.
     */
    public UserDetailsRequest userDetails;

    public OnboardingBaseViewModel(ResourceProvider resourceManager) {
        super(resourceManager);
    }

    public final UserDetailsRequest getUserDetails() {
        UserDetailsRequest userDetailsRequest = this.userDetails;
        if (userDetailsRequest != null) {
            return userDetailsRequest;
        }
        // Throws UninitializedPropertyAccessException naming userDetails, so reading before
        // setUserDetails fails fast.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        // Unreachable, since the call above always throws.
        throw null;
    }

    public abstract int getResIdForValue(String value);

    public abstract int getDescriptionResId();

    public abstract int getButtonResId();

    public abstract int getTitleResId();

    public abstract String getAnalyticsName();

    public abstract String getStringForIndex(int index);

    public abstract void onValueChanged(String value);

    /**
     * Defaults to an empty hint.
     */
    public String getHint() {
        return "";
    }

    public final void setUserDetails(UserDetailsRequest userDetailsRequest) {
        this.userDetails = userDetailsRequest;
    }
}
