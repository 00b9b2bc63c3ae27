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
import com.obsavo.vitesse.data.workout.q.WorkoutRealmStore;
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
  private final ApplicationContextModule applicationContextModule;

  private final DaggerVitesseAppComponent singletonC = this;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<SessionPreferences> sessionPreferencesProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<FirebaseHelper> firebaseHelperProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<KeyStoreCipher> provideCryptingProvider;

  private Provider<AnalyticsTracker> provideAnalyticsProvider;

  private Provider<HiltWorkerFactory> provideWorkerFactoryProvider;

  private Provider<ActiveWorkoutHolder> activeWorkoutHolderProvider;

  private Provider<com.polidea.rxandroidble2.RxBleClient> provideRxBleClientProvider;

  private DaggerVitesseAppComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Application application() {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
  }

  private JacksonConverterFactory jacksonConverterFactory() {
    return ConverterFactoryProvider.provideConverterFactory(provideObjectMapperProvider.get());
  }

  private ResponseMapper responseMapper() {
    return new ResponseMapper(provideObjectMapperProvider.get());
  }

  private SessionExpiryNavigator sessionExpiryNavigator() {
    return new SessionExpiryNavigator(sessionPreferencesProvider.get(), application());
  }

  private TagsApi tagsApi() {
    return TagsApiFactory.provide(provideRetrofitProvider.get());
  }

  private TagsRepository tagsRepository() {
    return new TagsRepository(tagsApi(), responseMapper(), sessionExpiryNavigator());
  }

  private WorkoutRealmStore workoutRealmStore() {
    return new WorkoutRealmStore(provideRealmProvider, workoutMapper());
  }

  private WorkoutMapper workoutMapper() {
    return new WorkoutMapper(new DateFormatter(), new SpeedGraphBuilder(new AppSettings(SettingsPreferencesFactory.provide(application()))));
  }

  private WorkoutPresenterFactory workoutPresenterFactory() {
    return new WorkoutPresenterFactory(new DateFormatter(), userPreferencesProvider.get());
  }

  private MixpanelEventSender mixpanelEventSender() {
    return new MixpanelEventSender(provideMixpanelProvider.get(), firebaseHelperProvider.get());
  }

  private ResourceProvider resourceProvider() {
    return PlatformInfoFactory.provide(application());
  }

  private AppSettings appSettings() {
    return new AppSettings(SettingsPreferencesFactory.provide(application()));
  }

  private UserRepository userRepository() {
    return new UserRepository(UserApiFactory.provide(provideRetrofitProvider.get()), responseMapper(), sessionExpiryNavigator());
  }

  private UserHealthRepository userHealthRepository() {
    return new UserHealthRepository(UserHealthApiFactory.provide(provideRetrofitProvider.get()), responseMapper(), sessionExpiryNavigator());
  }

  private TermsRepository termsRepository() {
    return new TermsRepository(TermsApiFactory.provide(provideRetrofitProvider.get()), responseMapper(), sessionExpiryNavigator());
  }

  private LoginRepository loginRepository() {
    return new LoginRepository(LoginApiFactory.provide(provideRetrofitProvider.get()), responseMapper(), sessionExpiryNavigator());
  }

  private CompanyTheme companyTheme() {
    return new CompanyTheme(userPreferencesProvider.get());
  }

  private com.gen.rxbilling.client.RxBilling rxBilling() {
    return BillingFactory.provide(application());
  }

  private com.obsavo.vitesse.data.subscription.SubscriptionRepository subscriptionRepository() {
    return new com.obsavo.vitesse.data.subscription.SubscriptionRepository(SubscriptionsApiFactory.provide(provideRetrofitProvider.get()), userPreferencesProvider.get(), responseMapper(), sessionExpiryNavigator());
  }

  private com.obsavo.vitesse.utils.UserSyncCoordinator userSyncCoordinator() {
    return new com.obsavo.vitesse.utils.UserSyncCoordinator(provideAnalyticsProvider.get(), userRepository(), new GoalPaceSettings(CachePreferencesFactory.provide(application())), userPreferencesProvider.get(), subscriptionRepository());
  }

  private WorkoutSummarySync workoutSummarySync() {
    return WorkoutRepositoryProvider.provideWorkoutRepository(workoutRealmStore(), workoutPresenterFactory(), tagsRepository(), new WorkoutSummaryMapper(), sessionPreferencesProvider.get(), firebaseHelperProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.provideObjectMapperProvider = DoubleCheck.provider(new SwitchingProvider<ObjectMapper>(singletonC, 0));
    this.sessionPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SessionPreferences>(singletonC, 1));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 2));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 3));
    this.provideRealmConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<RealmConfiguration>(singletonC, 4));
    this.provideRealmProvider = new SwitchingProvider<Realm>(singletonC, 5);
    this.userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(singletonC, 6));
    this.firebaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseHelper>(singletonC, 7));
    this.provideMixpanelProvider = DoubleCheck.provider(new SwitchingProvider<MixpanelAPI>(singletonC, 8));
    this.provideCryptingProvider = DoubleCheck.provider(new SwitchingProvider<KeyStoreCipher>(singletonC, 9));
    this.provideWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<HiltWorkerFactory>(singletonC, 10));
    this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTracker>(singletonC, 11));
    this.activeWorkoutHolderProvider = DoubleCheck.provider(new SwitchingProvider<ActiveWorkoutHolder>(singletonC, 12));
    this.provideRxBleClientProvider = DoubleCheck.provider(new SwitchingProvider<com.polidea.rxandroidble2.RxBleClient>(singletonC, 13));
  }

  @Override
  public void inject(VitesseApp vitesseApp) {
    injectVitesseApp(vitesseApp);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  private VitesseApp injectVitesseApp(VitesseApp instance) {
    VitesseAppInjector.setTimeUtils(instance, mixpanelEventSender());
    VitesseAppInjector.setRxCrypting(instance, provideCryptingProvider.get());
    VitesseAppInjector.setPreferences(instance, sessionPreferencesProvider.get());
    VitesseAppInjector.setWorkerFactory(instance, provideWorkerFactoryProvider.get());
    VitesseAppInjector.setNetworkUtils(instance, workoutSummarySync());
    return instance;
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public DaggerVitesseAppComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerVitesseAppComponent(applicationContextModule);
    }
  }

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
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityCImpl build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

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
      return new ViewModelCImpl(singletonC);
    }
  }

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

  private static final class ActivityRetainedCImpl extends BaseService {
    private final DaggerVitesseAppComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    @SuppressWarnings("rawtypes")
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(DaggerVitesseAppComponent singletonC) {
      this.singletonC = singletonC;
      this.lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
  }

  /** Joins BaseActivity (every activity's injector) once all activities are in the build. */
  private static final class ActivityCImpl implements SignInActivityInjector,
      AppUpdateActivityInjector, OnboardingComponent, EmailSubscriptionComponent,
      SignInConditionActivityInjector, com.obsavo.vitesse.ui.splash.SplashActivityEntryPoint, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    private final DaggerVitesseAppComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerVitesseAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void inject(SignInActivity signInActivity) {
    }

    @Override
    public void injectAppUpdateActivity(AppUpdateActivity appUpdateActivity) {
    }

    @Override
    public void injectSplashActivity(com.obsavo.vitesse.ui.splash.SplashActivity splashActivity) {
      com.obsavo.vitesse.ui.splash.SplashActivityInjector.injectBillingClient(splashActivity, singletonC.rxBilling());
    }

    @Override
    public void injectSignInActivity(SignInConditionActivity signInConditionActivity) {
      SignInConditionActivityInjection.setEventSender(signInConditionActivity, singletonC.provideAnalyticsProvider.get());
    }

    @Override
    public void inject(OnboardingActivity activity) {
      OnboardingFieldInjector.injectRepository(activity, singletonC.companyTheme());
    }

    @Override
    public void inject(EmailSubscriptionActivity activity) {
      EmailSubscriptionFieldInjector.injectRepository(activity, singletonC.companyTheme());
      EmailSubscriptionFieldInjector.injectHelper(activity, singletonC.provideAnalyticsProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(singletonC.application(), getViewModelKeys(), new ViewModelCBuilder(singletonC));
    }

    /** The names of the view models that ViewModelCImpl builds (the *ViewModelName keys). */
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(19).add(AppUpdateViewModelKey.getClassName()).add(WorkoutViewModelKey.getKey()).add(FreeRunViewModelNameProvider.getViewModelClassName()).add(SignInConditionViewModelKey.getViewModelKey()).add(BirthDayViewModelKey.getRegistryKey()).add(EmailSubscriptionViewModelKey.getRegistryKey()).add(GenderViewModelKey.getRegistryKey()).add(GoogleFitPermissionsViewModelKey.getRegistryKey()).add(HeightViewModelKey.getRegistryKey()).add(OnboardingViewModelKey.getRegistryKey()).add(TypeOfRunnerViewModelKey.getRegistryKey()).add(UnitOfMeasureViewModelKey.getRegistryKey()).add(WeightViewModelKey.getRegistryKey()).add(ForgotPasswordViewModelNameProvider.getViewModelClassName()).add(RegisterViewModelKey.getViewModelKey()).add(com.obsavo.vitesse.viewmodel.splash.SplashViewModelProvider.provideClassName()).add(com.obsavo.vitesse.viewmodel.start.AuthorizeViewModelProvider.provideClassName()).add(com.obsavo.vitesse.viewmodel.login.LoginViewModelNameProvider.getViewModelClassName()).add(com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModelNameProvider.getViewModelClassName()).build();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC);
    }
  }

  /** Joins BaseFragment (every fragment's injector) once all fragments are in the build. */
  private static final class FragmentCImpl implements WorkoutFragmentInjector, BirthDayFragmentInjector,
      GenderFragmentInjector, HeightFragmentInjector, TypeOfRunnerFragmentInjector,
      UnitOfMeasureFragmentInjector, WeightFragmentInjector, ForgotPasswordComponent,
      RegisterFragmentInjector, com.obsavo.vitesse.ui.start.AuthorizeFragmentEntryPoint,
      com.obsavo.vitesse.ui.login.LoginFragmentComponent, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    private final DaggerVitesseAppComponent singletonC;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(DaggerVitesseAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityCImpl = activityCImpl;
    }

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

    @Override
    public void inject(WorkoutFragment workoutFragment) {
      WorkoutFragmentMembersInjector.injectWorkoutRepository(workoutFragment, singletonC.workoutRealmStore());
    }

    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
      ForgotPasswordFragmentFieldInjector.injectRepository(forgotPasswordFragment, singletonC.companyTheme());
      ForgotPasswordFragmentFieldInjector.injectResourceManager(forgotPasswordFragment, singletonC.resourceProvider());
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
      RegisterFragmentInjection.setCompanyTheme(registerFragment, singletonC.companyTheme());
    }

    @Override
    public void injectAuthorizeFragment(com.obsavo.vitesse.ui.start.AuthorizeFragment authorizeFragment) {
      com.obsavo.vitesse.ui.start.AuthorizeFragmentInjector.injectUserPreferences(authorizeFragment, singletonC.companyTheme());
    }

    @Override
    public void inject(com.obsavo.vitesse.ui.login.LoginFragment loginFragment) {
      com.obsavo.vitesse.ui.login.LoginFragmentFieldInjector.injectRepository(loginFragment, singletonC.companyTheme());
      com.obsavo.vitesse.ui.login.LoginFragmentFieldInjector.injectBillingClient(loginFragment, singletonC.rxBilling());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC);
    }
  }

  /** Joins BaseCustomView (the custom views' injectors) once all of ui/view is in the build. */
  private static final class ViewCImpl implements AppEditTextComponent, CustomBarChartComponent,
      DetailLineChartComponent, GradientSeekBarComponent, GradientSliderBackgroundComponent,
      RoundedProgressBarComponent, FinishButtonComponent, OvalProgressBarComponent,
      TimerBackgroundComponent, ViewComponent, GeneratedComponent {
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

  private static final class ViewWithFragmentCImpl extends BaseViewGroup {
  }

  private static final class ViewModelCImpl extends BaseWidget {
    private final DaggerVitesseAppComponent singletonC;

    private final ViewModelCImpl viewModelCImpl = this;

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

    private ViewModelCImpl(DaggerVitesseAppComponent singletonC) {
      this.singletonC = singletonC;
      initialize();
    }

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
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(19).put(AppUpdateViewModelKey.getClassName(), (Provider) appUpdateViewModelProvider).put(WorkoutViewModelKey.getKey(), (Provider) workoutViewModelProvider).put(FreeRunViewModelNameProvider.getViewModelClassName(), (Provider) freeRunViewModelProvider).put(SignInConditionViewModelKey.getViewModelKey(), (Provider) signInConditionViewModelProvider).put(BirthDayViewModelKey.getRegistryKey(), (Provider) birthDayViewModelProvider).put(EmailSubscriptionViewModelKey.getRegistryKey(), (Provider) emailSubscriptionViewModelProvider).put(GenderViewModelKey.getRegistryKey(), (Provider) genderViewModelProvider).put(GoogleFitPermissionsViewModelKey.getRegistryKey(), (Provider) googleFitPermissionsViewModelProvider).put(HeightViewModelKey.getRegistryKey(), (Provider) heightViewModelProvider).put(OnboardingViewModelKey.getRegistryKey(), (Provider) onboardingViewModelProvider).put(TypeOfRunnerViewModelKey.getRegistryKey(), (Provider) typeOfRunnerViewModelProvider).put(UnitOfMeasureViewModelKey.getRegistryKey(), (Provider) unitOfMeasureViewModelProvider).put(WeightViewModelKey.getRegistryKey(), (Provider) weightViewModelProvider).put(ForgotPasswordViewModelNameProvider.getViewModelClassName(), (Provider) forgotPasswordViewModelProvider).put(RegisterViewModelKey.getViewModelKey(), (Provider) registerViewModelProvider).put(com.obsavo.vitesse.viewmodel.splash.SplashViewModelProvider.provideClassName(), (Provider) splashViewModelProvider).put(com.obsavo.vitesse.viewmodel.start.AuthorizeViewModelProvider.provideClassName(), (Provider) authorizeViewModelProvider).put(com.obsavo.vitesse.viewmodel.login.LoginViewModelNameProvider.getViewModelClassName(), (Provider) loginViewModelProvider).put(com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModelNameProvider.getViewModelClassName(), (Provider) facebookLoginViewModelProvider).build();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerVitesseAppComponent singletonC;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerVitesseAppComponent singletonC, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.obsavo.vitesse.viewmodel.appupdate.AppUpdateViewModel
          return (T) new AppUpdateViewModel(singletonC.provideAnalyticsProvider.get(), singletonC.companyTheme());

          case 1: // com.obsavo.vitesse.viewmodel.onboarding.BirthDayViewModel
          return (T) new BirthDayViewModel(singletonC.resourceProvider());

          case 2: // com.obsavo.vitesse.viewmodel.onboarding.EmailSubscriptionViewModel
          return (T) new EmailSubscriptionViewModel(singletonC.userRepository(), singletonC.resourceProvider(), singletonC.userPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get());

          case 3: // com.obsavo.vitesse.viewmodel.onboarding.GenderViewModel
          return (T) new GenderViewModel(singletonC.resourceProvider());

          case 4: // com.obsavo.vitesse.viewmodel.onboarding.GoogleFitPermissionsViewModel
          return (T) new GoogleFitPermissionsViewModel(singletonC.resourceProvider(), DisposablesFactory.provide(), singletonC.userHealthRepository(), singletonC.userPreferencesProvider.get(), singletonC.companyTheme());

          case 5: // com.obsavo.vitesse.viewmodel.onboarding.HeightViewModel
          return (T) new HeightViewModel(singletonC.resourceProvider(), singletonC.appSettings());

          case 6: // com.obsavo.vitesse.viewmodel.onboarding.OnboardingViewModel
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
          return (T) new WorkoutViewModel(singletonC.resourceProvider(), new DurationFormatter(singletonC.resourceProvider(), singletonC.appSettings()), new DistanceFormatter(singletonC.resourceProvider(), singletonC.appSettings()), singletonC.activeWorkoutHolderProvider.get(), new FitDataSource(singletonC.application(), singletonC.firebaseHelperProvider.get(), singletonC.userPreferencesProvider.get()), new LocationTracker(singletonC.application()), new HeartRateMonitor(singletonC.provideRxBleClientProvider.get(), singletonC.appSettings()), new TimedTicker(), new RunWorkoutMapper(singletonC.appSettings()), singletonC.workoutRealmStore(), singletonC.appSettings(), singletonC.provideAnalyticsProvider.get(), new GoalPaceSettings(CachePreferencesFactory.provide(singletonC.application())), singletonC.userPreferencesProvider.get());

          case 12: // com.obsavo.vitesse.viewmodel.freerun.FreeRunViewModel
          return (T) new FreeRunViewModel(singletonC.provideAnalyticsProvider.get(), singletonC.tagsRepository(), DisposablesFactory.provide(), singletonC.resourceProvider(), singletonC.companyTheme());

          case 13: // com.obsavo.vitesse.viewmodel.login.ForgotPasswordViewModel
          return (T) new ForgotPasswordViewModel(singletonC.resourceProvider(), singletonC.loginRepository(), singletonC.provideAnalyticsProvider.get());

          case 14: // com.obsavo.vitesse.viewmodel.register.RegisterViewModel
          return (T) new RegisterViewModel(singletonC.resourceProvider(), singletonC.loginRepository(), singletonC.sessionPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get(), new SignupValidator(singletonC.resourceProvider(), singletonC.provideAnalyticsProvider.get()), new CompositeDisposable(), singletonC.userRepository());

          case 15: // com.obsavo.vitesse.viewmodel.splash.SplashViewModel
          return (T) new com.obsavo.vitesse.viewmodel.splash.SplashViewModel(singletonC.resourceProvider(), singletonC.workoutRealmStore(), singletonC.sessionPreferencesProvider.get(), new com.obsavo.vitesse.data.device.DeviceRepository(DeviceApiFactory.provide(singletonC.provideRetrofitProvider.get()), singletonC.responseMapper(), singletonC.sessionExpiryNavigator()), new com.obsavo.vitesse.utils.RemoteFeatureFlags(), new com.obsavo.vitesse.viewmodel.splash.AppVersionChecker(ConfigStringFactory::provide, singletonC.userPreferencesProvider.get()), new CompositeDisposable(), singletonC.userSyncCoordinator());

          case 16: // com.obsavo.vitesse.viewmodel.start.AuthorizeViewModel
          return (T) new com.obsavo.vitesse.viewmodel.start.AuthorizeViewModel(singletonC.provideAnalyticsProvider.get());

          case 17: // com.obsavo.vitesse.viewmodel.login.LoginViewModel
          return (T) new com.obsavo.vitesse.viewmodel.login.LoginViewModel(singletonC.loginRepository(), singletonC.resourceProvider(), singletonC.sessionPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.userSyncCoordinator(), new CompositeDisposable());

          case 18: // com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModel
          return (T) new com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModel(singletonC.resourceProvider(), singletonC.loginRepository(), singletonC.sessionPreferencesProvider.get(), singletonC.provideAnalyticsProvider.get(), new CompositeDisposable(), singletonC.userSyncCoordinator());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends BaseWorkoutsView {
    private final DaggerVitesseAppComponent singletonC;

    private ServiceCImpl(DaggerVitesseAppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public void onMotionServiceReady(MotionService motionService) {
      MotionServiceInjector.setLocationTracker(motionService, singletonC.firebaseHelperProvider.get());
      MotionServiceInjector.setActivityTracker(motionService, singletonC.resourceProvider());
      MotionServiceInjector.setWorkoutRepository(motionService, singletonC.appSettings());
      MotionServiceInjector.setRunSettings(motionService, new TtsSpeaker(singletonC.application()));
      MotionServiceInjector.setSessionStore(motionService, singletonC.activeWorkoutHolderProvider.get());
    }
  }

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
      switch (id) {
        case 0: // com.fasterxml.jackson.databind.ObjectMapper
        return (T) ObjectMapperProvider.provideObjectMapper();

        case 1: // com.obsavo.vitesse.utils.SessionPreferences
        return (T) new SessionPreferences(UserPreferencesFactory.provide(singletonC.application()), SessionPreferencesFactory.provide(singletonC.application()), WorkoutPreferencesFactory.provide(singletonC.application()));

        case 2: // okhttp3.OkHttpClient
        return (T) OkHttpClientFactory.provide(singletonC.sessionPreferencesProvider.get());

        case 3: // retrofit2.Retrofit
        return (T) RetrofitFactory.provide(singletonC.application(), singletonC.jacksonConverterFactory(), RetrofitProvider.provideRetrofit(), singletonC.provideOkHttpClientProvider.get());

        case 4: // io.realm.RealmConfiguration
        return (T) RealmConfigurationFactory.provide();

        case 5: // io.realm.Realm
        return (T) RealmInstanceFactory.provide(singletonC.provideRealmConfigurationProvider.get());

        case 6: // com.obsavo.vitesse.data.theme.UserPreferences
        return (T) new UserPreferences(SessionPreferencesFactory.provide(singletonC.application()));

        case 7: // com.obsavo.vitesse.utils.FirebaseHelper
        return (T) new FirebaseHelper();

        case 8: // com.mixpanel.android.mpmetrics.MixpanelAPI
        return (T) MixpanelFactory.provide(singletonC.application());

        case 9: // com.obsavo.androidrxcrypting.KeyStoreCipher
        return (T) CryptoFactory.provide(singletonC.application());

        case 10: // androidx.hilt.work.HiltWorkerFactory
        return (T) WorkerFactoryModule_ProvideFactoryFactory.provideFactory(Collections.emptyMap());

        case 11: // com.obsavo.vitesse.utils.AnalyticsTracker
        return (T) AnalyticsServiceFactory.provide(singletonC.provideMixpanelProvider.get(), singletonC.firebaseHelperProvider.get());

        case 12: // com.obsavo.vitesse.data.ActiveWorkoutHolder
        return (T) new ActiveWorkoutHolder(singletonC.workoutRealmStore());

        case 13: // com.polidea.rxandroidble2.RxBleClient
        return (T) ServiceClientFactory.provide(singletonC.application());

        default: throw new AssertionError(id);
      }
    }
  }
}
