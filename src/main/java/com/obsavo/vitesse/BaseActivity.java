/*
 * Gathers the activity-level injector and entry-point interfaces into one abstract type that
 * declares no members of its own.
 */
package com.obsavo.vitesse;

import com.obsavo.vitesse.ui.SignInActivityInjector;
import com.obsavo.vitesse.ui.account.MainActivityInjector;
import com.obsavo.vitesse.ui.appupdate.AppUpdateActivityInjector;
import com.obsavo.vitesse.ui.newfeature.WhatsNewScreenComponent;
import com.obsavo.vitesse.ui.onboarding.EmailSubscriptionComponent;
import com.obsavo.vitesse.ui.onboarding.GoogleFitPermissionsComponent;
import com.obsavo.vitesse.ui.onboarding.OnboardingComponent;
import com.obsavo.vitesse.ui.register.SignInConditionActivityInjector;
import com.obsavo.vitesse.ui.splash.SplashActivityEntryPoint;
import com.obsavo.vitesse.ui.workouts.PermissionsActivityRequest;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Besides the app's own interfaces it takes Hilt's ActivityComponent marker and the entry points
 * Hilt uses to get default ViewModel factories and to build fragment and view components, so a
 * concrete subclass must provide every method these interfaces declare.
 */
public abstract class BaseActivity
        implements
        SignInActivityInjector,
        MainActivityInjector,
        AppUpdateActivityInjector,
        WhatsNewScreenComponent,
        EmailSubscriptionComponent,
        GoogleFitPermissionsComponent,
        OnboardingComponent,
        SignInConditionActivityInjector,
        SplashActivityEntryPoint,
        PermissionsActivityRequest,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
