/*
 * Builds the app's object graph from one ApplicationContextModule. Builder checks that the module
 * is set, the constructor stores it, and initialize() fills every singleton provider field; after
 * that each request goes either through a cached provider or through one of the private helper
 * methods, which build a fresh object per call. Child components are reached only through builders
 * that pass down the same singletonC reference, so activity, fragment, view-model and service
 * injection all draw shared objects from this instance's fields. Each SwitchingProvider maps an
 * integer id to one construction, so ids, fields and switch cases must be kept in step.
 */
package com.obsavo.vitesse;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.obsavo.androidrxcrypting.KeyStoreCipher;
import com.obsavo.vitesse.api.tags.TagsApi;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.data.ActiveWorkoutHolder;
import com.obsavo.vitesse.data.RunWorkoutMapper;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.TtsSpeaker;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.WorkoutMapper;
import com.obsavo.vitesse.data.WorkoutPresenterFactory;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.data.workout.WorkoutRealmStore;
import com.obsavo.vitesse.api.user.UserApi;
import com.obsavo.vitesse.api.userhealth.UserHealthApi;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.terms.TermsRepository;
import com.obsavo.vitesse.data.theme.UserRepository;
import com.obsavo.vitesse.data.userhealth.UserHealthRepository;
import com.obsavo.vitesse.di.BillingFactory;
import com.obsavo.vitesse.di.ConfigStringFactory;
import com.obsavo.vitesse.di.DeviceApiFactory;
import com.obsavo.vitesse.di.SubscriptionsApiFactory;
import com.obsavo.vitesse.di.AnalyticsServiceFactory;
import com.obsavo.vitesse.di.ConverterFactoryProvider;
import com.obsavo.vitesse.di.CryptoFactory;
import com.obsavo.vitesse.di.MixpanelFactory;
import com.obsavo.vitesse.di.ObjectMapperProvider;
import com.obsavo.vitesse.di.OkHttpClientFactory;
import com.obsavo.vitesse.di.RealmConfigurationFactory;
import com.obsavo.vitesse.di.RealmInstanceFactory;
import com.obsavo.vitesse.di.RetrofitFactory;
import com.obsavo.vitesse.di.RetrofitProvider;
import com.obsavo.vitesse.di.CachePreferencesFactory;
import com.obsavo.vitesse.di.ServiceClientFactory;
import com.obsavo.vitesse.ui.view.FinishButton;
import com.obsavo.vitesse.ui.view.FinishButtonComponent;
import com.obsavo.vitesse.ui.view.OvalProgressBar;
import com.obsavo.vitesse.ui.view.OvalProgressBarComponent;
import com.obsavo.vitesse.ui.view.TimerBackground;
import com.obsavo.vitesse.ui.view.TimerBackgroundComponent;
import com.obsavo.vitesse.ui.workouts.MotionService;
import com.obsavo.vitesse.ui.workouts.MotionServiceInjector;
import com.obsavo.vitesse.ui.workouts.WorkoutFragment;
import com.obsavo.vitesse.ui.workouts.WorkoutFragmentInjector;
import com.obsavo.vitesse.ui.workouts.WorkoutFragmentMembersInjector;
import com.obsavo.vitesse.utils.FitDataSource;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.LocationTracker;
import com.obsavo.vitesse.utils.TimedTicker;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.freerun.FreeRunViewModel;
import com.obsavo.vitesse.viewmodel.freerun.FreeRunViewModelNameProvider;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutViewModel;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutViewModelKey;
import com.obsavo.vitesse.di.SessionPreferencesFactory;
import com.obsavo.vitesse.di.SettingsPreferencesFactory;
import com.obsavo.vitesse.di.TagsApiFactory;
import com.obsavo.vitesse.di.TermsApiFactory;
import com.obsavo.vitesse.di.LoginApiFactory;
import com.obsavo.vitesse.data.LoginRepository;
import com.obsavo.vitesse.ui.login.ForgotPasswordComponent;
import com.obsavo.vitesse.ui.login.ForgotPasswordFragment;
import com.obsavo.vitesse.ui.login.ForgotPasswordFragmentFieldInjector;
import com.obsavo.vitesse.ui.register.RegisterFragment;
import com.obsavo.vitesse.ui.register.RegisterFragmentInjection;
import com.obsavo.vitesse.ui.register.RegisterFragmentInjector;
import com.obsavo.vitesse.viewmodel.login.ForgotPasswordViewModel;
import com.obsavo.vitesse.viewmodel.login.ForgotPasswordViewModelNameProvider;
import com.obsavo.vitesse.viewmodel.register.RegisterViewModel;
import com.obsavo.vitesse.viewmodel.register.RegisterViewModelKey;
import com.obsavo.vitesse.utils.SignupValidator;
import io.reactivex.disposables.CompositeDisposable;
import com.obsavo.vitesse.di.UserApiFactory;
import com.obsavo.vitesse.di.UserHealthApiFactory;
import com.obsavo.vitesse.di.DisposablesFactory;
import com.obsavo.vitesse.di.UserPreferencesFactory;
import com.obsavo.vitesse.di.WorkoutPreferencesFactory;
import com.obsavo.vitesse.di.WorkoutRepositoryProvider;
import com.obsavo.vitesse.ui.SignInActivity;
import com.obsavo.vitesse.ui.appupdate.AppUpdateActivity;
import com.obsavo.vitesse.ui.appupdate.AppUpdateActivityInjector;
import com.obsavo.vitesse.ui.onboarding.EmailSubscriptionActivity;
import com.obsavo.vitesse.ui.onboarding.EmailSubscriptionComponent;
import com.obsavo.vitesse.ui.onboarding.EmailSubscriptionFieldInjector;
import com.obsavo.vitesse.ui.onboarding.OnboardingActivity;
import com.obsavo.vitesse.ui.onboarding.OnboardingComponent;
import com.obsavo.vitesse.ui.onboarding.OnboardingFieldInjector;
import com.obsavo.vitesse.ui.onboarding.fragment.BirthDayFragment;
import com.obsavo.vitesse.ui.onboarding.fragment.BirthDayFragmentInjector;
import com.obsavo.vitesse.ui.onboarding.fragment.GenderFragment;
import com.obsavo.vitesse.ui.onboarding.fragment.GenderFragmentInjector;
import com.obsavo.vitesse.ui.onboarding.fragment.HeightFragment;
import com.obsavo.vitesse.ui.onboarding.fragment.HeightFragmentInjector;
import com.obsavo.vitesse.ui.onboarding.fragment.TypeOfRunnerFragment;
import com.obsavo.vitesse.ui.onboarding.fragment.TypeOfRunnerFragmentInjector;
import com.obsavo.vitesse.ui.onboarding.fragment.UnitOfMeasureFragment;
import com.obsavo.vitesse.ui.onboarding.fragment.UnitOfMeasureFragmentInjector;
import com.obsavo.vitesse.ui.onboarding.fragment.WeightFragment;
import com.obsavo.vitesse.ui.onboarding.fragment.WeightFragmentInjector;
import com.obsavo.vitesse.ui.register.SignInConditionActivity;
import com.obsavo.vitesse.ui.register.SignInConditionActivityInjection;
import com.obsavo.vitesse.ui.register.SignInConditionActivityInjector;
import com.obsavo.vitesse.ui.view.AppEditText;
import com.obsavo.vitesse.ui.view.AppEditTextComponent;
import com.obsavo.vitesse.ui.view.CustomBarChart;
import com.obsavo.vitesse.ui.view.CustomBarChartComponent;
import com.obsavo.vitesse.ui.view.DetailLineChart;
import com.obsavo.vitesse.ui.view.DetailLineChartComponent;
import com.obsavo.vitesse.ui.view.GradientSeekBar;
import com.obsavo.vitesse.ui.view.GradientSeekBarComponent;
import com.obsavo.vitesse.ui.view.GradientSliderBackground;
import com.obsavo.vitesse.ui.view.GradientSliderBackgroundComponent;
import com.obsavo.vitesse.ui.view.RoundedProgressBar;
import com.obsavo.vitesse.ui.view.RoundedProgressBarComponent;
import com.obsavo.vitesse.ui.SignInActivityInjector;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.viewmodel.SpeedGraphBuilder;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.di.SettingsPreferencesFactory;
import com.obsavo.vitesse.utils.FirebaseHelper;
import com.obsavo.vitesse.utils.MixpanelEventSender;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.di.PlatformInfoFactory;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.obsavo.vitesse.utils.WorkoutSummaryMapper;
import com.obsavo.vitesse.utils.WorkoutSummarySync;
import com.obsavo.vitesse.viewmodel.appupdate.AppUpdateViewModel;
import com.obsavo.vitesse.viewmodel.appupdate.AppUpdateViewModelKey;
import com.obsavo.vitesse.viewmodel.onboarding.BirthDayViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.BirthDayViewModelKey;
import com.obsavo.vitesse.viewmodel.onboarding.EmailSubscriptionViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.EmailSubscriptionViewModelKey;
import com.obsavo.vitesse.viewmodel.onboarding.GenderViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.GenderViewModelKey;
import com.obsavo.vitesse.viewmodel.onboarding.GoogleFitPermissionsViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.GoogleFitPermissionsViewModelKey;
import com.obsavo.vitesse.viewmodel.onboarding.HeightViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.HeightViewModelKey;
import com.obsavo.vitesse.viewmodel.onboarding.OnboardingViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.OnboardingViewModelKey;
import com.obsavo.vitesse.viewmodel.onboarding.TypeOfRunnerViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.TypeOfRunnerViewModelKey;
import com.obsavo.vitesse.viewmodel.onboarding.UnitOfMeasureViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.UnitOfMeasureViewModelKey;
import com.obsavo.vitesse.viewmodel.onboarding.WeightViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.WeightViewModelKey;
import com.obsavo.vitesse.viewmodel.register.SignInConditionViewModel;
import com.obsavo.vitesse.viewmodel.register.SignInConditionViewModelKey;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The app's Dagger component (singleton scope), in the form Dagger generates for a Hilt
 * application: the activity-retained, activity, fragment, view, view-model and service components
 * are nested below. Scoped bindings are held in double-checked providers; unscoped ones are built
 * on each request through the di/ factories or their constructors.
 */
public final class DaggerVitesseAppComponent extends BaseEntryPoint {
  /**
   * Kept for the component's whole life; application() and the context lookup in
   * fitnessDataSource() read it again on every call instead of caching the Application they get.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Refers to this very instance, so builders and nested components need only this one reference
   * to reach every singleton field and private helper method of the app component.
   */
  private final DaggerVitesseAppComponent singletonC = this;

  /**
   * Wrapped in DoubleCheck, so ObjectMapperProvider runs once; every ResponseMapper and the
   * Jackson converter factory receive this same ObjectMapper, which means any setting made on it
   * reaches all parsing done through them.
   */
  private Provider<ObjectMapper> provideObjectMapperProvider;

  /**
   * One SessionPreferences for the component: the OkHttp client, every SessionExpiryNavigator, the
   * app class and several view models all receive this same instance.
   */
  private Provider<SessionPreferences> sessionPreferencesProvider;

  /**
   * Built once from the cached session preferences (id 2); Retrofit is built over it, so every API
   * interface created in this class sends its calls through this one client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * The single Retrofit that every *ApiFactory.provide call in this class reads. The first get()
   * also builds, in turn, the ObjectMapper, the session preferences and the OkHttp client it
   * depends on, if they are not cached yet.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached, so every Realm request uses the same RealmConfiguration object.
   */
  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() calls RealmInstanceFactory.provide again with the
   * cached configuration. WorkoutRealmStore receives this provider itself rather than a Realm, so
   * it can ask for one at the point where it needs it.
   */
  private Provider<Realm> provideRealmProvider;

  /**
   * One UserPreferences built over the store from SessionPreferencesFactory; every CompanyTheme
   * wraps this instance, so all of them read the same object even though each CompanyTheme is new.
   */
  private Provider<UserPreferences> userPreferencesProvider;

  /**
   * The shared FirebaseHelper, created with no arguments; MixpanelEventSender, the analytics
   * tracker and several injections receive this same object.
   */
  private Provider<FirebaseHelper> firebaseHelperProvider;

  /**
   * Cached Mixpanel client built from the Application; both MixpanelEventSender and
   * AnalyticsTracker wrap this one instance.
   */
  private Provider<MixpanelAPI> provideMixpanelProvider;

  /**
   * Cached KeyStoreCipher from CryptoFactory; within this class only injectVitesseApp hands it
   * out.
   */
  private Provider<KeyStoreCipher> provideCryptingProvider;

  /**
   * Cached AnalyticsTracker; most activity, fragment and view-model constructions receive this one
   * instance, so events from all screens pass through the same object.
   */
  private Provider<AnalyticsTracker> provideAnalyticsProvider;

  /**
   * Cached HiltWorkerFactory built over the one-entry worker map; the app class receives it in
   * injectVitesseApp.
   */
  private Provider<HiltWorkerFactory> provideWorkerFactoryProvider;

  /**
   * One ActiveWorkoutHolder for the component: WorkoutViewModel (case 11) and MotionService both
   * receive it, so the screen and the service hold the same holder object.
   */
  private Provider<ActiveWorkoutHolder> activeWorkoutHolderProvider;

  /**
   * Cached BLE client from ServiceClientFactory; every HeartRateMonitor built here wraps this one
   * client, although the monitors themselves are new on each call.
   */
  private Provider<com.polidea.rxandroidble2.RxBleClient> provideRxBleClientProvider;

  /**
   * Cached EventLeaderboardSelection created with no arguments; the fragments and view models that
   * receive it all share one instance of it.
   */
  private Provider<com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection> eventLeaderboardSelectionProvider;

  /**
   * Cached EventsRepository; all event and leaderboard view models receive this same repository
   * rather than one each.
   */
  private Provider<com.obsavo.vitesse.data.events.EventsRepository> eventsRepositoryProvider;

  /**
   * Cached PaymentRepository; the ephemeral key provider (id 17) and the event detail and
   * registration view models all hold this one object.
   */
  private Provider<com.obsavo.vitesse.data.payment.PaymentRepository> paymentRepositoryProvider;

  /**
   * Cached and built over the cached PaymentRepository, so the key provider and the event view
   * models reach the same repository.
   */
  private Provider<com.obsavo.vitesse.utils.ApiEphemeralKeyProvider> apiEphemeralKeyProvider;

