/*
 * Wraps OnboardingViewModel's loading flag as a Kotlin mutable property bound to one instance: get
 * reads isLoading(), set forwards the value to OnboardingViewModel.updateLoading.
 */
package com.obsavo.vitesse.viewmodel.onboarding;

// Mutable property reference to OnboardingViewModel's loading flag.
final class OnboardingLoadingProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    OnboardingLoadingProperty(OnboardingViewModel onboardingViewModel) {
        // Passes the property name and JVM getter signature.
        super(onboardingViewModel, OnboardingViewModel.class, "isLoading", "isLoading()Z", 0);
    }

    @Override
    public Object get() {
        return ((OnboardingViewModel) receiver).isLoading();
    }

    @Override
    public void set(Object obj) {
        // Non-Boolean values throw ClassCastException.
        OnboardingViewModel.updateLoading((OnboardingViewModel) receiver, (Boolean) obj);
    }
}
