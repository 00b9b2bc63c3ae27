/*
 * Gathers the fragment-level injector, component and entry-point interfaces of the app into a
 * single abstract type that declares no members itself. Because the class is abstract it compiles
 * without implementing any of them; a concrete subclass, however, must implement every abstract
 * method these interfaces declare together, so adding an interface here adds obligations to that
 * subclass. Interfaces from the coach, events, free run, history, login, onboarding, register,
 * settings, start, subscriptions, user metrics and workouts packages sit side by side with Hilt's
 * own types.
 */
package com.obsavo.vitesse;

import com.obsavo.vitesse.ui.events.details.PaymentBottomSheetDialogFragmentInjector;
import com.obsavo.vitesse.ui.settings.SelectDurationFragmentInjector;
import com.obsavo.vitesse.ui.settings.SelectSpeedFormatFragmentInjector;
import com.obsavo.vitesse.ui.settings.SelectUnitsOfMeasureFragmentInjector;
import com.obsavo.vitesse.ui.settings.SettingsFragmentInjector;
import com.obsavo.vitesse.ui.settings.WebViewFragmentInjector;
import com.obsavo.vitesse.ui.settings.PrivacyFragmentInjector;
import com.obsavo.vitesse.ui.settings.RunSettingsFragmentInjector;
import com.obsavo.vitesse.ui.workouts.UnsuccessfulDataAnalyseFragmentInjector;
import com.obsavo.vitesse.ui.workouts.WorkoutFragmentInjector;
import com.obsavo.vitesse.ui.workouts.WorkoutListFragmentInjector;
import com.obsavo.vitesse.ui.workouts.WorkoutsFilterListInjector;
import com.obsavo.vitesse.ui.coach.CoachErrorFragmentInjector;
import com.obsavo.vitesse.ui.coach.CoachFragmentInjector;
import com.obsavo.vitesse.ui.coach.CoachSettingsFragmentInjector;
import com.obsavo.vitesse.ui.coach.SelectCoachCategoryFragmentInjector;
import com.obsavo.vitesse.ui.events.EventsFragmentInjector;
import com.obsavo.vitesse.ui.events.allevents.AllEventsFragmentInjector;
import com.obsavo.vitesse.ui.events.details.EventDetailsFragmentInjector;
import com.obsavo.vitesse.ui.events.details.EventRegistrationFragmentInjector;
import com.obsavo.vitesse.ui.events.details.FullScreenImageDialogFragmentInjector;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardComponent;
import com.obsavo.vitesse.ui.events.leaderboard.TeamParticipantsLeaderboardComponent;
import com.obsavo.vitesse.ui.events.myevents.FragmentComponent;
import com.obsavo.vitesse.ui.freerun.FreeRunFragmentInjector;
import com.obsavo.vitesse.ui.history.HistoryFragmentInjector;
import com.obsavo.vitesse.ui.login.ForgotPasswordComponent;
import com.obsavo.vitesse.ui.login.LoginFragmentComponent;
import com.obsavo.vitesse.ui.onboarding.fragment.BirthDayFragmentInjector;
import com.obsavo.vitesse.ui.onboarding.fragment.GenderFragmentInjector;
import com.obsavo.vitesse.ui.onboarding.fragment.HeightFragmentInjector;
import com.obsavo.vitesse.ui.onboarding.fragment.TypeOfRunnerFragmentInjector;
import com.obsavo.vitesse.ui.onboarding.fragment.UnitOfMeasureFragmentInjector;
import com.obsavo.vitesse.ui.onboarding.fragment.WeightFragmentInjector;
import com.obsavo.vitesse.ui.register.RegisterFragmentInjector;
import com.obsavo.vitesse.ui.settings.ChangePasswordFragmentInjector;
import com.obsavo.vitesse.ui.settings.CompanyCodeFragmentInjector;
import com.obsavo.vitesse.ui.settings.ConnectGarminFragmentInjector;
import com.obsavo.vitesse.ui.settings.GarminWebViewFragmentInjector;
import com.obsavo.vitesse.ui.settings.HealthDataSourceFragmentInjector;
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieMeasurementEntryPoint;
import com.obsavo.vitesse.ui.settings.userProfile.EditGoalTimeFragmentEntryPoint;
import com.obsavo.vitesse.ui.settings.userProfile.UserProfileFragmentEntryPoint;
import com.obsavo.vitesse.ui.start.AuthorizeFragmentEntryPoint;
import com.obsavo.vitesse.ui.subscriptions.ActivateSubscriptionFragmentEntryPoint;
import com.obsavo.vitesse.ui.subscriptions.PromoCodeFragmentEntryPoint;
import com.obsavo.vitesse.ui.usermetrics.UserMetricsSummaryFragmentComponent;
import com.obsavo.vitesse.ui.workouts.AdditionalGoalTimeFragmentInjector;
import com.obsavo.vitesse.ui.workouts.ShareWorkoutFragmentInjector;
import com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailFragmentComponent;
import com.obsavo.vitesse.ui.workouts.DataAnalyseFragmentInjector;
import com.obsavo.vitesse.ui.workouts.GoalTimeCalculationFragmentInjector;
import com.obsavo.vitesse.ui.workouts.summary.DiagramsFragmentInjector;
import com.obsavo.vitesse.ui.workouts.summary.SummaryFragmentInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Two of the listed names are FragmentComponent: the one from the myevents package is imported, so
 * the plain name means that one, while Hilt's is written in full. Besides that Hilt marker the
 * class takes the entry point Hilt uses for default ViewModel factories, the one for building view
 * components tied to a fragment, and GeneratedComponent. When two interfaces declare a method with
 * the same signature, one implementation serves both; the same name and parameters with
 * incompatible return types would not compile.
 */