  /**
   * Held by SingleCheck and handed out through the worker map under the worker's class name;
   * HiltWorkerFactory asks it for the assisted factory when a worker of that class is created.
   */
  private Provider<com.obsavo.vitesse.ui.account.UserHealthDataWorkerEntryPoint> userHealthDataWorker_AssistedFactoryProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module.
   */
  private DaggerVitesseAppComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Must run inside the constructor: all provider fields stay null until initialize returns, and
    // reading one of them earlier through a helper would throw a NullPointerException.
    initialize(applicationContextModuleParam);
  }

  /**
   * Starts a fresh Builder; each build() from it yields a separate component with its own set of
   * singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the Application from the module on every call; many unscoped helpers call it, and all
   * of them get the module's Application rather than a copy.
   */
  private Application application() {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
  }

  /**
   * A new converter factory on each call, always over the cached ObjectMapper; only Retrofit
   * creation (id 3) calls it, and that happens once because Retrofit is cached.
   */
  private JacksonConverterFactory jacksonConverterFactory() {
    return ConverterFactoryProvider.provideConverterFactory(provideObjectMapperProvider.get());
  }

  /**
   * A new ResponseMapper on each call, all over the one cached ObjectMapper; every repository
   * built in this class gets its own mapper.
   */
  private ResponseMapper responseMapper() {
    return new ResponseMapper(provideObjectMapperProvider.get());
  }

  /**
   * A new navigator on each call over the shared SessionPreferences and the Application; each
   * repository gets its own navigator but they all read the same session preferences.
   */
  private SessionExpiryNavigator sessionExpiryNavigator() {
    return new SessionExpiryNavigator(sessionPreferencesProvider.get(), application());
  }

  /**
   * Builds the tags API from the shared Retrofit; calling the Retrofit provider again returns the
   * cached instance, so no second Retrofit is built.
   */
  private TagsApi tagsApi() {
    return TagsApiFactory.provide(provideRetrofitProvider.get());
  }

  /**
   * A new TagsRepository on each call. A view model that calls this and also runsProvider()
   * (WorkoutListViewModel, case 59) therefore ends up with two separate TagsRepository objects,
   * each with its own ResponseMapper and navigator.
   */
  private TagsRepository tagsRepository() {
    return new TagsRepository(tagsApi(), responseMapper(), sessionExpiryNavigator());
  }

  /**
   * Passes the unscoped Realm provider, not a Realm, together with a new WorkoutMapper; each call
   * returns a new store, but all stores draw their Realms through the same cached configuration.
   */
  private WorkoutRealmStore workoutRealmStore() {
    return new WorkoutRealmStore(provideRealmProvider, workoutMapper());
  }

  /**
   * Builds the mapper from a new DateFormatter and a SpeedGraphBuilder over a new AppSettings;
   * that AppSettings is constructed inline the same way as appSettings() does it.
   */
  private WorkoutMapper workoutMapper() {
    return new WorkoutMapper(new DateFormatter(), new SpeedGraphBuilder(new AppSettings(SettingsPreferencesFactory.provide(application()))));
  }

  /**
   * A new presenter factory per call; its DateFormatter is new, while the UserPreferences is the
   * shared cached one.
   */
  private WorkoutPresenterFactory workoutPresenterFactory() {
    return new WorkoutPresenterFactory(new DateFormatter(), userPreferencesProvider.get());
  }

  /**
   * Wraps the shared Mixpanel client and FirebaseHelper; within this class only injectVitesseApp
   * calls it.
   */
  private MixpanelEventSender mixpanelEventSender() {
    return new MixpanelEventSender(provideMixpanelProvider.get(), firebaseHelperProvider.get());
  }

  /**
   * Delegates to PlatformInfoFactory with the Application on every call; many constructions call
   * it several times, getting whatever that factory returns each time.
   */
  private ResourceProvider resourceProvider() {
    return PlatformInfoFactory.provide(application());
  }

  /**
   * A new AppSettings on each call over the store SettingsPreferencesFactory.provide returns for
   * the Application. WorkoutViewModel (case 11) reaches this helper five times, so it and the
   * objects built beside it hold five AppSettings objects.
   */
  private AppSettings appSettings() {
    return new AppSettings(SettingsPreferencesFactory.provide(application()));
  }

  /**
   * The shape every repository here follows: an API built from the shared Retrofit, a new
   * ResponseMapper and a new SessionExpiryNavigator. Each call builds a new repository.
   */
  private UserRepository userRepository() {
    return new UserRepository(UserApiFactory.provide(provideRetrofitProvider.get()), responseMapper(), sessionExpiryNavigator());
  }

  /**
   * Used by healthDataSync() and by the Google Fit permissions, health data source and user
   * metrics view models; each of them gets its own instance.
   */
  private UserHealthRepository userHealthRepository() {
    return new UserHealthRepository(UserHealthApiFactory.provide(provideRetrofitProvider.get()), responseMapper(), sessionExpiryNavigator());
  }

  /**
   * Only SignInConditionViewModel (case 10) calls this helper.
   */
  private TermsRepository termsRepository() {
    return new TermsRepository(TermsApiFactory.provide(provideRetrofitProvider.get()), responseMapper(), sessionExpiryNavigator());
  }

  /**
   * Called by the login, Facebook login, register and forgot-password view models, each receiving
   * its own instance.
   */
  private LoginRepository loginRepository() {
    return new LoginRepository(LoginApiFactory.provide(provideRetrofitProvider.get()), responseMapper(), sessionExpiryNavigator());
  }

  /**
   * A new CompanyTheme on every call, but always over the shared UserPreferences, so every
   * instance reads the same preferences object. Many injectors whose names suggest other types
   * receive this CompanyTheme.
   */
  private CompanyTheme companyTheme() {
    return new CompanyTheme(userPreferencesProvider.get());
  }

  /**
   * A new RxBilling per call from the Application; the splash activity, the login fragment, the
   * activate-subscription fragment and its view model each receive a separate one.
   */
  private com.gen.rxbilling.client.RxBilling rxBilling() {
    return BillingFactory.provide(application());
  }

  /**
   * Takes the shared UserPreferences on top of the usual API, mapper and navigator;
   * userSyncCoordinator() builds one per coordinator, and the activate-subscription and promo-code
   * view models build their own.
   */
  private com.obsavo.vitesse.data.subscription.SubscriptionRepository subscriptionRepository() {
    return new com.obsavo.vitesse.data.subscription.SubscriptionRepository(SubscriptionsApiFactory.provide(provideRetrofitProvider.get()), userPreferencesProvider.get(), responseMapper(), sessionExpiryNavigator());
  }

  /**
   * Assembles the shared analytics tracker, a fresh UserRepository, a fresh GoalPaceSettings, the
   * shared UserPreferences and a fresh SubscriptionRepository; the splash, login, Facebook login
   * and company code view models each get their own coordinator.
   */
  private com.obsavo.vitesse.utils.UserSyncCoordinator userSyncCoordinator() {
    return new com.obsavo.vitesse.utils.UserSyncCoordinator(provideAnalyticsProvider.get(), userRepository(), new GoalPaceSettings(CachePreferencesFactory.provide(application())), userPreferencesProvider.get(), subscriptionRepository());
  }

  /**
   * Delegates to WorkoutRepositoryProvider with a new realm store, presenter factory, tags
   * repository and summary mapper, plus the shared session preferences and FirebaseHelper. The app
   * class and HistoryViewModel each receive a separate object from here.
   */
  private WorkoutSummarySync workoutSummarySync() {
    return WorkoutRepositoryProvider.provideWorkoutRepository(workoutRealmStore(), workoutPresenterFactory(), tagsRepository(), new WorkoutSummaryMapper(), sessionPreferencesProvider.get(), firebaseHelperProvider.get());
  }

  /**
   * The same construction as the GoalPaceSettings built inline in userSyncCoordinator() and
   * WorkoutViewModel; each is a new object over what CachePreferencesFactory.provide returns.
   */
  private GoalPaceSettings goalPaceSettings() {
    return new GoalPaceSettings(CachePreferencesFactory.provide(application()));
  }

  /**
   * Reads the store from AppPreferencesFactory, whereas AppSettings and GoalPaceSettings read the
   * stores from the settings and cache factories.
   */
  private com.obsavo.vitesse.data.preferences.CalorieSettings calorieSettings() {
    return new com.obsavo.vitesse.data.preferences.CalorieSettings(com.obsavo.vitesse.di.AppPreferencesFactory.provide(application()));
  }

  /**
   * Both formatters take a new ResourceProvider and a new AppSettings on every call;
   * WorkoutViewModel builds the same pair inline instead of calling these helpers.
   */
  private DistanceFormatter distanceFormatter() {
    return new DistanceFormatter(resourceProvider(), appSettings());
  }

  /**
   * Mirrors distanceFormatter(): a new ResourceProvider and AppSettings on every call.
   */
  private DurationFormatter durationFormatter() {
    return new DurationFormatter(resourceProvider(), appSettings());
  }

  /**
   * Uses the module's Context rather than application(); both come from the same
   * ApplicationContextModule. A new data source per call, so MainActivity,
   * GoogleFitPermissionsActivity and the view models each hold their own.
   */
  private com.obsavo.vitesse.data.googlefit.FitnessDataSource fitnessDataSource() {
    return com.obsavo.vitesse.di.LocalStorageFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * New on each call, pairing a new UserHealthRepository and fitness data source with the shared
   * analytics tracker and UserPreferences; every worker created through the assisted factory gets
   * its own.
   */
  private com.obsavo.vitesse.data.googlefit.HealthDataSync healthDataSync() {
    return new com.obsavo.vitesse.data.googlefit.HealthDataSync(userHealthRepository(), fitnessDataSource(), provideAnalyticsProvider.get(), userPreferencesProvider.get());
  }

  /**
   * A new monitor on each call over the shared BLE client and a new AppSettings; fragments and
   * view models that take one hold separate monitors on one client.
   */
  private HeartRateMonitor heartRateMonitor() {
    return new HeartRateMonitor(provideRxBleClientProvider.get(), appSettings());
  }

  /**
   * The coach, history, Garmin and collections repositories follow the userRepository() pattern,
   * each built from its own *ApiFactory over the shared Retrofit and new on every call.
   */
  private com.obsavo.vitesse.data.coach.CoachRepository coachRepository() {
    return new com.obsavo.vitesse.data.coach.CoachRepository(com.obsavo.vitesse.di.CoachApiFactory.provide(provideRetrofitProvider.get()), responseMapper(), sessionExpiryNavigator());
  }

  private com.obsavo.vitesse.data.history.HistoryRepository historyRepository() {
    return new com.obsavo.vitesse.data.history.HistoryRepository(com.obsavo.vitesse.di.HistoryApiFactory.provide(provideRetrofitProvider.get()), responseMapper(), sessionExpiryNavigator());
  }

  private com.obsavo.vitesse.data.garmin.GarminRepository garminRepository() {
    return new com.obsavo.vitesse.data.garmin.GarminRepository(com.obsavo.vitesse.di.GarminWatchApiFactory.provide(provideRetrofitProvider.get()), responseMapper(), sessionExpiryNavigator());
  }

  private com.obsavo.vitesse.data.collections.CollectionsRepository collectionsRepository() {
    return new com.obsavo.vitesse.data.collections.CollectionsRepository(com.obsavo.vitesse.di.RunCollectionsApiFactory.provide(provideRetrofitProvider.get()), responseMapper(), sessionExpiryNavigator());
  }

  /**
   * The RunsProvider gets its own TagsRepository and CollectionsRepository, built fresh here, plus
   * a new AppSettings.
   */
  private com.obsavo.vitesse.data.collections.RunsProvider runsProvider() {
    return new com.obsavo.vitesse.data.collections.RunsProvider(tagsRepository(), collectionsRepository(), appSettings());
  }

  /**
   * Combines fresh duration and distance formatters; the four leaderboard view models (cases 30 to
   * 33) each build one.
   */
  private com.obsavo.vitesse.viewmodel.ticket.RunningResultsMapper runningResultsMapper() {
    return new com.obsavo.vitesse.viewmodel.ticket.RunningResultsMapper(durationFormatter(), distanceFormatter());
  }

  /**
   * Built only for SettingsViewModel (case 49); its DateFormatter and ResourceProvider are new,
   * and the UserPreferences and analytics tracker are shared.
   */
  private com.obsavo.vitesse.data.models.history.UserProfileSectionModel userProfileSectionModel() {
    return new com.obsavo.vitesse.data.models.history.UserProfileSectionModel(userPreferencesProvider.get(), resourceProvider(), provideAnalyticsProvider.get(), new DateFormatter());
  }

  /**
   * Assembles nine parts for HistoryViewModel. It reaches resourceProvider() four times: once for
   * the CalorieFormatter, once directly, and once each inside durationFormatter() and
   * distanceFormatter(), so one HistoryCardModel triggers four PlatformInfoFactory.provide calls.
   */
  private com.obsavo.vitesse.data.models.history.HistoryCardModel historyCardModel() {
    return new com.obsavo.vitesse.data.models.history.HistoryCardModel(historyRepository(), calorieSettings(), new com.obsavo.vitesse.viewmodel.CalorieFormatter(resourceProvider()), resourceProvider(), durationFormatter(), distanceFormatter(), provideAnalyticsProvider.get(), DisposablesFactory.provide(), companyTheme());
  }

  /**
   * Two steps: ClientFactory.newInstance creates the service, then injectGarminOAuthService sets
   * its client; only the object after both steps leaves this method.
   */
  private com.obsavo.vitesse.utils.GarminOAuthService garminOAuthService() {
    return injectGarminOAuthService(com.obsavo.vitesse.utils.ClientFactory.newInstance());
  }

  /**
   * Field injection after construction: ClientInjector.injectClient receives a ResourceProvider,
   * and the same instance is returned so the call can be chained from garminOAuthService().
   */
  private com.obsavo.vitesse.utils.GarminOAuthService injectGarminOAuthService(com.obsavo.vitesse.utils.GarminOAuthService instance) {
    com.obsavo.vitesse.utils.ClientInjector.injectClient(instance, resourceProvider());
    return instance;
  }

  /**
   * The raw cast lets a provider typed for UserHealthDataWorkerEntryPoint stand in a map of
   * WorkerAssistedFactory providers; the compiler does not check this, so the object it returns
   * must be a WorkerAssistedFactory when HiltWorkerFactory uses it.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<String, Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
    // Immutable one-entry map keyed by the worker's fully qualified class name; HiltWorkerFactory
    // looks workers up by class name, so moving or renaming UserHealthDataWorker without changing
    // this string leaves that worker without its assisted factory here.
    return Collections.<String, Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>>singletonMap("com.obsavo.vitesse.ui.account.UserHealthDataWorker", (Provider) userHealthDataWorker_AssistedFactoryProvider);
  }

  /**
   * Only assigns providers; nothing is built here. Each SwitchingProvider reads the other fields
   * when get() runs, not when it is created, so the order of these assignments does not matter,
   * but all must be assigned before the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // The second argument is the case number in SwitchingProvider.get(); changing an id here
    // without moving its case makes the provider build another type or reach the AssertionError.
    this.provideObjectMapperProvider = DoubleCheck.provider(new SwitchingProvider<ObjectMapper>(singletonC, 0));
    this.sessionPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SessionPreferences>(singletonC, 1));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 2));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 3));
    this.provideRealmConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<RealmConfiguration>(singletonC, 4));
    // Worked case: two get() calls on this provider mean two RealmInstanceFactory.provide calls,
    // while two get() calls on the configuration provider above build the configuration only once.
    this.provideRealmProvider = new SwitchingProvider<Realm>(singletonC, 5);
    this.userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(singletonC, 6));
    this.firebaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseHelper>(singletonC, 7));
    this.provideMixpanelProvider = DoubleCheck.provider(new SwitchingProvider<MixpanelAPI>(singletonC, 8));
    this.provideCryptingProvider = DoubleCheck.provider(new SwitchingProvider<KeyStoreCipher>(singletonC, 9));
    // Building the worker factory (id 10) reads the worker map, which reads
    // userHealthDataWorker_AssistedFactoryProvider; that field is assigned further down, which
    // works because the read happens only when get() runs.
    this.provideWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<HiltWorkerFactory>(singletonC, 10));
    this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTracker>(singletonC, 11));
    this.activeWorkoutHolderProvider = DoubleCheck.provider(new SwitchingProvider<ActiveWorkoutHolder>(singletonC, 12));
    this.provideRxBleClientProvider = DoubleCheck.provider(new SwitchingProvider<com.polidea.rxandroidble2.RxBleClient>(singletonC, 13));
    this.eventLeaderboardSelectionProvider = DoubleCheck.provider(new SwitchingProvider<com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection>(singletonC, 14));
    this.eventsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.obsavo.vitesse.data.events.EventsRepository>(singletonC, 15));
    this.paymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.obsavo.vitesse.data.payment.PaymentRepository>(singletonC, 16));
    this.apiEphemeralKeyProvider = DoubleCheck.provider(new SwitchingProvider<com.obsavo.vitesse.utils.ApiEphemeralKeyProvider>(singletonC, 17));
    // SingleCheck caches the factory after the first get() without the locking DoubleCheck uses;
    // later calls return the stored object.
    this.userHealthDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<com.obsavo.vitesse.ui.account.UserHealthDataWorkerEntryPoint>(singletonC, 18));
  }

  /**
   * Entry point for the application object: fills VitesseApp's fields through injectVitesseApp and
   * returns nothing to the caller.
   */
  @Override
  public void inject(VitesseApp vitesseApp) {
    injectVitesseApp(vitesseApp);
  }

  /**
   * Each call gives a new builder and therefore a new ActivityRetainedCImpl with its own retained
   * lifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each call yields a new builder; the ServiceCImpl it builds draws everything from this
   * component's singletons and helpers.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Sets five fields in order. By argument type, setTimeUtils takes the MixpanelEventSender and
   * setNetworkUtils the WorkoutSummarySync; the last call builds a new tags repository, which
   * fetches Retrofit and so builds the network chain if nothing has yet.
   */
  private VitesseApp injectVitesseApp(VitesseApp instance) {
    VitesseAppInjector.setTimeUtils(instance, mixpanelEventSender());
    VitesseAppInjector.setRxCrypting(instance, provideCryptingProvider.get());
    VitesseAppInjector.setPreferences(instance, sessionPreferencesProvider.get());
    VitesseAppInjector.setWorkerFactory(instance, provideWorkerFactoryProvider.get());
    VitesseAppInjector.setNetworkUtils(instance, workoutSummarySync());
    return instance;
  }

  /**
   * The only way to create the component; the application context module is required.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so build() only has to check that this
     * setter was called.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule() was never called; otherwise each
     * build() creates an independent component with its own singleton providers.
     */
    public DaggerVitesseAppComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerVitesseAppComponent(applicationContextModule);
    }
  }

  /**
   * Holds only the app component; each build() produces a new retained component.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final DaggerVitesseAppComponent singletonC;

    private ActivityRetainedCBuilder(DaggerVitesseAppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCImpl build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Carries the app and retained components; activity() must be called before build().
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final DaggerVitesseAppComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerVitesseAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here; calling build() without this call throws
      // IllegalStateException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityCImpl build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries all three parent components so that fragment injection reaches the app singletons and
   * the activity component's view-model factory.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final DaggerVitesseAppComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerVitesseAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentCImpl build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Requires a non-null view before build(), with the same two checks as the other builders.
   */
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final DaggerVitesseAppComponent singletonC;

    private View view;

    private ViewCBuilder(DaggerVitesseAppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewCImpl build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC);
    }
  }

  /**
   * Builds an empty ViewWithFragmentCImpl once a view is set.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final DaggerVitesseAppComponent singletonC;

    private View view;

    private ViewWithFragmentCBuilder(DaggerVitesseAppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentCImpl build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * One builder can serve many view models: each savedStateHandle() call replaces the handle, and
   * each build() returns a new ViewModelCImpl bound to the handle set at that moment.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final DaggerVitesseAppComponent singletonC;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerVitesseAppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCImpl build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, savedStateHandle);
    }
  }

  /**
   * Requires a service before build(); the ServiceCImpl it makes injects MotionService.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final DaggerVitesseAppComponent singletonC;

    private Service service;

    private ServiceCBuilder(DaggerVitesseAppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceCImpl build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC);
    }
  }

  /**
   * The retained component Hilt keeps across an activity's configuration changes; it hands out
   * activity builders bound to itself.
   */
  private static final class ActivityRetainedCImpl extends BaseService {
    private final DaggerVitesseAppComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    @SuppressWarnings("rawtypes")
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(DaggerVitesseAppComponent singletonC) {
      this.singletonC = singletonC;
      // DoubleCheck gives one ActivityRetainedLifecycle per retained component, so every activity
      // built from it shares that lifecycle object.
      this.lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Casts the raw provider's result back to ActivityRetainedLifecycle; DoubleCheck returns the
     * same object on every call.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
  }

  /** Joins BaseActivity (every activity's injector) once all activities are in the build. */
  private static final class ActivityCImpl extends BaseActivity implements SignInActivityInjector,
      AppUpdateActivityInjector, OnboardingComponent, EmailSubscriptionComponent,
      SignInConditionActivityInjector, com.obsavo.vitesse.ui.splash.SplashActivityEntryPoint,
      com.obsavo.vitesse.ui.account.MainActivityInjector, com.obsavo.vitesse.ui.newfeature.WhatsNewScreenComponent,
      com.obsavo.vitesse.ui.onboarding.GoogleFitPermissionsComponent,
      com.obsavo.vitesse.ui.workouts.PermissionsActivityRequest, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Activity injections below take every dependency from singletonC; nothing is scoped to the
     * activity, so two activities share the singletons but get separate unscoped objects such as
     * CompanyTheme.
     */
    private final DaggerVitesseAppComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerVitesseAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * No fields are set for SignInActivity or AppUpdateActivity, so injecting them changes nothing
     * on the instance.
     */
    @Override
    public void inject(SignInActivity signInActivity) {
    }

    @Override
    public void injectAppUpdateActivity(AppUpdateActivity appUpdateActivity) {
    }

    /**
     * The splash screen receives a new RxBilling of its own.
     */
    @Override
    public void injectSplashActivity(com.obsavo.vitesse.ui.splash.SplashActivity splashActivity) {
      com.obsavo.vitesse.ui.splash.SplashActivityInjector.injectBillingClient(splashActivity, singletonC.rxBilling());
    }

    /**
     * Takes a SignInConditionActivity and sets its event sender to the shared AnalyticsTracker.
     */
    @Override
    public void injectSignInActivity(SignInConditionActivity signInConditionActivity) {
      SignInConditionActivityInjection.setEventSender(signInConditionActivity, singletonC.provideAnalyticsProvider.get());
    }

    /**
     * Gives the onboarding activity a new CompanyTheme; EmailSubscriptionActivity below also gets
     * the shared analytics tracker.
     */
    @Override
    public void inject(OnboardingActivity activity) {
      OnboardingFieldInjector.injectRepository(activity, singletonC.companyTheme());
    }

    @Override
    public void inject(EmailSubscriptionActivity activity) {
      EmailSubscriptionFieldInjector.injectRepository(activity, singletonC.companyTheme());
      EmailSubscriptionFieldInjector.injectHelper(activity, singletonC.provideAnalyticsProvider.get());
    }

    /**
     * Match each setter by its argument: setCompanyConfig takes a new UserRepository, setAnalytics
     * the shared SessionPreferences, setCompanyFeatures the shared UserPreferences,
     * setUserSettings the shared FirebaseHelper and setSessionStore a new fitness data source.
     */
    @Override
    public void injectMainActivity(com.obsavo.vitesse.ui.account.MainActivity mainActivity) {
      com.obsavo.vitesse.ui.account.MainActivityFieldInjector.setCompanyConfig(mainActivity, singletonC.userRepository());
      com.obsavo.vitesse.ui.account.MainActivityFieldInjector.setCompanyTheme(mainActivity, singletonC.companyTheme());
      com.obsavo.vitesse.ui.account.MainActivityFieldInjector.setAnalytics(mainActivity, singletonC.sessionPreferencesProvider.get());
      com.obsavo.vitesse.ui.account.MainActivityFieldInjector.setCompanyFeatures(mainActivity, singletonC.userPreferencesProvider.get());
      com.obsavo.vitesse.ui.account.MainActivityFieldInjector.setUserSettings(mainActivity, singletonC.firebaseHelperProvider.get());
      com.obsavo.vitesse.ui.account.MainActivityFieldInjector.setSessionStore(mainActivity, singletonC.fitnessDataSource());
    }

    /**
     * Only a ResourceProvider is set on this activity.
     */
    @Override
    public void inject(com.obsavo.vitesse.ui.newfeature.WhatsNewScreenActivity activity) {
      com.obsavo.vitesse.ui.newfeature.WhatsNewScreenFieldInjector.injectResourceManager(activity, singletonC.resourceProvider());
    }

    /**
     * Gets a new CompanyTheme and a new fitness data source, plus the shared analytics tracker.
     */
    @Override
    public void inject(com.obsavo.vitesse.ui.onboarding.GoogleFitPermissionsActivity activity) {
      com.obsavo.vitesse.ui.onboarding.GoogleFitPermissionsFieldInjector.injectRepository(activity, singletonC.companyTheme());
      com.obsavo.vitesse.ui.onboarding.GoogleFitPermissionsFieldInjector.injectHelper(activity, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.onboarding.GoogleFitPermissionsFieldInjector.injectSettings(activity, singletonC.fitnessDataSource());
    }

    /**
     * Field injection for PermissionsActivity: the shared analytics tracker, and through
     * setPermissionState a new CompanyTheme.
     */
    @Override
    public void onPermissionRationale(com.obsavo.vitesse.ui.workouts.PermissionsActivity activity) {
      com.obsavo.vitesse.ui.workouts.PermissionsActivityInjector.setEventSender(activity, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.workouts.PermissionsActivityInjector.setPermissionState(activity, singletonC.companyTheme());
    }

    /**
     * Rebuilds the key set on every call and passes a new ViewModelCBuilder; Hilt uses the set to
     * decide which requested classes it creates and the builder to make a component per view
     * model.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(singletonC.application(), getViewModelKeys(), new ViewModelCBuilder(singletonC));
    }

    /** The names of the view models that ViewModelCImpl builds (the *ViewModelName keys). */
    public Set<String> getViewModelKeys() {
      // These 73 names must be exactly the keys of ViewModelCImpl.getHiltViewModelMap, one for
      // each provider id 0 to 72. The TimePickerViewModel name is a literal string rather than a
      // key class, so moving that class means editing it here and in the map.
      return SetBuilder.<String>newSetBuilder(73).add(AppUpdateViewModelKey.getClassName()).add(WorkoutViewModelKey.getKey()).add(FreeRunViewModelNameProvider.getViewModelClassName()).add(SignInConditionViewModelKey.getViewModelKey()).add(BirthDayViewModelKey.getRegistryKey()).add(EmailSubscriptionViewModelKey.getRegistryKey()).add(GenderViewModelKey.getRegistryKey()).add(GoogleFitPermissionsViewModelKey.getRegistryKey()).add(HeightViewModelKey.getRegistryKey()).add(OnboardingViewModelKey.getRegistryKey()).add(TypeOfRunnerViewModelKey.getRegistryKey()).add(UnitOfMeasureViewModelKey.getRegistryKey()).add(WeightViewModelKey.getRegistryKey()).add(ForgotPasswordViewModelNameProvider.getViewModelClassName()).add(RegisterViewModelKey.getViewModelKey()).add(com.obsavo.vitesse.viewmodel.splash.SplashViewModelProvider.provideClassName()).add(com.obsavo.vitesse.viewmodel.start.AuthorizeViewModelProvider.provideClassName()).add(com.obsavo.vitesse.viewmodel.login.LoginViewModelNameProvider.getViewModelClassName()).add(com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModelNameProvider.getViewModelClassName()).add(com.obsavo.vitesse.viewmodel.account.AccountMainViewModelKey.getClassName()).add(com.obsavo.vitesse.viewmodel.coach.CoachCategoryPickerViewModelKey.getClassName()).add(com.obsavo.vitesse.viewmodel.coach.CoachErrorViewModelKey.getClassName()).add(com.obsavo.vitesse.viewmodel.coach.CoachSettingsViewModelKey.getClassName()).add(com.obsavo.vitesse.viewmodel.coach.CoachViewModelKey.getClassName()).add(com.obsavo.vitesse.viewmodel.coach.SelectCoachCategoryViewModelKey.getClassName()).add(com.obsavo.vitesse.viewmodel.coach.UnlabeledTimePickerViewModelKey.getClassName()).add(com.obsavo.vitesse.viewmodel.events.allevents.AllEventsViewModelNameProvider.name()).add(com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModelNameProvider.name()).add(com.obsavo.vitesse.viewmodel.events.details.EventRegistrationViewModelNameProvider.name()).add(com.obsavo.vitesse.viewmodel.events.details.PaymentViewModelNameProvider.name()).add(com.obsavo.vitesse.viewmodel.events.leaderboard.EventLeaderboardViewModelKey.provide()).add(com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamParticipantsLeaderboardKey.provide()).add(com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamsLeaderboardKey.provide()).add(com.obsavo.vitesse.viewmodel.events.leaderboard.EventUsersLeaderboardKey.provide()).add(com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModelKeyProvider.provide()).add(com.obsavo.vitesse.viewmodel.history.HistoryViewModelNameProvider.getViewModelClassName()).add(com.obsavo.vitesse.viewmodel.newfeature.WhatsNewItemViewModelKey.getRegistryKey()).add(com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModelKey.getRegistryKey()).add(com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModelKey.getViewModelKey()).add(com.obsavo.vitesse.viewmodel.settings.ChangePasswordViewModelKey.getViewModelKey()).add(com.obsavo.vitesse.viewmodel.settings.ConnectGarminViewModelKey.getViewModelKey()).add(com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModelKey.getViewModelKey()).add(com.obsavo.vitesse.viewmodel.settings.GarminWebViewViewModelNameProvider.getViewModelName()).add(com.obsavo.vitesse.viewmodel.settings.HealthDataSourceViewModelNameProvider.getViewModelName()).add(com.obsavo.vitesse.viewmodel.settings.PrivacyViewModelNameProvider.getViewModelName()).add(com.obsavo.vitesse.viewmodel.settings.RunSettingsViewModelNameProvider.getViewModelName()).add(com.obsavo.vitesse.viewmodel.settings.SelectDurationViewModelKey.getViewModelKey()).add(com.obsavo.vitesse.viewmodel.settings.SelectSpeedFormatViewModelKey.getViewModelKey()).add(com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModelKey.getViewModelKey()).add(com.obsavo.vitesse.viewmodel.settings.SettingsViewModelKey.getViewModelKey()).add(com.obsavo.vitesse.viewmodel.settings.UserProfileViewModelKey.getViewModelKey()).add(com.obsavo.vitesse.viewmodel.settings.WebViewViewModelName.getViewModelName()).add(com.obsavo.vitesse.viewmodel.subscriptions.ActivateSubscriptionViewModelProvider.provideClassName()).add(com.obsavo.vitesse.viewmodel.subscriptions.PremiumFeatureViewModelProvider.provideClassName()).add(com.obsavo.vitesse.viewmodel.subscriptions.PromoCodeViewModelProvider.provideClassName()).add(com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModelKey.getKey()).add(com.obsavo.vitesse.viewmodel.workouts.AdditionalGoalTimeViewModelKey.getKey()).add(com.obsavo.vitesse.viewmodel.workouts.GoalTimeCalculationViewModelKey.getKey()).add(com.obsavo.vitesse.viewmodel.workouts.PermissionsViewModelKey.getKey()).add(com.obsavo.vitesse.viewmodel.workouts.WorkoutListViewModelKey.getKey()).add(com.obsavo.vitesse.viewmodel.workouts.WorkoutsFilterListViewModelKey.getKey()).add(com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModelKey.getKey()).add(com.obsavo.vitesse.viewmodel.workouts.summary.DividedSplitItemViewModelKey.getKey()).add(com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModelKey.getKey()).add(com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutDiagramsViewModelKey.getKey()).add(com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModelKey.getKey()).add("com.obsavo.vitesse.viewmodel.onboarding.goalTime.TimePickerViewModel").add(com.obsavo.vitesse.data.ObservableViewModelNameProvider.getName()).add(com.obsavo.vitesse.data.BaseErrorViewModelNameProvider.getName()).add(com.obsavo.vitesse.viewmodel.BaseViewModelTag.getBaseViewModelTag()).add(com.obsavo.vitesse.viewmodel.workouts.DataAnalyseViewModelKey.getKey()).add(com.obsavo.vitesse.viewmodel.workouts.UnsuccessfulDataAnalyseViewModelKey.getKey()).add(com.obsavo.vitesse.viewmodel.settings.CompanyCodeViewModelKey.getViewModelKey()).build();
    }

    /**
     * Fragments built from here carry this activity component, which FragmentCImpl uses for its
     * view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views get a ViewCImpl that reaches only the app component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC);
    }
  }

  /** Joins BaseFragment (every fragment's injector) once all fragments are in the build. */
  private static final class FragmentCImpl extends BaseFragment implements WorkoutFragmentInjector, BirthDayFragmentInjector,
      GenderFragmentInjector, HeightFragmentInjector, TypeOfRunnerFragmentInjector,
      UnitOfMeasureFragmentInjector, WeightFragmentInjector, ForgotPasswordComponent,
      RegisterFragmentInjector, com.obsavo.vitesse.ui.start.AuthorizeFragmentEntryPoint,
      com.obsavo.vitesse.ui.login.LoginFragmentComponent,
      com.obsavo.vitesse.ui.coach.CoachErrorFragmentInjector,
      com.obsavo.vitesse.ui.coach.CoachSettingsFragmentInjector,
      com.obsavo.vitesse.ui.coach.SelectCoachCategoryFragmentInjector,
      com.obsavo.vitesse.ui.events.EventsFragmentInjector,
      com.obsavo.vitesse.ui.events.allevents.AllEventsFragmentInjector,
      com.obsavo.vitesse.ui.events.details.EventDetailsFragmentInjector,
      com.obsavo.vitesse.ui.events.details.EventRegistrationFragmentInjector,
      com.obsavo.vitesse.ui.events.details.FullScreenImageDialogFragmentInjector,
      com.obsavo.vitesse.ui.events.details.PaymentBottomSheetDialogFragmentInjector,
      com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardComponent,
      com.obsavo.vitesse.ui.events.leaderboard.TeamParticipantsLeaderboardComponent,
      com.obsavo.vitesse.ui.events.myevents.FragmentComponent,
      com.obsavo.vitesse.ui.settings.ChangePasswordFragmentInjector,
      com.obsavo.vitesse.ui.settings.ConnectGarminFragmentInjector,
      com.obsavo.vitesse.ui.settings.GarminWebViewFragmentInjector,
      com.obsavo.vitesse.ui.settings.HealthDataSourceFragmentInjector,
      com.obsavo.vitesse.ui.settings.PrivacyFragmentInjector,
      com.obsavo.vitesse.ui.settings.RunSettingsFragmentInjector,
      com.obsavo.vitesse.ui.settings.SelectDurationFragmentInjector,
      com.obsavo.vitesse.ui.settings.SelectSpeedFormatFragmentInjector,
      com.obsavo.vitesse.ui.settings.SelectUnitsOfMeasureFragmentInjector,
      com.obsavo.vitesse.ui.settings.SettingsFragmentInjector,
      com.obsavo.vitesse.ui.settings.WebViewFragmentInjector,
      com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieMeasurementEntryPoint,
      com.obsavo.vitesse.ui.settings.userProfile.EditGoalTimeFragmentEntryPoint,
      com.obsavo.vitesse.ui.settings.userProfile.UserProfileFragmentEntryPoint,
      com.obsavo.vitesse.ui.subscriptions.ActivateSubscriptionFragmentEntryPoint,
      com.obsavo.vitesse.ui.subscriptions.PromoCodeFragmentEntryPoint,
      com.obsavo.vitesse.ui.workouts.AdditionalGoalTimeFragmentInjector,
      com.obsavo.vitesse.ui.workouts.DataAnalyseFragmentInjector,
      com.obsavo.vitesse.ui.workouts.UnsuccessfulDataAnalyseFragmentInjector,
      com.obsavo.vitesse.ui.workouts.WorkoutsFilterListInjector,
      com.obsavo.vitesse.ui.coach.CoachFragmentInjector,
      com.obsavo.vitesse.ui.history.HistoryFragmentInjector,
      com.obsavo.vitesse.ui.freerun.FreeRunFragmentInjector,
      com.obsavo.vitesse.ui.workouts.WorkoutListFragmentInjector,
      com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailFragmentComponent,
      com.obsavo.vitesse.ui.workouts.GoalTimeCalculationFragmentInjector,
      com.obsavo.vitesse.ui.workouts.ShareWorkoutFragmentInjector,
      com.obsavo.vitesse.ui.workouts.summary.SummaryFragmentInjector,
      com.obsavo.vitesse.ui.workouts.summary.DiagramsFragmentInjector,
      com.obsavo.vitesse.ui.usermetrics.UserMetricsSummaryFragmentComponent,
      com.obsavo.vitesse.ui.settings.CompanyCodeFragmentInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Like the activity component, fragment injection takes everything from singletonC; within
    // FragmentCImpl activityCImpl is read only for the view-model factory.
    private final DaggerVitesseAppComponent singletonC;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(DaggerVitesseAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityCImpl = activityCImpl;
    }

    // The six onboarding fragments starting here get no fields from this component.
    @Override
    public void inject(BirthDayFragment birthDayFragment) {
    }

    @Override
    public void inject(GenderFragment genderFragment) {
    }

    @Override
    public void inject(HeightFragment heightFragment) {
    }

    @Override
    public void inject(TypeOfRunnerFragment typeOfRunnerFragment) {
    }

    @Override
    public void inject(UnitOfMeasureFragment unitOfMeasureFragment) {
    }

    @Override
    public void inject(WeightFragment weightFragment) {
    }

    // WorkoutFragment gets a new WorkoutRealmStore over the unscoped Realm provider.
    @Override
    public void inject(WorkoutFragment workoutFragment) {
      WorkoutFragmentMembersInjector.injectWorkoutRepository(workoutFragment, singletonC.workoutRealmStore());
    }

    // Gets a new CompanyTheme and a ResourceProvider.
    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
      ForgotPasswordFragmentFieldInjector.injectRepository(forgotPasswordFragment, singletonC.companyTheme());
      ForgotPasswordFragmentFieldInjector.injectResourceManager(forgotPasswordFragment, singletonC.resourceProvider());
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
      RegisterFragmentInjection.setCompanyTheme(registerFragment, singletonC.companyTheme());
    }

    // By argument type, injectUserPreferences receives a CompanyTheme here.
    @Override
    public void injectAuthorizeFragment(com.obsavo.vitesse.ui.start.AuthorizeFragment authorizeFragment) {
      com.obsavo.vitesse.ui.start.AuthorizeFragmentInjector.injectUserPreferences(authorizeFragment, singletonC.companyTheme());
    }

    // LoginFragment receives a new CompanyTheme and its own RxBilling.
    @Override
    public void inject(com.obsavo.vitesse.ui.login.LoginFragment loginFragment) {
      com.obsavo.vitesse.ui.login.LoginFragmentFieldInjector.injectRepository(loginFragment, singletonC.companyTheme());
      com.obsavo.vitesse.ui.login.LoginFragmentFieldInjector.injectBillingClient(loginFragment, singletonC.rxBilling());
    }

    @Override
    public void injectCoachErrorFragment(com.obsavo.vitesse.ui.coach.CoachErrorFragment coachErrorFragment) {
    }

    @Override
    public void injectCoachSettingsFragment(com.obsavo.vitesse.ui.coach.CoachSettingsFragment coachSettingsFragment) {
      com.obsavo.vitesse.ui.coach.CoachSettingsFragmentFieldInjector.setCompanyTheme(coachSettingsFragment, singletonC.companyTheme());
    }

    // Only the shared analytics tracker is set.
    @Override
    public void inject(com.obsavo.vitesse.ui.coach.SelectCoachCategoryFragment selectCoachCategoryFragment) {
      com.obsavo.vitesse.ui.coach.SelectCoachCategoryFragmentFields.injectEventSender(selectCoachCategoryFragment, singletonC.provideAnalyticsProvider.get());
    }

    @Override
    public void inject(com.obsavo.vitesse.ui.events.EventsFragment eventsFragment) {
      com.obsavo.vitesse.ui.events.EventsFragmentFields.injectEventSender(eventsFragment, singletonC.provideAnalyticsProvider.get());
    }

    @Override
    public void injectFragment(com.obsavo.vitesse.ui.events.allevents.AllEventsFragment allEventsFragment) {
      com.obsavo.vitesse.ui.events.allevents.AllEventsFragment_MembersInjector.injectEventSender(allEventsFragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.events.allevents.AllEventsFragment_MembersInjector.injectResourceManager(allEventsFragment, singletonC.resourceProvider());
    }

    // EventDetailsFragment gets the cached ephemeral key provider, so it and EventDetailsViewModel
    // (case 27) hold the same instance.
    @Override
    public void inject(com.obsavo.vitesse.ui.events.details.EventDetailsFragment eventDetailsFragment) {
      com.obsavo.vitesse.ui.events.details.EventDetailsFragmentFields.injectResourceManager(eventDetailsFragment, singletonC.resourceProvider());
      com.obsavo.vitesse.ui.events.details.EventDetailsFragmentFields.injectKeyProvider(eventDetailsFragment, singletonC.apiEphemeralKeyProvider.get());
      com.obsavo.vitesse.ui.events.details.EventDetailsFragmentFields.injectEventSender(eventDetailsFragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.events.details.EventDetailsFragmentFields.injectCompanyTheme(eventDetailsFragment, singletonC.companyTheme());
    }

    @Override
    public void inject(com.obsavo.vitesse.ui.events.details.EventRegistrationFragment fragment) {
      // injectViewModelFactory is given a new LocationTracker over the Application; injecting the
      // same fragment again replaces it with another new tracker.
      com.obsavo.vitesse.ui.events.details.EventRegistrationFragmentMembersInjector.injectViewModelFactory(fragment, new LocationTracker(singletonC.application()));
      com.obsavo.vitesse.ui.events.details.EventRegistrationFragmentMembersInjector.injectCompanyTheme(fragment, singletonC.companyTheme());
    }

    @Override
    public void inject(com.obsavo.vitesse.ui.events.details.FullScreenImageDialogFragment fragment) {
    }

    // By argument type, injectResourceManager receives the shared FirebaseHelper and
    // injectRepository a new CompanyTheme.
    @Override
    public void injectFragment(com.obsavo.vitesse.ui.events.details.PaymentBottomSheetDialogFragment paymentBottomSheetDialogFragment) {
      com.obsavo.vitesse.ui.events.details.PaymentBottomSheetDialogFragment_MembersInjector.injectResourceManager(paymentBottomSheetDialogFragment, singletonC.firebaseHelperProvider.get());
      com.obsavo.vitesse.ui.events.details.PaymentBottomSheetDialogFragment_MembersInjector.injectEventSender(paymentBottomSheetDialogFragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.events.details.PaymentBottomSheetDialogFragment_MembersInjector.injectRepository(paymentBottomSheetDialogFragment, singletonC.companyTheme());
    }

    @Override
    public void inject(com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardFragment fragment) {
      com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardFragmentInjector.setCompanyTheme(fragment, singletonC.companyTheme());
      com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardFragmentInjector.setResourceManager(fragment, singletonC.resourceProvider());
    }

    @Override
    public void inject(com.obsavo.vitesse.ui.events.leaderboard.EventTeamParticipantsLeaderboardFragment eventTeamParticipantsLeaderboardFragment) {
      com.obsavo.vitesse.ui.events.leaderboard.TeamParticipantsLeaderboardFragmentInjector.setCompanyTheme(eventTeamParticipantsLeaderboardFragment, singletonC.companyTheme());
      com.obsavo.vitesse.ui.events.leaderboard.TeamParticipantsLeaderboardFragmentInjector.setResourceManager(eventTeamParticipantsLeaderboardFragment, singletonC.resourceProvider());
    }

    @Override
    public void inject(com.obsavo.vitesse.ui.events.myevents.MyEventsFragment fragment) {
      com.obsavo.vitesse.ui.events.myevents.EventFragmentInjectors.injectEventSender(fragment, singletonC.provideAnalyticsProvider.get());
      // MyEventsFragment shares the cached EventLeaderboardSelection with the other fragments and
      // view models that take it.
      com.obsavo.vitesse.ui.events.myevents.EventFragmentInjectors.injectLeaderboardRepository(fragment, singletonC.eventLeaderboardSelectionProvider.get());
      com.obsavo.vitesse.ui.events.myevents.EventFragmentInjectors.injectResourceManager(fragment, singletonC.resourceProvider());
    }

    @Override
    public void injectChangePasswordFragment(com.obsavo.vitesse.ui.settings.ChangePasswordFragment changePasswordFragment) {
      com.obsavo.vitesse.ui.settings.ChangePasswordFragmentInjection.setCompanyTheme(changePasswordFragment, singletonC.companyTheme());
    }

    @Override
    public void injectConnectGarminFragment(com.obsavo.vitesse.ui.settings.ConnectGarminFragment connectGarminFragment) {
    }

    @Override
    public void injectGarminWebViewFragment(com.obsavo.vitesse.ui.settings.GarminWebViewFragment garminWebViewFragment) {
      com.obsavo.vitesse.ui.settings.GarminWebViewFragmentInjection.setCompanyTheme(garminWebViewFragment, singletonC.companyTheme());
    }

    @Override
    public void injectHealthDataSourceFragment(com.obsavo.vitesse.ui.settings.HealthDataSourceFragment healthDataSourceFragment) {
    }

    @Override
    public void inject(com.obsavo.vitesse.ui.settings.PrivacyFragment privacyFragment) {
      // By argument type, injectUnitFormatter receives the shared analytics tracker.
      com.obsavo.vitesse.ui.settings.PrivacyFragment_MembersInjector.injectUnitFormatter(privacyFragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.settings.PrivacyFragment_MembersInjector.injectRepository(privacyFragment, singletonC.companyTheme());
    }

    @Override
    public void inject(com.obsavo.vitesse.ui.settings.RunSettingsFragment runSettingsFragment) {
    }

    @Override
    public void injectSelectDurationFragment(com.obsavo.vitesse.ui.settings.SelectDurationFragment selectDurationFragment) {
    }

    @Override
    public void injectSelectSpeedFormatFragment(com.obsavo.vitesse.ui.settings.SelectSpeedFormatFragment selectSpeedFormatFragment) {
      com.obsavo.vitesse.ui.settings.SelectSpeedFormatFragmentInjection.setEventSender(selectSpeedFormatFragment, singletonC.provideAnalyticsProvider.get());
    }

    @Override
    public void injectSelectUnitsOfMeasureFragment(com.obsavo.vitesse.ui.settings.SelectUnitsOfMeasureFragment selectUnitsOfMeasureFragment) {
      com.obsavo.vitesse.ui.settings.SelectUnitsOfMeasureFragmentInjection.setEventSender(selectUnitsOfMeasureFragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.settings.SelectUnitsOfMeasureFragmentInjection.setCompanyTheme(selectUnitsOfMeasureFragment, singletonC.companyTheme());
    }

    @Override
    public void injectSettingsFragment(com.obsavo.vitesse.ui.settings.SettingsFragment settingsFragment) {
      com.obsavo.vitesse.ui.settings.SettingsFragmentInjection.setCompanyTheme(settingsFragment, singletonC.companyTheme());
    }

    @Override
    public void injectWebViewFragment(com.obsavo.vitesse.ui.settings.WebViewFragment webViewFragment) {
    }

    // CalorieMeasurementFragment gets a ResourceProvider, a new CompanyTheme and the shared
    // analytics tracker.
    @Override
    public void injectFragment(com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieMeasurementFragment fragment) {
      com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieMeasurementFieldInjector.setResourceManager(fragment, singletonC.resourceProvider());
      com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieMeasurementFieldInjector.setCompanyTheme(fragment, singletonC.companyTheme());
      com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieMeasurementFieldInjector.setEventSender(fragment, singletonC.provideAnalyticsProvider.get());
    }

    @Override
    public void injectEditGoalTimeFragment(com.obsavo.vitesse.ui.settings.userProfile.EditGoalTimeFragment editGoalTimeFragment) {
      com.obsavo.vitesse.ui.settings.userProfile.EditGoalTimeFragmentInjector.injectUserPreferences(editGoalTimeFragment, singletonC.companyTheme());
    }

    @Override
    public void injectUserProfileFragment(com.obsavo.vitesse.ui.settings.userProfile.UserProfileFragment userProfileFragment) {
      com.obsavo.vitesse.ui.settings.userProfile.UserProfileFragmentInjector.injectUserPreferences(userProfileFragment, singletonC.companyTheme());
      com.obsavo.vitesse.ui.settings.userProfile.UserProfileFragmentInjector.injectEventLogger(userProfileFragment, singletonC.provideAnalyticsProvider.get());
    }

    @Override
    public void injectActivateSubscriptionFragment(com.obsavo.vitesse.ui.subscriptions.ActivateSubscriptionFragment activateSubscriptionFragment) {
      // Five fields by type: the shared UserPreferences, a new CoachRepository passed as the
      // subscription repository, a new RxBilling, the analytics tracker and a ResourceProvider.
      com.obsavo.vitesse.ui.subscriptions.ActivateSubscriptionFragmentInjector.injectSubscriptionPreferences(activateSubscriptionFragment, singletonC.userPreferencesProvider.get());
      com.obsavo.vitesse.ui.subscriptions.ActivateSubscriptionFragmentInjector.injectSubscriptionRepository(activateSubscriptionFragment, singletonC.coachRepository());
      com.obsavo.vitesse.ui.subscriptions.ActivateSubscriptionFragmentInjector.injectBillingClient(activateSubscriptionFragment, singletonC.rxBilling());
      com.obsavo.vitesse.ui.subscriptions.ActivateSubscriptionFragmentInjector.injectEventLogger(activateSubscriptionFragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.subscriptions.ActivateSubscriptionFragmentInjector.injectResourceManager(activateSubscriptionFragment, singletonC.resourceProvider());
    }

    @Override
    public void injectPromoCodeFragment(com.obsavo.vitesse.ui.subscriptions.PromoCodeFragment promoCodeFragment) {
      com.obsavo.vitesse.ui.subscriptions.PromoCodeFragmentInjector.injectUserPreferences(promoCodeFragment, singletonC.companyTheme());
    }

    @Override
    public void inject(com.obsavo.vitesse.ui.workouts.AdditionalGoalTimeFragment fragment) {
      com.obsavo.vitesse.ui.workouts.AdditionalGoalTimeFragmentMembersInjector.injectEventSender(fragment, singletonC.provideAnalyticsProvider.get());
    }

    @Override
    public void inject(com.obsavo.vitesse.ui.workouts.DataAnalyseFragment fragment) {
    }

    @Override
    public void inject(com.obsavo.vitesse.ui.workouts.UnsuccessfulDataAnalyseFragment fragment) {
    }

    // By argument type, injectFormatter takes the analytics tracker; the leaderboard selection is
    // the shared cached one.
    @Override
    public void inject(com.obsavo.vitesse.ui.workouts.WorkoutsFilterListFragment fragment) {
      com.obsavo.vitesse.ui.workouts.WorkoutsFilterListFieldInjector.injectLeaderboardEvents(fragment, singletonC.eventLeaderboardSelectionProvider.get());
      com.obsavo.vitesse.ui.workouts.WorkoutsFilterListFieldInjector.injectFormatter(fragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.workouts.WorkoutsFilterListFieldInjector.injectCompanyTheme(fragment, singletonC.companyTheme());
    }

    // By argument type, setFormatter takes the analytics tracker, setDurationParser a new
    // DurationFormatter and setTimeProvider a new HeartRateMonitor; the leaderboard selection is
    // shared.
    @Override
    public void injectCoachFragment(com.obsavo.vitesse.ui.coach.CoachFragment fragment) {
      com.obsavo.vitesse.ui.coach.CoachFragmentFieldInjector.setFormatter(fragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.coach.CoachFragmentFieldInjector.setCompanyTheme(fragment, singletonC.companyTheme());
      com.obsavo.vitesse.ui.coach.CoachFragmentFieldInjector.setDurationParser(fragment, singletonC.durationFormatter());
      com.obsavo.vitesse.ui.coach.CoachFragmentFieldInjector.setTimeProvider(fragment, singletonC.heartRateMonitor());
      com.obsavo.vitesse.ui.coach.CoachFragmentFieldInjector.setResourceManager(fragment, singletonC.resourceProvider());
      com.obsavo.vitesse.ui.coach.CoachFragmentFieldInjector.setLeaderboardEvents(fragment, singletonC.eventLeaderboardSelectionProvider.get());
    }

    // Of the seven objects set on HistoryFragment only the analytics tracker is shared; the rest,
    // including the heart-rate monitor, are built for this call.
    @Override
    public void injectFragment(com.obsavo.vitesse.ui.history.HistoryFragment fragment) {
      com.obsavo.vitesse.ui.history.HistoryFragmentFieldInjector.injectCaloriesFormatter(fragment, new com.obsavo.vitesse.viewmodel.CalorieFormatter(singletonC.resourceProvider()));
      com.obsavo.vitesse.ui.history.HistoryFragmentFieldInjector.injectCompanyTheme(fragment, singletonC.companyTheme());
      com.obsavo.vitesse.ui.history.HistoryFragmentFieldInjector.injectDateFormat(fragment, new DateFormatter());
      com.obsavo.vitesse.ui.history.HistoryFragmentFieldInjector.injectDistanceParser(fragment, singletonC.distanceFormatter());
      com.obsavo.vitesse.ui.history.HistoryFragmentFieldInjector.injectAnalyticsTracker(fragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.history.HistoryFragmentFieldInjector.injectHeartRateMonitor(fragment, singletonC.heartRateMonitor());
      com.obsavo.vitesse.ui.history.HistoryFragmentFieldInjector.injectImageSharer(fragment, new com.obsavo.vitesse.utils.ImageSharer());
    }

    // The heart-rate monitor is new per injection; the analytics tracker and leaderboard selection
    // are shared.
    @Override
    public void injectFragment(com.obsavo.vitesse.ui.freerun.FreeRunFragment fragment) {
      com.obsavo.vitesse.ui.freerun.FreeRunFragmentFieldInjector.injectCompanyTheme(fragment, singletonC.companyTheme());
      com.obsavo.vitesse.ui.freerun.FreeRunFragmentFieldInjector.injectEventSender(fragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.freerun.FreeRunFragmentFieldInjector.injectLeaderboardRepository(fragment, singletonC.eventLeaderboardSelectionProvider.get());
      com.obsavo.vitesse.ui.freerun.FreeRunFragmentFieldInjector.injectRxHeartRateTracker(fragment, singletonC.heartRateMonitor());
    }

    // By argument type, injectFormatter receives the analytics tracker.
    @Override
    public void inject(com.obsavo.vitesse.ui.workouts.WorkoutListFragment fragment) {
      com.obsavo.vitesse.ui.workouts.WorkoutListFragmentFieldInjector.injectResourceManager(fragment, singletonC.resourceProvider());
      com.obsavo.vitesse.ui.workouts.WorkoutListFragmentFieldInjector.injectDurationParser(fragment, singletonC.durationFormatter());
      com.obsavo.vitesse.ui.workouts.WorkoutListFragmentFieldInjector.injectFormatter(fragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.workouts.WorkoutListFragmentFieldInjector.injectCompanyTheme(fragment, singletonC.companyTheme());
    }

    // Nine fields: the shared analytics tracker and UserPreferences, and a new CompanyTheme, both
    // formatters, GoalPaceSettings, ResourceProvider, AppSettings and HeartRateMonitor.
    @Override
    public void injectFragment(com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailFragment fragment) {
      com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailFragmentInjector.injectCompanyTheme(fragment, singletonC.companyTheme());
      com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailFragmentInjector.injectDistanceParser(fragment, singletonC.distanceFormatter());
      com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailFragmentInjector.injectDurationParser(fragment, singletonC.durationFormatter());
      com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailFragmentInjector.injectAnalyticsTracker(fragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailFragmentInjector.injectGoalPaceRepository(fragment, singletonC.goalPaceSettings());
      com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailFragmentInjector.injectResourceManager(fragment, singletonC.resourceProvider());
      com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailFragmentInjector.injectRunSettingsRepository(fragment, singletonC.appSettings());
      com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailFragmentInjector.injectHeartRateMonitor(fragment, singletonC.heartRateMonitor());
      com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailFragmentInjector.injectUserSharedPreferences(fragment, singletonC.userPreferencesProvider.get());
    }

    // Match setters by argument: injectCalculatorViewModel takes a DistanceFormatter,
    // injectViewModel a DurationFormatter, injectFormatter a ResourceProvider, injectTimer a
    // HeartRateMonitor and injectProfileStore the shared UserPreferences.
    @Override
    public void inject(com.obsavo.vitesse.ui.workouts.GoalTimeCalculationFragment fragment) {
      com.obsavo.vitesse.ui.workouts.GoalTimeCalculationFragmentMembersInjector.injectCalculatorViewModel(fragment, singletonC.distanceFormatter());
      com.obsavo.vitesse.ui.workouts.GoalTimeCalculationFragmentMembersInjector.injectViewModel(fragment, singletonC.durationFormatter());
      com.obsavo.vitesse.ui.workouts.GoalTimeCalculationFragmentMembersInjector.injectEventSender(fragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.workouts.GoalTimeCalculationFragmentMembersInjector.injectRepository(fragment, singletonC.goalPaceSettings());
      com.obsavo.vitesse.ui.workouts.GoalTimeCalculationFragmentMembersInjector.injectFormatter(fragment, singletonC.resourceProvider());
      com.obsavo.vitesse.ui.workouts.GoalTimeCalculationFragmentMembersInjector.injectSettings(fragment, singletonC.appSettings());
      com.obsavo.vitesse.ui.workouts.GoalTimeCalculationFragmentMembersInjector.injectTimer(fragment, singletonC.heartRateMonitor());
      com.obsavo.vitesse.ui.workouts.GoalTimeCalculationFragmentMembersInjector.injectProfileStore(fragment, singletonC.userPreferencesProvider.get());
    }

    // By argument type, injectWorkoutStore takes a CompanyTheme, injectPreferences a new
    // ScreenshotSaver and injectUnitConverter a new ImageSharer.
    @Override
    public void inject(com.obsavo.vitesse.ui.workouts.ShareWorkoutFragment fragment) {
      com.obsavo.vitesse.ui.workouts.ShareWorkoutFragmentMembersInjector.injectWorkoutStore(fragment, singletonC.companyTheme());
      com.obsavo.vitesse.ui.workouts.ShareWorkoutFragmentMembersInjector.injectEventSender(fragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.workouts.ShareWorkoutFragmentMembersInjector.injectPreferences(fragment, new com.obsavo.vitesse.utils.ScreenshotSaver());
      com.obsavo.vitesse.ui.workouts.ShareWorkoutFragmentMembersInjector.injectUnitConverter(fragment, new com.obsavo.vitesse.utils.ImageSharer());
    }

    // By argument type, injectSessionStore takes a CompanyTheme, injectUnitsProvider the analytics
    // tracker, injectWorkoutRepository an AppSettings, injectValueFormatter an ImageSharer and
    // injectSessionRepository the shared UserPreferences.
    @Override
    public void inject(com.obsavo.vitesse.ui.workouts.summary.WorkoutSummaryFragment fragment) {
      com.obsavo.vitesse.ui.workouts.summary.WorkoutSummaryFragmentInjector.injectSessionStore(fragment, singletonC.companyTheme());
      com.obsavo.vitesse.ui.workouts.summary.WorkoutSummaryFragmentInjector.injectDistanceParser(fragment, singletonC.distanceFormatter());
      com.obsavo.vitesse.ui.workouts.summary.WorkoutSummaryFragmentInjector.injectDurationParser(fragment, singletonC.durationFormatter());
      com.obsavo.vitesse.ui.workouts.summary.WorkoutSummaryFragmentInjector.injectUnitsProvider(fragment, singletonC.provideAnalyticsProvider.get());
      com.obsavo.vitesse.ui.workouts.summary.WorkoutSummaryFragmentInjector.injectWorkoutRepository(fragment, singletonC.appSettings());
      com.obsavo.vitesse.ui.workouts.summary.WorkoutSummaryFragmentInjector.injectResourceManager(fragment, singletonC.resourceProvider());
      com.obsavo.vitesse.ui.workouts.summary.WorkoutSummaryFragmentInjector.injectValueFormatter(fragment, new com.obsavo.vitesse.utils.ImageSharer());
      com.obsavo.vitesse.ui.workouts.summary.WorkoutSummaryFragmentInjector.injectSessionRepository(fragment, singletonC.userPreferencesProvider.get());
    }

    // No fields are set on the diagrams or user-metrics fragments.
    @Override
    public void inject(com.obsavo.vitesse.ui.workouts.summary.WorkoutDiagramsFragment fragment) {
    }

    @Override
    public void inject(com.obsavo.vitesse.ui.usermetrics.UserMetricsSummaryFragment fragment) {
    }

    @Override
    public void injectCompanyCodeFragment(com.obsavo.vitesse.ui.settings.CompanyCodeFragment fragment) {
      com.obsavo.vitesse.ui.settings.CompanyCodeFragmentInjection.setCompanyTheme(fragment, singletonC.companyTheme());
    }

    // Fragments reuse their activity's factory, so view models requested from a fragment resolve
    // against the same key set and map.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    // Views inside fragments get an empty ViewWithFragmentCImpl.
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC);
    }
  }

  /** Joins BaseCustomView (the custom views' injectors) once all of ui/view is in the build. */
  private static final class ViewCImpl extends BaseCustomView implements AppEditTextComponent, CustomBarChartComponent,
      DetailLineChartComponent, GradientSeekBarComponent, GradientSliderBackgroundComponent,
      RoundedProgressBarComponent, FinishButtonComponent, OvalProgressBarComponent,
      TimerBackgroundComponent, ViewComponent, GeneratedComponent {
    /**
     * Every custom view's inject method below is empty, so building this component sets nothing on
     * a view.
     */
    private final DaggerVitesseAppComponent singletonC;

    private ViewCImpl(DaggerVitesseAppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public void inject(AppEditText view) {
    }

    @Override
    public void inject(CustomBarChart customBarChart) {
    }

    @Override
    public void inject(DetailLineChart detailLineChart) {
    }

    @Override
    public void inject(GradientSeekBar gradientSeekBar) {
    }

    @Override
    public void inject(GradientSliderBackground view) {
    }

    @Override
    public void inject(RoundedProgressBar roundedProgressBar) {
    }

    @Override
    public void inject(FinishButton finishButton) {
    }

    @Override
    public void inject(OvalProgressBar ovalProgressBar) {
    }

    @Override
    public void inject(TimerBackground timerBackground) {
    }
  }

  /**
   * Adds nothing to its base, so no bindings reach views attached to fragments through it.
   */
  private static final class ViewWithFragmentCImpl extends BaseViewGroup {
  }

  /**
   * Built by ViewModelCBuilder with one SavedStateHandle; it pairs that handle with a provider for
   * each of the 73 view-model keys.
   */
  private static final class ViewModelCImpl extends BaseWidget {
    /**
     * Read only by the four leaderboard view models (cases 30 to 33).
     */
    private final SavedStateHandle savedStateHandle;

    private final DaggerVitesseAppComponent singletonC;

    /**
     * Passed to each SwitchingProvider so that a case can reach savedStateHandle.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these providers is wrapped in DoubleCheck, so every get() builds a new view model;
     * how long one lives is up to the caller that stores it.
     */
    private Provider<AppUpdateViewModel> appUpdateViewModelProvider;

    private Provider<BirthDayViewModel> birthDayViewModelProvider;

    private Provider<EmailSubscriptionViewModel> emailSubscriptionViewModelProvider;

    private Provider<GenderViewModel> genderViewModelProvider;

    private Provider<GoogleFitPermissionsViewModel> googleFitPermissionsViewModelProvider;

    private Provider<HeightViewModel> heightViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<TypeOfRunnerViewModel> typeOfRunnerViewModelProvider;

    private Provider<UnitOfMeasureViewModel> unitOfMeasureViewModelProvider;

    private Provider<WeightViewModel> weightViewModelProvider;

    private Provider<SignInConditionViewModel> signInConditionViewModelProvider;

    private Provider<WorkoutViewModel> workoutViewModelProvider;

    private Provider<FreeRunViewModel> freeRunViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.splash.SplashViewModel> splashViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.start.AuthorizeViewModel> authorizeViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.login.LoginViewModel> loginViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModel> facebookLoginViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.account.MainViewModel> mainViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.coach.CoachCategoryPickerViewModel> coachCategoryPickerViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.coach.CoachErrorViewModel> coachErrorViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.coach.CoachSettingsViewModel> coachSettingsViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.coach.CoachViewModel> coachViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.coach.SelectCoachCategoryViewModel> selectCoachCategoryViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.coach.UnlabeledTimePickerViewModel> unlabeledTimePickerViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.events.allevents.AllEventsViewModel> allEventsViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel> eventDetailsViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.events.details.EventRegistrationViewModel> eventRegistrationViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.events.details.PaymentViewModel> paymentViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.events.leaderboard.EventLeaderboardViewModel> eventLeaderboardViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamParticipantsLeaderboardViewModel> eventTeamParticipantsLeaderboardViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamsLeaderboardViewModel> eventTeamsLeaderboardViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.events.leaderboard.EventUsersLeaderboardViewModel> eventUsersLeaderboardViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel> myEventsViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.history.HistoryViewModel> historyViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.newfeature.WhatsNewItemViewModel> whatsNewItemViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModel> whatsNewScreenViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel> calorieMeasurementViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.ConnectGarminViewModel> connectGarminViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel> editGoalTimeViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.GarminWebViewViewModel> garminWebViewViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.HealthDataSourceViewModel> healthDataSourceViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.PrivacyViewModel> privacyViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.RunSettingsViewModel> runSettingsViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.SelectDurationViewModel> selectDurationViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.SelectSpeedFormatViewModel> selectSpeedFormatViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel> selectUnitsOfMeasureViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.SettingsViewModel> settingsViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.UserProfileViewModel> userProfileViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.WebViewViewModel> webViewViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.subscriptions.ActivateSubscriptionViewModel> activateSubscriptionViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.subscriptions.PremiumFeatureViewModel> premiumFeatureViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.subscriptions.PromoCodeViewModel> promoCodeViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModel> userMetricsSummaryViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.workouts.AdditionalGoalTimeViewModel> additionalGoalTimeViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.workouts.GoalTimeCalculationViewModel> goalTimeCalculationViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.workouts.PermissionsViewModel> permissionsViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.workouts.WorkoutListViewModel> workoutListViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.workouts.WorkoutsFilterListViewModel> workoutsFilterListViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModel> workoutDetailViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.workouts.summary.DividedSplitItemViewModel> dividedSplitItemViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel> shareWorkoutViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutDiagramsViewModel> workoutDiagramsViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel> workoutSummaryViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.onboarding.goalTime.TimePickerViewModel> timePickerViewModelProvider;

    private Provider<com.obsavo.vitesse.data.ObservableViewModel> observableViewModelProvider;

    private Provider<com.obsavo.vitesse.data.BaseErrorViewModel> baseErrorViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.BaseViewModel> baseViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.workouts.DataAnalyseViewModel> dataAnalyseViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.workouts.UnsuccessfulDataAnalyseViewModel> unsuccessfulDataAnalyseViewModelProvider;

    private Provider<com.obsavo.vitesse.viewmodel.settings.CompanyCodeViewModel> companyCodeViewModelProvider;

    private ViewModelCImpl(DaggerVitesseAppComponent singletonC, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.savedStateHandle = savedStateHandleParam;
      initialize();
    }

    /**
     * Ids 0 to 72 are the case numbers in the nested SwitchingProvider; a field's id and its case
     * must name the same class, or the unchecked cast in get() fails later where the result is
     * used.
     */
    private void initialize() {
      this.appUpdateViewModelProvider = new SwitchingProvider<AppUpdateViewModel>(singletonC, viewModelCImpl, 0);
      this.birthDayViewModelProvider = new SwitchingProvider<BirthDayViewModel>(singletonC, viewModelCImpl, 1);
      this.emailSubscriptionViewModelProvider = new SwitchingProvider<EmailSubscriptionViewModel>(singletonC, viewModelCImpl, 2);
      this.genderViewModelProvider = new SwitchingProvider<GenderViewModel>(singletonC, viewModelCImpl, 3);
      this.googleFitPermissionsViewModelProvider = new SwitchingProvider<GoogleFitPermissionsViewModel>(singletonC, viewModelCImpl, 4);
      this.heightViewModelProvider = new SwitchingProvider<HeightViewModel>(singletonC, viewModelCImpl, 5);
      this.onboardingViewModelProvider = new SwitchingProvider<OnboardingViewModel>(singletonC, viewModelCImpl, 6);
      this.typeOfRunnerViewModelProvider = new SwitchingProvider<TypeOfRunnerViewModel>(singletonC, viewModelCImpl, 7);
      this.unitOfMeasureViewModelProvider = new SwitchingProvider<UnitOfMeasureViewModel>(singletonC, viewModelCImpl, 8);
      this.weightViewModelProvider = new SwitchingProvider<WeightViewModel>(singletonC, viewModelCImpl, 9);
      this.signInConditionViewModelProvider = new SwitchingProvider<SignInConditionViewModel>(singletonC, viewModelCImpl, 10);
      this.workoutViewModelProvider = new SwitchingProvider<WorkoutViewModel>(singletonC, viewModelCImpl, 11);
      this.freeRunViewModelProvider = new SwitchingProvider<FreeRunViewModel>(singletonC, viewModelCImpl, 12);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<ForgotPasswordViewModel>(singletonC, viewModelCImpl, 13);
      this.registerViewModelProvider = new SwitchingProvider<RegisterViewModel>(singletonC, viewModelCImpl, 14);
      this.splashViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.splash.SplashViewModel>(singletonC, viewModelCImpl, 15);
      this.authorizeViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.start.AuthorizeViewModel>(singletonC, viewModelCImpl, 16);
      this.loginViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.login.LoginViewModel>(singletonC, viewModelCImpl, 17);
      this.facebookLoginViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModel>(singletonC, viewModelCImpl, 18);
      this.mainViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.account.MainViewModel>(singletonC, viewModelCImpl, 19);
      this.coachCategoryPickerViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.coach.CoachCategoryPickerViewModel>(singletonC, viewModelCImpl, 20);
      this.coachErrorViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.coach.CoachErrorViewModel>(singletonC, viewModelCImpl, 21);
      this.coachSettingsViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.coach.CoachSettingsViewModel>(singletonC, viewModelCImpl, 22);
      this.coachViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.coach.CoachViewModel>(singletonC, viewModelCImpl, 23);
      this.selectCoachCategoryViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.coach.SelectCoachCategoryViewModel>(singletonC, viewModelCImpl, 24);
      this.unlabeledTimePickerViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.coach.UnlabeledTimePickerViewModel>(singletonC, viewModelCImpl, 25);
      this.allEventsViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.events.allevents.AllEventsViewModel>(singletonC, viewModelCImpl, 26);
      this.eventDetailsViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel>(singletonC, viewModelCImpl, 27);
      this.eventRegistrationViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.events.details.EventRegistrationViewModel>(singletonC, viewModelCImpl, 28);
      this.paymentViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.events.details.PaymentViewModel>(singletonC, viewModelCImpl, 29);
      this.eventLeaderboardViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.events.leaderboard.EventLeaderboardViewModel>(singletonC, viewModelCImpl, 30);
      this.eventTeamParticipantsLeaderboardViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamParticipantsLeaderboardViewModel>(singletonC, viewModelCImpl, 31);
      this.eventTeamsLeaderboardViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamsLeaderboardViewModel>(singletonC, viewModelCImpl, 32);
      this.eventUsersLeaderboardViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.events.leaderboard.EventUsersLeaderboardViewModel>(singletonC, viewModelCImpl, 33);
      this.myEventsViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel>(singletonC, viewModelCImpl, 34);
      this.historyViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.history.HistoryViewModel>(singletonC, viewModelCImpl, 35);
      this.whatsNewItemViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.newfeature.WhatsNewItemViewModel>(singletonC, viewModelCImpl, 36);
      this.whatsNewScreenViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModel>(singletonC, viewModelCImpl, 37);
      this.calorieMeasurementViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel>(singletonC, viewModelCImpl, 38);
      this.changePasswordViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.ChangePasswordViewModel>(singletonC, viewModelCImpl, 39);
      this.connectGarminViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.ConnectGarminViewModel>(singletonC, viewModelCImpl, 40);
      this.editGoalTimeViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel>(singletonC, viewModelCImpl, 41);
      this.garminWebViewViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.GarminWebViewViewModel>(singletonC, viewModelCImpl, 42);
      this.healthDataSourceViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.HealthDataSourceViewModel>(singletonC, viewModelCImpl, 43);
      this.privacyViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.PrivacyViewModel>(singletonC, viewModelCImpl, 44);
      this.runSettingsViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.RunSettingsViewModel>(singletonC, viewModelCImpl, 45);
      this.selectDurationViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.SelectDurationViewModel>(singletonC, viewModelCImpl, 46);
      this.selectSpeedFormatViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.SelectSpeedFormatViewModel>(singletonC, viewModelCImpl, 47);
      this.selectUnitsOfMeasureViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel>(singletonC, viewModelCImpl, 48);
      this.settingsViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.SettingsViewModel>(singletonC, viewModelCImpl, 49);
      this.userProfileViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.UserProfileViewModel>(singletonC, viewModelCImpl, 50);
      this.webViewViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.WebViewViewModel>(singletonC, viewModelCImpl, 51);
      this.activateSubscriptionViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.subscriptions.ActivateSubscriptionViewModel>(singletonC, viewModelCImpl, 52);
      this.premiumFeatureViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.subscriptions.PremiumFeatureViewModel>(singletonC, viewModelCImpl, 53);
      this.promoCodeViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.subscriptions.PromoCodeViewModel>(singletonC, viewModelCImpl, 54);
      this.userMetricsSummaryViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModel>(singletonC, viewModelCImpl, 55);
      this.additionalGoalTimeViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.workouts.AdditionalGoalTimeViewModel>(singletonC, viewModelCImpl, 56);
      this.goalTimeCalculationViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.workouts.GoalTimeCalculationViewModel>(singletonC, viewModelCImpl, 57);
      this.permissionsViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.workouts.PermissionsViewModel>(singletonC, viewModelCImpl, 58);
      this.workoutListViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.workouts.WorkoutListViewModel>(singletonC, viewModelCImpl, 59);
      this.workoutsFilterListViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.workouts.WorkoutsFilterListViewModel>(singletonC, viewModelCImpl, 60);
      this.workoutDetailViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModel>(singletonC, viewModelCImpl, 61);
      this.dividedSplitItemViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.workouts.summary.DividedSplitItemViewModel>(singletonC, viewModelCImpl, 62);
      this.shareWorkoutViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel>(singletonC, viewModelCImpl, 63);
      this.workoutDiagramsViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutDiagramsViewModel>(singletonC, viewModelCImpl, 64);
      this.workoutSummaryViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel>(singletonC, viewModelCImpl, 65);
      this.timePickerViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.onboarding.goalTime.TimePickerViewModel>(singletonC, viewModelCImpl, 66);
      this.observableViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.data.ObservableViewModel>(singletonC, viewModelCImpl, 67);
      this.baseErrorViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.data.BaseErrorViewModel>(singletonC, viewModelCImpl, 68);
      this.baseViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.BaseViewModel>(singletonC, viewModelCImpl, 69);
      this.dataAnalyseViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.workouts.DataAnalyseViewModel>(singletonC, viewModelCImpl, 70);
      this.unsuccessfulDataAnalyseViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.workouts.UnsuccessfulDataAnalyseViewModel>(singletonC, viewModelCImpl, 71);
      this.companyCodeViewModelProvider = new SwitchingProvider<com.obsavo.vitesse.viewmodel.settings.CompanyCodeViewModel>(singletonC, viewModelCImpl, 72);
    }

    /**
     * Key strings come from the key classes when this runs and must match getViewModelKeys entry
     * for entry; the raw casts let each typed provider stand in the map as Provider<ViewModel>,
     * which the compiler does not check.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(73).put(AppUpdateViewModelKey.getClassName(), (Provider) appUpdateViewModelProvider).put(WorkoutViewModelKey.getKey(), (Provider) workoutViewModelProvider).put(FreeRunViewModelNameProvider.getViewModelClassName(), (Provider) freeRunViewModelProvider).put(SignInConditionViewModelKey.getViewModelKey(), (Provider) signInConditionViewModelProvider).put(BirthDayViewModelKey.getRegistryKey(), (Provider) birthDayViewModelProvider).put(EmailSubscriptionViewModelKey.getRegistryKey(), (Provider) emailSubscriptionViewModelProvider).put(GenderViewModelKey.getRegistryKey(), (Provider) genderViewModelProvider).put(GoogleFitPermissionsViewModelKey.getRegistryKey(), (Provider) googleFitPermissionsViewModelProvider).put(HeightViewModelKey.getRegistryKey(), (Provider) heightViewModelProvider).put(OnboardingViewModelKey.getRegistryKey(), (Provider) onboardingViewModelProvider).put(TypeOfRunnerViewModelKey.getRegistryKey(), (Provider) typeOfRunnerViewModelProvider).put(UnitOfMeasureViewModelKey.getRegistryKey(), (Provider) unitOfMeasureViewModelProvider).put(WeightViewModelKey.getRegistryKey(), (Provider) weightViewModelProvider).put(ForgotPasswordViewModelNameProvider.getViewModelClassName(), (Provider) forgotPasswordViewModelProvider).put(RegisterViewModelKey.getViewModelKey(), (Provider) registerViewModelProvider).put(com.obsavo.vitesse.viewmodel.splash.SplashViewModelProvider.provideClassName(), (Provider) splashViewModelProvider).put(com.obsavo.vitesse.viewmodel.start.AuthorizeViewModelProvider.provideClassName(), (Provider) authorizeViewModelProvider).put(com.obsavo.vitesse.viewmodel.login.LoginViewModelNameProvider.getViewModelClassName(), (Provider) loginViewModelProvider).put(com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModelNameProvider.getViewModelClassName(), (Provider) facebookLoginViewModelProvider).put(com.obsavo.vitesse.viewmodel.account.AccountMainViewModelKey.getClassName(), (Provider) mainViewModelProvider).put(com.obsavo.vitesse.viewmodel.coach.CoachCategoryPickerViewModelKey.getClassName(), (Provider) coachCategoryPickerViewModelProvider).put(com.obsavo.vitesse.viewmodel.coach.CoachErrorViewModelKey.getClassName(), (Provider) coachErrorViewModelProvider).put(com.obsavo.vitesse.viewmodel.coach.CoachSettingsViewModelKey.getClassName(), (Provider) coachSettingsViewModelProvider).put(com.obsavo.vitesse.viewmodel.coach.CoachViewModelKey.getClassName(), (Provider) coachViewModelProvider).put(com.obsavo.vitesse.viewmodel.coach.SelectCoachCategoryViewModelKey.getClassName(), (Provider) selectCoachCategoryViewModelProvider).put(com.obsavo.vitesse.viewmodel.coach.UnlabeledTimePickerViewModelKey.getClassName(), (Provider) unlabeledTimePickerViewModelProvider).put(com.obsavo.vitesse.viewmodel.events.allevents.AllEventsViewModelNameProvider.name(), (Provider) allEventsViewModelProvider).put(com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModelNameProvider.name(), (Provider) eventDetailsViewModelProvider).put(com.obsavo.vitesse.viewmodel.events.details.EventRegistrationViewModelNameProvider.name(), (Provider) eventRegistrationViewModelProvider).put(com.obsavo.vitesse.viewmodel.events.details.PaymentViewModelNameProvider.name(), (Provider) paymentViewModelProvider).put(com.obsavo.vitesse.viewmodel.events.leaderboard.EventLeaderboardViewModelKey.provide(), (Provider) eventLeaderboardViewModelProvider).put(com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamParticipantsLeaderboardKey.provide(), (Provider) eventTeamParticipantsLeaderboardViewModelProvider).put(com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamsLeaderboardKey.provide(), (Provider) eventTeamsLeaderboardViewModelProvider).put(com.obsavo.vitesse.viewmodel.events.leaderboard.EventUsersLeaderboardKey.provide(), (Provider) eventUsersLeaderboardViewModelProvider).put(com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModelKeyProvider.provide(), (Provider) myEventsViewModelProvider).put(com.obsavo.vitesse.viewmodel.history.HistoryViewModelNameProvider.getViewModelClassName(), (Provider) historyViewModelProvider).put(com.obsavo.vitesse.viewmodel.newfeature.WhatsNewItemViewModelKey.getRegistryKey(), (Provider) whatsNewItemViewModelProvider).put(com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModelKey.getRegistryKey(), (Provider) whatsNewScreenViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModelKey.getViewModelKey(), (Provider) calorieMeasurementViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.ChangePasswordViewModelKey.getViewModelKey(), (Provider) changePasswordViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.ConnectGarminViewModelKey.getViewModelKey(), (Provider) connectGarminViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModelKey.getViewModelKey(), (Provider) editGoalTimeViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.GarminWebViewViewModelNameProvider.getViewModelName(), (Provider) garminWebViewViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.HealthDataSourceViewModelNameProvider.getViewModelName(), (Provider) healthDataSourceViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.PrivacyViewModelNameProvider.getViewModelName(), (Provider) privacyViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.RunSettingsViewModelNameProvider.getViewModelName(), (Provider) runSettingsViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.SelectDurationViewModelKey.getViewModelKey(), (Provider) selectDurationViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.SelectSpeedFormatViewModelKey.getViewModelKey(), (Provider) selectSpeedFormatViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModelKey.getViewModelKey(), (Provider) selectUnitsOfMeasureViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.SettingsViewModelKey.getViewModelKey(), (Provider) settingsViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.UserProfileViewModelKey.getViewModelKey(), (Provider) userProfileViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.WebViewViewModelName.getViewModelName(), (Provider) webViewViewModelProvider).put(com.obsavo.vitesse.viewmodel.subscriptions.ActivateSubscriptionViewModelProvider.provideClassName(), (Provider) activateSubscriptionViewModelProvider).put(com.obsavo.vitesse.viewmodel.subscriptions.PremiumFeatureViewModelProvider.provideClassName(), (Provider) premiumFeatureViewModelProvider).put(com.obsavo.vitesse.viewmodel.subscriptions.PromoCodeViewModelProvider.provideClassName(), (Provider) promoCodeViewModelProvider).put(com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModelKey.getKey(), (Provider) userMetricsSummaryViewModelProvider).put(com.obsavo.vitesse.viewmodel.workouts.AdditionalGoalTimeViewModelKey.getKey(), (Provider) additionalGoalTimeViewModelProvider).put(com.obsavo.vitesse.viewmodel.workouts.GoalTimeCalculationViewModelKey.getKey(), (Provider) goalTimeCalculationViewModelProvider).put(com.obsavo.vitesse.viewmodel.workouts.PermissionsViewModelKey.getKey(), (Provider) permissionsViewModelProvider).put(com.obsavo.vitesse.viewmodel.workouts.WorkoutListViewModelKey.getKey(), (Provider) workoutListViewModelProvider).put(com.obsavo.vitesse.viewmodel.workouts.WorkoutsFilterListViewModelKey.getKey(), (Provider) workoutsFilterListViewModelProvider).put(com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModelKey.getKey(), (Provider) workoutDetailViewModelProvider).put(com.obsavo.vitesse.viewmodel.workouts.summary.DividedSplitItemViewModelKey.getKey(), (Provider) dividedSplitItemViewModelProvider).put(com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModelKey.getKey(), (Provider) shareWorkoutViewModelProvider).put(com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutDiagramsViewModelKey.getKey(), (Provider) workoutDiagramsViewModelProvider).put(com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModelKey.getKey(), (Provider) workoutSummaryViewModelProvider).put("com.obsavo.vitesse.viewmodel.onboarding.goalTime.TimePickerViewModel", (Provider) timePickerViewModelProvider).put(com.obsavo.vitesse.data.ObservableViewModelNameProvider.getName(), (Provider) observableViewModelProvider).put(com.obsavo.vitesse.data.BaseErrorViewModelNameProvider.getName(), (Provider) baseErrorViewModelProvider).put(com.obsavo.vitesse.viewmodel.BaseViewModelTag.getBaseViewModelTag(), (Provider) baseViewModelProvider).put(com.obsavo.vitesse.viewmodel.workouts.DataAnalyseViewModelKey.getKey(), (Provider) dataAnalyseViewModelProvider).put(com.obsavo.vitesse.viewmodel.workouts.UnsuccessfulDataAnalyseViewModelKey.getKey(), (Provider) unsuccessfulDataAnalyseViewModelProvider).put(com.obsavo.vitesse.viewmodel.settings.CompanyCodeViewModelKey.getViewModelKey(), (Provider) companyCodeViewModelProvider).build();
    }

    /**
     * Turns an id into one view-model construction, reading app singletons and unscoped helpers
     * through singletonC at the moment get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerVitesseAppComponent singletonC;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed when the provider is created; it selects the switch case.
       */
      private final int id;

      SwitchingProvider(DaggerVitesseAppComponent singletonC, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call constructs afresh: two get() calls on id 12 build two FreeRunViewModels, two
        // TagsRepositories and two CompanyThemes, yet both view models share one AnalyticsTracker.
        switch (id) {
          case 0: // com.obsavo.vitesse.viewmodel.appupdate.AppUpdateViewModel
          // The shared analytics tracker and a new CompanyTheme.
          return (T) new AppUpdateViewModel(singletonC.provideAnalyticsProvider.get(), singletonC.companyTheme());

          case 1: // com.obsavo.vitesse.viewmodel.onboarding.BirthDayViewModel
          // The onboarding step view models (cases 1, 3, 5 and 7 to 9) need only a
          // ResourceProvider, and cases 5, 8 and 9 also an AppSettings.
          return (T) new BirthDayViewModel(singletonC.resourceProvider());

          case 2: // com.obsavo.vitesse.viewmodel.onboarding.EmailSubscriptionViewModel
          // A new UserRepository plus the shared UserPreferences and analytics tracker.
          return (T) new EmailSubscriptionViewModel(singletonC.userRepository(), singletonC.resourceProvider(), singletonC.userPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get());

          case 3: // com.obsavo.vitesse.viewmodel.onboarding.GenderViewModel
          return (T) new GenderViewModel(singletonC.resourceProvider());

          case 4: // com.obsavo.vitesse.viewmodel.onboarding.GoogleFitPermissionsViewModel
          // DisposablesFactory.provide() is called once per construction, as in every case that
          // takes it; the health repository and CompanyTheme are new.
          return (T) new GoogleFitPermissionsViewModel(singletonC.resourceProvider(), DisposablesFactory.provide(), singletonC.userHealthRepository(), singletonC.userPreferencesProvider.get(), singletonC.companyTheme());

          case 5: // com.obsavo.vitesse.viewmodel.onboarding.HeightViewModel
          return (T) new HeightViewModel(singletonC.resourceProvider(), singletonC.appSettings());

          case 6: // com.obsavo.vitesse.viewmodel.onboarding.OnboardingViewModel
          // Holds both shared preference objects, SessionPreferences and UserPreferences, beside a
          // new UserRepository.
          return (T) new OnboardingViewModel(singletonC.resourceProvider(), singletonC.userRepository(), singletonC.sessionPreferencesProvider.get(), singletonC.userPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get());

          case 7: // com.obsavo.vitesse.viewmodel.onboarding.TypeOfRunnerViewModel
          return (T) new TypeOfRunnerViewModel(singletonC.resourceProvider());

          case 8: // com.obsavo.vitesse.viewmodel.onboarding.UnitOfMeasureViewModel
          return (T) new UnitOfMeasureViewModel(singletonC.resourceProvider(), singletonC.appSettings());

          case 9: // com.obsavo.vitesse.viewmodel.onboarding.WeightViewModel
          return (T) new WeightViewModel(singletonC.resourceProvider(), singletonC.appSettings());

          case 10: // com.obsavo.vitesse.viewmodel.register.SignInConditionViewModel
          return (T) new SignInConditionViewModel(singletonC.termsRepository());

          case 11: // com.obsavo.vitesse.viewmodel.workouts.WorkoutViewModel
          // The widest constructor: new formatters, FitDataSource, LocationTracker,
          // HeartRateMonitor, TimedTicker, RunWorkoutMapper, realm store and GoalPaceSettings, but
          // the cached ActiveWorkoutHolder, so MotionService and this view model hold one holder.
          // AppSettings is built five times here.
          return (T) new WorkoutViewModel(singletonC.resourceProvider(), new DurationFormatter(singletonC.resourceProvider(), singletonC.appSettings()), new DistanceFormatter(singletonC.resourceProvider(), singletonC.appSettings()), singletonC.activeWorkoutHolderProvider.get(), new FitDataSource(singletonC.application(), singletonC.firebaseHelperProvider.get(), singletonC.userPreferencesProvider.get()), new LocationTracker(singletonC.application()), new HeartRateMonitor(singletonC.provideRxBleClientProvider.get(), singletonC.appSettings()), new TimedTicker(), new RunWorkoutMapper(singletonC.appSettings()), singletonC.workoutRealmStore(), singletonC.appSettings(), singletonC.provideAnalyticsProvider.get(), new GoalPaceSettings(CachePreferencesFactory.provide(singletonC.application())), singletonC.userPreferencesProvider.get());

          case 12: // com.obsavo.vitesse.viewmodel.freerun.FreeRunViewModel
          // A new TagsRepository and CompanyTheme each time; the analytics tracker is shared.
          return (T) new FreeRunViewModel(singletonC.provideAnalyticsProvider.get(), singletonC.tagsRepository(), DisposablesFactory.provide(), singletonC.resourceProvider(), singletonC.companyTheme());

          case 13: // com.obsavo.vitesse.viewmodel.login.ForgotPasswordViewModel
          // The forgot-password view model gets its own LoginRepository.
          return (T) new ForgotPasswordViewModel(singletonC.resourceProvider(), singletonC.loginRepository(), singletonC.provideAnalyticsProvider.get());

          case 14: // com.obsavo.vitesse.viewmodel.register.RegisterViewModel
          // Also builds a SignupValidator over a ResourceProvider and the shared analytics
          // tracker, and a new CompositeDisposable.
          return (T) new RegisterViewModel(singletonC.resourceProvider(), singletonC.loginRepository(), singletonC.sessionPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get(), new SignupValidator(singletonC.resourceProvider(), singletonC.provideAnalyticsProvider.get()), new CompositeDisposable(), singletonC.userRepository());

          case 15: // com.obsavo.vitesse.viewmodel.splash.SplashViewModel
          // AppVersionChecker gets ConfigStringFactory::provide as a function, so that lookup
          // happens when the checker calls it, not here. The DeviceRepository is built inline the
          // same way as the other repositories.
          return (T) new com.obsavo.vitesse.viewmodel.splash.SplashViewModel(singletonC.resourceProvider(), singletonC.workoutRealmStore(), singletonC.sessionPreferencesProvider.get(), new com.obsavo.vitesse.data.device.DeviceRepository(DeviceApiFactory.provide(singletonC.provideRetrofitProvider.get()), singletonC.responseMapper(), singletonC.sessionExpiryNavigator()), new com.obsavo.vitesse.utils.RemoteFeatureFlags(), new com.obsavo.vitesse.viewmodel.splash.AppVersionChecker(ConfigStringFactory::provide, singletonC.userPreferencesProvider.get()), new CompositeDisposable(), singletonC.userSyncCoordinator());

          case 16: // com.obsavo.vitesse.viewmodel.start.AuthorizeViewModel
          return (T) new com.obsavo.vitesse.viewmodel.start.AuthorizeViewModel(singletonC.provideAnalyticsProvider.get());

          case 17: // com.obsavo.vitesse.viewmodel.login.LoginViewModel
          // Each login view model gets its own UserSyncCoordinator, which itself builds a user and
          // a subscription repository.
          return (T) new com.obsavo.vitesse.viewmodel.login.LoginViewModel(singletonC.loginRepository(), singletonC.resourceProvider(), singletonC.sessionPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.userSyncCoordinator(), new CompositeDisposable());

          case 18: // com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModel
          return (T) new com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModel(singletonC.resourceProvider(), singletonC.loginRepository(), singletonC.sessionPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get(), new CompositeDisposable(), singletonC.userSyncCoordinator());

          case 19: // com.obsavo.vitesse.viewmodel.account.MainViewModel
          // MainViewModel gets a new HealthDataSync, separate from those built for workers.
          return (T) new com.obsavo.vitesse.viewmodel.account.MainViewModel(singletonC.healthDataSync(), DisposablesFactory.provide());

          case 20: // com.obsavo.vitesse.viewmodel.coach.CoachCategoryPickerViewModel
          // Cases 20, 25, 36, 51, 53, 66, 68 and 69 each take only a ResourceProvider.
          return (T) new com.obsavo.vitesse.viewmodel.coach.CoachCategoryPickerViewModel(singletonC.resourceProvider());

          case 21: // com.obsavo.vitesse.viewmodel.coach.CoachErrorViewModel
          // The coach view models (cases 21 to 23) each get their own CoachRepository.
          return (T) new com.obsavo.vitesse.viewmodel.coach.CoachErrorViewModel(singletonC.coachRepository(), singletonC.userPreferencesProvider.get(), DisposablesFactory.provide(), singletonC.provideAnalyticsProvider.get());

          case 22: // com.obsavo.vitesse.viewmodel.coach.CoachSettingsViewModel
          return (T) new com.obsavo.vitesse.viewmodel.coach.CoachSettingsViewModel(singletonC.resourceProvider(), singletonC.coachRepository(), singletonC.userPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.companyTheme());

          case 23: // com.obsavo.vitesse.viewmodel.coach.CoachViewModel
          // A new CoachRepository, TagsRepository and GoalPaceSettings; the analytics tracker is
          // shared.
          return (T) new com.obsavo.vitesse.viewmodel.coach.CoachViewModel(singletonC.coachRepository(), singletonC.tagsRepository(), singletonC.resourceProvider(), singletonC.provideAnalyticsProvider.get(), singletonC.goalPaceSettings());

          case 24: // com.obsavo.vitesse.viewmodel.coach.SelectCoachCategoryViewModel
          return (T) new com.obsavo.vitesse.viewmodel.coach.SelectCoachCategoryViewModel(singletonC.provideAnalyticsProvider.get());

          case 25: // com.obsavo.vitesse.viewmodel.coach.UnlabeledTimePickerViewModel
          return (T) new com.obsavo.vitesse.viewmodel.coach.UnlabeledTimePickerViewModel(singletonC.resourceProvider());

          case 26: // com.obsavo.vitesse.viewmodel.events.allevents.AllEventsViewModel
          // The event view models share the cached EventsRepository instance.
          return (T) new com.obsavo.vitesse.viewmodel.events.allevents.AllEventsViewModel(singletonC.eventsRepositoryProvider.get(), new DateFormatter(), singletonC.resourceProvider(), DisposablesFactory.provide());

          case 27: // com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel
          // The payment repository and ephemeral key provider here are the same cached objects,
          // and the key provider was built over that very repository.
          return (T) new com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel(singletonC.resourceProvider(), singletonC.eventsRepositoryProvider.get(), singletonC.eventLeaderboardSelectionProvider.get(), DisposablesFactory.provide(), singletonC.paymentRepositoryProvider.get(), singletonC.apiEphemeralKeyProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.userPreferencesProvider.get(), singletonC.companyTheme());

          case 28: // com.obsavo.vitesse.viewmodel.events.details.EventRegistrationViewModel
          return (T) new com.obsavo.vitesse.viewmodel.events.details.EventRegistrationViewModel(singletonC.userPreferencesProvider.get(), DisposablesFactory.provide(), singletonC.apiEphemeralKeyProvider.get(), singletonC.paymentRepositoryProvider.get(), singletonC.resourceProvider(), singletonC.provideAnalyticsProvider.get(), singletonC.companyTheme());

          case 29: // com.obsavo.vitesse.viewmodel.events.details.PaymentViewModel
          // Constructed with no arguments.
          return (T) new com.obsavo.vitesse.viewmodel.events.details.PaymentViewModel();

          case 30: // com.obsavo.vitesse.viewmodel.events.leaderboard.EventLeaderboardViewModel
          // One of the four cases that read viewModelCImpl.savedStateHandle; the handle belongs to
          // the component built for this view model.
          return (T) new com.obsavo.vitesse.viewmodel.events.leaderboard.EventLeaderboardViewModel(singletonC.eventsRepositoryProvider.get(), singletonC.runningResultsMapper(), singletonC.resourceProvider(), DisposablesFactory.provide(), viewModelCImpl.savedStateHandle);

          case 31: // com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamParticipantsLeaderboardViewModel
          // The same as case 30 plus a distance formatter.
          return (T) new com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamParticipantsLeaderboardViewModel(singletonC.eventsRepositoryProvider.get(), singletonC.runningResultsMapper(), singletonC.resourceProvider(), singletonC.distanceFormatter(), DisposablesFactory.provide(), viewModelCImpl.savedStateHandle);

          case 32: // com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamsLeaderboardViewModel
          return (T) new com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamsLeaderboardViewModel(singletonC.eventsRepositoryProvider.get(), singletonC.runningResultsMapper(), singletonC.resourceProvider(), DisposablesFactory.provide(), viewModelCImpl.savedStateHandle);

          case 33: // com.obsavo.vitesse.viewmodel.events.leaderboard.EventUsersLeaderboardViewModel
          return (T) new com.obsavo.vitesse.viewmodel.events.leaderboard.EventUsersLeaderboardViewModel(singletonC.eventsRepositoryProvider.get(), singletonC.runningResultsMapper(), singletonC.resourceProvider(), DisposablesFactory.provide(), viewModelCImpl.savedStateHandle);

          case 34: // com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel
          return (T) new com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel(singletonC.eventsRepositoryProvider.get(), DisposablesFactory.provide(), singletonC.resourceProvider(), singletonC.durationFormatter(), new DateFormatter());

          case 35: // com.obsavo.vitesse.viewmodel.history.HistoryViewModel
          // HistoryViewModel gets a new WorkoutSummarySync and HistoryCardModel, which build their
          // own tags and history repositories, so one construction creates two HistoryRepository
          // and two TagsRepository objects.
          return (T) new com.obsavo.vitesse.viewmodel.history.HistoryViewModel(singletonC.historyRepository(), singletonC.tagsRepository(), singletonC.resourceProvider(), singletonC.workoutMapper(), DisposablesFactory.provide(), singletonC.provideAnalyticsProvider.get(), singletonC.userPreferencesProvider.get(), singletonC.workoutSummarySync(), singletonC.historyCardModel());

          case 36: // com.obsavo.vitesse.viewmodel.newfeature.WhatsNewItemViewModel
          return (T) new com.obsavo.vitesse.viewmodel.newfeature.WhatsNewItemViewModel(singletonC.resourceProvider());

          case 37: // com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModel
          return (T) new com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModel(singletonC.resourceProvider(), singletonC.provideAnalyticsProvider.get());

          case 38: // com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel
          // CalorieSettings reads the AppPreferencesFactory store.
          return (T) new com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel(singletonC.calorieSettings(), singletonC.provideAnalyticsProvider.get());

          case 39: // com.obsavo.vitesse.viewmodel.settings.ChangePasswordViewModel
          return (T) new com.obsavo.vitesse.viewmodel.settings.ChangePasswordViewModel(singletonC.resourceProvider(), singletonC.userRepository());

          case 40: // com.obsavo.vitesse.viewmodel.settings.ConnectGarminViewModel
          return (T) new com.obsavo.vitesse.viewmodel.settings.ConnectGarminViewModel(singletonC.garminRepository(), singletonC.userPreferencesProvider.get(), singletonC.companyTheme());

          case 41: // com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel
          return (T) new com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel(singletonC.userRepository(), singletonC.resourceProvider(), singletonC.durationFormatter(), singletonC.provideAnalyticsProvider.get(), singletonC.goalPaceSettings(), singletonC.companyTheme());

          case 42: // com.obsavo.vitesse.viewmodel.settings.GarminWebViewViewModel
          // The GarminOAuthService is created and has its client injected by garminOAuthService()
          // before being passed in.
          return (T) new com.obsavo.vitesse.viewmodel.settings.GarminWebViewViewModel(singletonC.provideAnalyticsProvider.get(), singletonC.garminRepository(), singletonC.resourceProvider(), singletonC.userPreferencesProvider.get(), singletonC.garminOAuthService());

          case 43: // com.obsavo.vitesse.viewmodel.settings.HealthDataSourceViewModel
          // A new fitness data source and health repository; the UserPreferences and analytics
          // tracker are shared.
          return (T) new com.obsavo.vitesse.viewmodel.settings.HealthDataSourceViewModel(singletonC.userPreferencesProvider.get(), singletonC.userHealthRepository(), DisposablesFactory.provide(), singletonC.fitnessDataSource(), singletonC.provideAnalyticsProvider.get());

          case 44: // com.obsavo.vitesse.viewmodel.settings.PrivacyViewModel
          return (T) new com.obsavo.vitesse.viewmodel.settings.PrivacyViewModel(singletonC.resourceProvider(), singletonC.userRepository(), singletonC.userPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.companyTheme());

          case 45: // com.obsavo.vitesse.viewmodel.settings.RunSettingsViewModel
          // Cases 45 to 47 take the same four kinds of object; case 47 lists the AppSettings
          // first.
          return (T) new com.obsavo.vitesse.viewmodel.settings.RunSettingsViewModel(singletonC.resourceProvider(), singletonC.appSettings(), singletonC.provideAnalyticsProvider.get(), singletonC.companyTheme());

          case 46: // com.obsavo.vitesse.viewmodel.settings.SelectDurationViewModel
          return (T) new com.obsavo.vitesse.viewmodel.settings.SelectDurationViewModel(singletonC.resourceProvider(), singletonC.appSettings(), singletonC.provideAnalyticsProvider.get(), singletonC.companyTheme());

          case 47: // com.obsavo.vitesse.viewmodel.settings.SelectSpeedFormatViewModel
          return (T) new com.obsavo.vitesse.viewmodel.settings.SelectSpeedFormatViewModel(singletonC.appSettings(), singletonC.resourceProvider(), singletonC.provideAnalyticsProvider.get(), singletonC.companyTheme());

          case 48: // com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel
          return (T) new com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel(singletonC.provideAnalyticsProvider.get(), singletonC.userRepository(), singletonC.resourceProvider(), singletonC.appSettings(), singletonC.companyTheme());

          case 49: // com.obsavo.vitesse.viewmodel.settings.SettingsViewModel
          // Eight arguments, two of which, UserProfileSectionModel and HeartRateMonitor, are
          // assembled by helpers.
          return (T) new com.obsavo.vitesse.viewmodel.settings.SettingsViewModel(singletonC.resourceProvider(), singletonC.sessionPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.userPreferencesProvider.get(), singletonC.companyTheme(), singletonC.userProfileSectionModel(), singletonC.heartRateMonitor(), singletonC.appSettings());

          case 50: // com.obsavo.vitesse.viewmodel.settings.UserProfileViewModel
          return (T) new com.obsavo.vitesse.viewmodel.settings.UserProfileViewModel(singletonC.resourceProvider(), singletonC.userRepository(), singletonC.appSettings(), singletonC.provideAnalyticsProvider.get(), singletonC.userPreferencesProvider.get(), DisposablesFactory.provide(), singletonC.companyTheme());

          case 51: // com.obsavo.vitesse.viewmodel.settings.WebViewViewModel
          return (T) new com.obsavo.vitesse.viewmodel.settings.WebViewViewModel(singletonC.resourceProvider());

          case 52: // com.obsavo.vitesse.viewmodel.subscriptions.ActivateSubscriptionViewModel
          // DisposablesFactory.provide() is called twice, filling two separate constructor
          // arguments.
          return (T) new com.obsavo.vitesse.viewmodel.subscriptions.ActivateSubscriptionViewModel(singletonC.provideAnalyticsProvider.get(), singletonC.rxBilling(), singletonC.resourceProvider(), singletonC.userPreferencesProvider.get(), singletonC.subscriptionRepository(), DisposablesFactory.provide(), DisposablesFactory.provide());

          case 53: // com.obsavo.vitesse.viewmodel.subscriptions.PremiumFeatureViewModel
          return (T) new com.obsavo.vitesse.viewmodel.subscriptions.PremiumFeatureViewModel(singletonC.resourceProvider());

          case 54: // com.obsavo.vitesse.viewmodel.subscriptions.PromoCodeViewModel
          // Receives a CoachRepository and a SubscriptionRepository, both new.
          return (T) new com.obsavo.vitesse.viewmodel.subscriptions.PromoCodeViewModel(singletonC.coachRepository(), singletonC.resourceProvider(), DisposablesFactory.provide(), singletonC.subscriptionRepository(), singletonC.userPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get());

          case 55: // com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModel
          // Twelve arguments, including a new HealthDataSync that builds a second
          // UserHealthRepository and fitness data source beside the ones passed directly.
          return (T) new com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModel(singletonC.resourceProvider(), singletonC.userHealthRepository(), singletonC.distanceFormatter(), singletonC.calorieSettings(), new com.obsavo.vitesse.viewmodel.CalorieFormatter(singletonC.resourceProvider()), singletonC.fitnessDataSource(), DisposablesFactory.provide(), singletonC.userPreferencesProvider.get(), singletonC.companyTheme(), singletonC.healthDataSync(), new DateFormatter(), new com.obsavo.vitesse.ui.usermetrics.UserMetricsViewModel(singletonC.resourceProvider()));

          case 56: // com.obsavo.vitesse.viewmodel.workouts.AdditionalGoalTimeViewModel
          // The inner GoalTimeViewModel is built here from a DurationFormatter and
          // ResourceProvider, not through the map.
          return (T) new com.obsavo.vitesse.viewmodel.workouts.AdditionalGoalTimeViewModel(singletonC.resourceProvider(), singletonC.userRepository(), singletonC.goalPaceSettings(), singletonC.provideAnalyticsProvider.get(), new com.obsavo.vitesse.viewmodel.onboarding.goalTime.GoalTimeViewModel(singletonC.durationFormatter(), singletonC.resourceProvider()));

          case 57: // com.obsavo.vitesse.viewmodel.workouts.GoalTimeCalculationViewModel
          return (T) new com.obsavo.vitesse.viewmodel.workouts.GoalTimeCalculationViewModel(singletonC.resourceProvider(), singletonC.tagsRepository(), singletonC.companyTheme());

          case 58: // com.obsavo.vitesse.viewmodel.workouts.PermissionsViewModel
          // The same four parts as RunSettingsViewModel.
          return (T) new com.obsavo.vitesse.viewmodel.workouts.PermissionsViewModel(singletonC.resourceProvider(), singletonC.appSettings(), singletonC.provideAnalyticsProvider.get(), singletonC.companyTheme());

          case 59: // com.obsavo.vitesse.viewmodel.workouts.WorkoutListViewModel
          // Two TagsRepository objects result: one passed directly and one inside the
          // RunsProvider.
          return (T) new com.obsavo.vitesse.viewmodel.workouts.WorkoutListViewModel(singletonC.tagsRepository(), singletonC.runsProvider(), singletonC.resourceProvider(), singletonC.goalPaceSettings(), DisposablesFactory.provide(), singletonC.provideAnalyticsProvider.get());

          case 60: // com.obsavo.vitesse.viewmodel.workouts.WorkoutsFilterListViewModel
          // Passes a CollectionsRepository directly, separate from any RunsProvider's.
          return (T) new com.obsavo.vitesse.viewmodel.workouts.WorkoutsFilterListViewModel(singletonC.tagsRepository(), DisposablesFactory.provide(), singletonC.provideAnalyticsProvider.get(), singletonC.appSettings(), singletonC.collectionsRepository(), singletonC.companyTheme());

          case 61: // com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModel
          // Shares the cached leaderboard selection; the Garmin, tags and goal-pace objects are
          // new.
          return (T) new com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModel(singletonC.durationFormatter(), singletonC.tagsRepository(), singletonC.goalPaceSettings(), singletonC.garminRepository(), singletonC.resourceProvider(), singletonC.provideAnalyticsProvider.get(), singletonC.eventLeaderboardSelectionProvider.get(), singletonC.companyTheme());

          case 62: // com.obsavo.vitesse.viewmodel.workouts.summary.DividedSplitItemViewModel
          // Takes only the two formatters.
          return (T) new com.obsavo.vitesse.viewmodel.workouts.summary.DividedSplitItemViewModel(singletonC.distanceFormatter(), singletonC.durationFormatter());

          case 63: // com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel
          // Eight arguments, with a new CalorieFormatter and CalorieSettings.
          return (T) new com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel(singletonC.resourceProvider(), singletonC.distanceFormatter(), singletonC.durationFormatter(), new com.obsavo.vitesse.viewmodel.CalorieFormatter(singletonC.resourceProvider()), singletonC.calorieSettings(), singletonC.provideAnalyticsProvider.get(), singletonC.appSettings(), singletonC.companyTheme());

          case 64: // com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutDiagramsViewModel
          return (T) new com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutDiagramsViewModel(singletonC.resourceProvider(), singletonC.appSettings(), singletonC.distanceFormatter(), singletonC.provideAnalyticsProvider.get());

          case 65: // com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel
          // Fifteen arguments; the last is DefaultStringFactory::provide, a function the view
          // model can call later rather than a value fetched now.
          return (T) new com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel(singletonC.resourceProvider(), singletonC.distanceFormatter(), singletonC.durationFormatter(), singletonC.tagsRepository(), new com.obsavo.vitesse.viewmodel.CalorieFormatter(singletonC.resourceProvider()), singletonC.provideAnalyticsProvider.get(), singletonC.historyRepository(), singletonC.calorieSettings(), singletonC.userPreferencesProvider.get(), singletonC.appSettings(), singletonC.eventLeaderboardSelectionProvider.get(), singletonC.goalPaceSettings(), singletonC.userRepository(), singletonC.companyTheme(), com.obsavo.vitesse.di.DefaultStringFactory::provide);

          case 66: // com.obsavo.vitesse.viewmodel.onboarding.goalTime.TimePickerViewModel
          // Its key is the literal string in the map and key set, not a key class.
          return (T) new com.obsavo.vitesse.viewmodel.onboarding.goalTime.TimePickerViewModel(singletonC.resourceProvider());

          case 67: // com.obsavo.vitesse.data.ObservableViewModel
          // Constructed with no arguments.
          return (T) new com.obsavo.vitesse.data.ObservableViewModel();

          case 68: // com.obsavo.vitesse.data.BaseErrorViewModel
          return (T) new com.obsavo.vitesse.data.BaseErrorViewModel(singletonC.resourceProvider());

          case 69: // com.obsavo.vitesse.viewmodel.BaseViewModel
          return (T) new com.obsavo.vitesse.viewmodel.BaseViewModel(singletonC.resourceProvider());

          case 70: // com.obsavo.vitesse.viewmodel.workouts.DataAnalyseViewModel
          // Builds its own HealthDataSync and fitness data source beside a realm store, history
          // and tags repositories and the mapper and presenter objects; the HealthDataSync adds a
          // second fitness data source.
          return (T) new com.obsavo.vitesse.viewmodel.workouts.DataAnalyseViewModel(singletonC.tagsRepository(), singletonC.workoutRealmStore(), singletonC.historyRepository(), singletonC.workoutMapper(), singletonC.workoutPresenterFactory(), new WorkoutSummaryMapper(), singletonC.provideAnalyticsProvider.get(), singletonC.healthDataSync(), singletonC.fitnessDataSource());

          case 71: // com.obsavo.vitesse.viewmodel.workouts.UnsuccessfulDataAnalyseViewModel
          // Only the analytics tracker.
          return (T) new com.obsavo.vitesse.viewmodel.workouts.UnsuccessfulDataAnalyseViewModel(singletonC.provideAnalyticsProvider.get());

          case 72: // com.obsavo.vitesse.viewmodel.settings.CompanyCodeViewModel
          // A new UserRepository and a UserSyncCoordinator that builds another one.
          return (T) new com.obsavo.vitesse.viewmodel.settings.CompanyCodeViewModel(singletonC.resourceProvider(), DisposablesFactory.provide(), singletonC.userRepository(), singletonC.userPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.userSyncCoordinator());

          // initialize assigns only ids 0 to 72, so reaching this needs a provider created with an
          // id that has no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Has no bindings of its own; it only hands app-level objects to MotionService.
   */
  private static final class ServiceCImpl extends BaseWorkoutsView {
    private final DaggerVitesseAppComponent singletonC;

    private ServiceCImpl(DaggerVitesseAppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public void onMotionServiceReady(MotionService motionService) {
      // Match setters by argument: setLocationTracker takes the shared FirebaseHelper,
      // setActivityTracker a ResourceProvider, setWorkoutRepository an AppSettings and
      // setRunSettings a new TtsSpeaker.
      MotionServiceInjector.setLocationTracker(motionService, singletonC.firebaseHelperProvider.get());
      MotionServiceInjector.setActivityTracker(motionService, singletonC.resourceProvider());
      MotionServiceInjector.setWorkoutRepository(motionService, singletonC.appSettings());
      MotionServiceInjector.setRunSettings(motionService, new TtsSpeaker(singletonC.application()));
      // The cached ActiveWorkoutHolder, the same object WorkoutViewModel (case 11) receives, so
      // the service and the screen share it.
      MotionServiceInjector.setSessionStore(motionService, singletonC.activeWorkoutHolderProvider.get());
    }
  }

  /**
   * Builds the app-level bindings; initialize wraps every id except 5 in DoubleCheck or
   * SingleCheck, so apart from the Realm case the switch body runs only on a provider's first
   * request.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerVitesseAppComponent singletonC;

    private final int id;

    SwitchingProvider(DaggerVitesseAppComponent singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Worked trace: the first Retrofit request reaches case 3, which calls
      // jacksonConverterFactory() (building case 0) and then the OkHttp provider (case 2, which
      // first builds case 1); later requests stop at DoubleCheck and never re-enter this switch.
      switch (id) {
        case 0: // com.fasterxml.jackson.databind.ObjectMapper
        // The Jackson ObjectMapper from ObjectMapperProvider, built once.
        return (T) ObjectMapperProvider.provideObjectMapper();

        case 1: // com.obsavo.vitesse.utils.SessionPreferences
        // Three stores from three factories, all given the Application.
        return (T) new SessionPreferences(UserPreferencesFactory.provide(singletonC.application()), SessionPreferencesFactory.provide(singletonC.application()), WorkoutPreferencesFactory.provide(singletonC.application()));

        case 2: // okhttp3.OkHttpClient
        // OkHttp is built from the session preferences, so those are created first if not yet
        // cached.
        return (T) OkHttpClientFactory.provide(singletonC.sessionPreferencesProvider.get());

        case 3: // retrofit2.Retrofit
        // Four inputs: the Application, a converter over the cached ObjectMapper, whatever
        // RetrofitProvider.provideRetrofit() returns, and the cached OkHttp client.
        return (T) RetrofitFactory.provide(singletonC.application(), singletonC.jacksonConverterFactory(), RetrofitProvider.provideRetrofit(), singletonC.provideOkHttpClientProvider.get());

        case 4: // io.realm.RealmConfiguration
        // Takes no arguments.
        return (T) RealmConfigurationFactory.provide();

        case 5: // io.realm.Realm
        // Runs on every Realm request because this provider is not cached.
        return (T) RealmInstanceFactory.provide(singletonC.provideRealmConfigurationProvider.get());

        case 6: // com.obsavo.vitesse.data.theme.UserPreferences
        // Reads the SessionPreferencesFactory store, one of the three stores SessionPreferences
        // also uses.
        return (T) new UserPreferences(SessionPreferencesFactory.provide(singletonC.application()));

        case 7: // com.obsavo.vitesse.utils.FirebaseHelper
        return (T) new FirebaseHelper();

        case 8: // com.mixpanel.android.mpmetrics.MixpanelAPI
        return (T) MixpanelFactory.provide(singletonC.application());

        case 9: // com.obsavo.androidrxcrypting.KeyStoreCipher
        return (T) CryptoFactory.provide(singletonC.application());

        case 10: // androidx.hilt.work.HiltWorkerFactory
        // Passes the one-entry worker map; the map holds the assisted factory's provider, so the
        // factory itself is built only when a worker is created.
        return (T) WorkerFactoryModule_ProvideFactoryFactory.provideFactory(singletonC.mapOfStringAndProviderOfWorkerAssistedFactoryOf());

        case 11: // com.obsavo.vitesse.utils.AnalyticsTracker
        // Combines the cached Mixpanel client and FirebaseHelper, building either on first use.
        return (T) AnalyticsServiceFactory.provide(singletonC.provideMixpanelProvider.get(), singletonC.firebaseHelperProvider.get());

        case 12: // com.obsavo.vitesse.data.ActiveWorkoutHolder
        // Built with its own WorkoutRealmStore; because the holder is cached, that store lives as
        // long as the component.
        return (T) new ActiveWorkoutHolder(singletonC.workoutRealmStore());

        case 13: // com.polidea.rxandroidble2.RxBleClient
        return (T) ServiceClientFactory.provide(singletonC.application());

        case 14: // com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection
        return (T) new com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection();

        case 15: // com.obsavo.vitesse.data.events.EventsRepository
        // Follows the repository shape plus the shared UserPreferences; unlike the helper-built
        // repositories, this one is cached.
        return (T) new com.obsavo.vitesse.data.events.EventsRepository(com.obsavo.vitesse.di.EventsApiFactory.provide(singletonC.provideRetrofitProvider.get()), singletonC.userPreferencesProvider.get(), singletonC.responseMapper(), singletonC.sessionExpiryNavigator());

        case 16: // com.obsavo.vitesse.data.payment.PaymentRepository
        // Cached; the key provider below is built from this instance.
        return (T) new com.obsavo.vitesse.data.payment.PaymentRepository(com.obsavo.vitesse.di.PaymentApiFactory.provide(singletonC.provideRetrofitProvider.get()), singletonC.responseMapper(), singletonC.sessionExpiryNavigator());

        case 17: // com.obsavo.vitesse.utils.ApiEphemeralKeyProvider
        // Reads paymentRepositoryProvider, so asking for the key provider first also builds the
        // payment repository.
        return (T) new com.obsavo.vitesse.utils.ApiEphemeralKeyProvider(singletonC.paymentRepositoryProvider.get());

        case 18: // com.obsavo.vitesse.ui.account.UserHealthDataWorker_AssistedFactory
        // A single anonymous factory, cached by SingleCheck; each create() call builds a new
        // HealthDataSync, so workers never share one.
        return (T) new com.obsavo.vitesse.ui.account.UserHealthDataWorkerEntryPoint() {
          @Override
          public com.obsavo.vitesse.ui.account.UserHealthDataWorker create(android.content.Context context, androidx.work.WorkerParameters workerParameters) {
            // WorkManager supplies the context and parameters; only the sync object comes from
            // this component.
            return new com.obsavo.vitesse.ui.account.UserHealthDataWorker(singletonC.healthDataSync(), context, workerParameters);
          }
        };

        // initialize assigns no id outside 0 to 18.
        default: throw new AssertionError(id);
      }
    }
  }
}