public abstract class BaseFragment
        implements
        CoachErrorFragmentInjector,
        CoachFragmentInjector,
        CoachSettingsFragmentInjector,
        SelectCoachCategoryFragmentInjector,
        EventsFragmentInjector,
        AllEventsFragmentInjector,
        EventDetailsFragmentInjector,
        EventRegistrationFragmentInjector,
        FullScreenImageDialogFragmentInjector,
        PaymentBottomSheetDialogFragmentInjector,
        EventLeaderboardComponent,
        TeamParticipantsLeaderboardComponent,
        FragmentComponent,
        FreeRunFragmentInjector,
        HistoryFragmentInjector,
        ForgotPasswordComponent,
        LoginFragmentComponent,
        BirthDayFragmentInjector,
        GenderFragmentInjector,
        HeightFragmentInjector,
        TypeOfRunnerFragmentInjector,
        UnitOfMeasureFragmentInjector,
        WeightFragmentInjector,
        RegisterFragmentInjector,
        ChangePasswordFragmentInjector,
        CompanyCodeFragmentInjector,
        ConnectGarminFragmentInjector,
        GarminWebViewFragmentInjector,
        HealthDataSourceFragmentInjector,
        PrivacyFragmentInjector,
        RunSettingsFragmentInjector,
        SelectDurationFragmentInjector,
        SelectSpeedFormatFragmentInjector,
        SelectUnitsOfMeasureFragmentInjector,
        SettingsFragmentInjector,
        WebViewFragmentInjector,
        CalorieMeasurementEntryPoint,
        EditGoalTimeFragmentEntryPoint,
        UserProfileFragmentEntryPoint,
        AuthorizeFragmentEntryPoint,
        ActivateSubscriptionFragmentEntryPoint,
        PromoCodeFragmentEntryPoint,
        UserMetricsSummaryFragmentComponent,
        AdditionalGoalTimeFragmentInjector,
        DataAnalyseFragmentInjector,
        GoalTimeCalculationFragmentInjector,
        ShareWorkoutFragmentInjector,
        UnsuccessfulDataAnalyseFragmentInjector,
        WorkoutFragmentInjector,
        WorkoutListFragmentInjector,
        WorkoutsFilterListInjector,
        WorkoutDetailFragmentComponent,
        DiagramsFragmentInjector,
        SummaryFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
