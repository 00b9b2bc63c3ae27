/*
 * Builds the HTTP stack and hands out the server API clients. Data flows one way:
 * provideObjectMapper feeds provideConverterFactory, provideOkHttpClient attaches the header and
 * logging interceptors, provideAdapterFactory sets the Rx scheduler, and provideRetrofit joins
 * those three with the base URL. Each API provider then asks that Retrofit for its interface, so a
 * Retrofit must be built before any API provider is called. The class also builds a few objects
 * outside that chain (a CompositeDisposable, a ResourceProvider and a WorkoutSummarySync) and
 * keeps no state between calls.
 */
package com.obsavo.vitesse.di;

import android.app.Application;

import com.obsavo.vitesse.api.SecondsDeserializer;
import com.obsavo.vitesse.api.coach.CoachApi;
import com.obsavo.vitesse.api.collections.RunCollectionsApi;
import com.obsavo.vitesse.api.device.DeviceApi;
import com.obsavo.vitesse.api.events.EventsApi;
import com.obsavo.vitesse.api.garmin.GarminWatchApi;
import com.obsavo.vitesse.api.history.HistoryApi;
import com.obsavo.vitesse.api.login.LoginApi;
import com.obsavo.vitesse.api.stripe.PaymentApi;
import com.obsavo.vitesse.api.subscriptions.SubscriptionsApi;
import com.obsavo.vitesse.api.tags.TagsApi;
import com.obsavo.vitesse.api.terms.TermsAndConditionsApi;
import com.obsavo.vitesse.api.user.UserApi;
import com.obsavo.vitesse.api.userhealth.UserHealthApi;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.WorkoutPresenterFactory;
import com.obsavo.vitesse.data.workout.WorkoutRealmStore;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.FirebaseHelper;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.obsavo.vitesse.utils.WorkoutSummaryMapper;
import com.obsavo.vitesse.utils.WorkoutSummarySync;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;
import com.vitesserunning.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.joda.time.Duration;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class ApiModule {
    /**
     * Single shared instance; the constructor is private, so the static factory classes call every
     * provider through this field.
     */
    public static final ApiModule instance = new ApiModule();

    /**
     * Every provide...Api method follows this shape: Retrofit builds a dynamic proxy for the
     * interface, and the cast narrows the Object result to the interface type.
     */
    public final TagsApi provideTagsApi(Retrofit retrofit) {
        Object api = retrofit.create(TagsApi.class);
        return (TagsApi) api;
    }

    public final CoachApi provideCoachApi(Retrofit retrofit) {
        Object api = retrofit.create(CoachApi.class);
        return (CoachApi) api;
    }

    public final DeviceApi provideDeviceApi(Retrofit retrofit) {
        Object api = retrofit.create(DeviceApi.class);
        return (DeviceApi) api;
    }

    /**
     * Returns a new CompositeDisposable on each call; nothing is cached in this class.
     */
    public final CompositeDisposable provideDisposables() {
        return new CompositeDisposable();
    }

    public final EventsApi provideEventsApi(Retrofit retrofit) {
        Object api = retrofit.create(EventsApi.class);
        return (EventsApi) api;
    }

    public final GarminWatchApi provideGarminWatchApi(Retrofit retrofit) {
        Object api = retrofit.create(GarminWatchApi.class);
        return (GarminWatchApi) api;
    }

    public final HistoryApi provideHistoryApi(Retrofit retrofit) {
        Object api = retrofit.create(HistoryApi.class);
        return (HistoryApi) api;
    }

    public final LoginApi provideLoginApi(Retrofit retrofit) {
        Object api = retrofit.create(LoginApi.class);
        return (LoginApi) api;
    }

    public final OkHttpClient provideOkHttpClient(SessionPreferences userSession) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Interceptor.Companion level = Interceptor.Companion;
        // Interceptors run in the order they are added, so the logging interceptor sees the
        // request after the language, User-Agent and Authorization headers have been attached.
        builder.addInterceptor(new AuthHeaderInterceptor(userSession));
        builder.addInterceptor(new okhttp3.logging.HttpLoggingInterceptor(LogAdapter.instance));
        // 20 second timeout
        builder.readTimeout(20L, TimeUnit.SECONDS);
        return builder.build();
    }

    public final ResourceProvider provideDeviceInfo(Application application) {
        return new AndroidResourceProvider(application);
    }

    public final Retrofit provideRetrofit(Application application, JacksonConverterFactory converterFactory, RxJava2CallAdapterFactory adapterFactory, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL comes from the endpoint string resource; Retrofit rejects a base URL whose
        // path does not end in a slash.
        builder.baseUrl(application.getString(R.string.endpoint));
        builder.addConverterFactory(converterFactory);
        builder.addCallAdapterFactory(adapterFactory);
        builder.client(okHttpClient);
        // Makes create() parse every method of an interface up front, so the provide...Api methods
        // fail at once on a malformed interface rather than on its first request.
        builder.validateEagerly(true);
        Retrofit retrofit = builder.build();
        return retrofit;
    }

    public final RunCollectionsApi provideRunCollectionsApi(Retrofit retrofit) {
        Object api = retrofit.create(RunCollectionsApi.class);
        return (RunCollectionsApi) api;
    }

    public final PaymentApi providePaymentApi(Retrofit retrofit) {
        Object api = retrofit.create(PaymentApi.class);
        return (PaymentApi) api;
    }

    public final SubscriptionsApi provideSubscriptionsApi(Retrofit retrofit) {
        Object api = retrofit.create(SubscriptionsApi.class);
        return (SubscriptionsApi) api;
    }

    public final TermsAndConditionsApi provideTermsApi(Retrofit retrofit) {
        Object api = retrofit.create(TermsAndConditionsApi.class);
        return (TermsAndConditionsApi) api;
    }

    public final UserApi provideUserApi(Retrofit retrofit) {
        Object api = retrofit.create(UserApi.class);
        return (UserApi) api;
    }

    public final UserHealthApi provideUserHealthApi(Retrofit retrofit) {
        Object api = retrofit.create(UserHealthApi.class);
        return (UserHealthApi) api;
    }

    /**
     * Passes its six dependencies straight to the WorkoutSummarySync constructor in the same
     * order; a new instance is built on every call.
     */
    public final WorkoutSummarySync provideWorkoutRepository(WorkoutRealmStore realmWorkoutRepository, WorkoutPresenterFactory workoutSummaryProvider, TagsRepository workoutsRepository, WorkoutSummaryMapper workoutRequestBodyCreator, SessionPreferences userSession, FirebaseHelper firebaseInstance) {
        return new WorkoutSummarySync(realmWorkoutRepository, workoutSummaryProvider, workoutsRepository, workoutRequestBodyCreator, userSession, firebaseInstance);
    }

    public final JacksonConverterFactory provideConverterFactory(ObjectMapper objectMapper) {
        JacksonConverterFactory converterFactory = JacksonConverterFactory.create(objectMapper);
        return converterFactory;
    }

    public final ObjectMapper provideObjectMapper() {
        // Starts from a mapper with Kotlin support already registered, so Kotlin classes can be
        // constructed from JSON.
        ObjectMapper mapper = ExtensionsKt.jacksonObjectMapper();
        SimpleModule module = new JodaModule();
        // Added before registerModule, so Duration values are read by SecondsDeserializer while
        // the Joda date and time types keep the module's other mappings.
        module.addDeserializer(Duration.class, new SecondsDeserializer());
        mapper.registerModule(module);
        // Extra JSON fields with no matching property are skipped instead of failing the whole
        // response.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // An enum string the app does not know maps to the constant marked @JsonEnumDefaultValue
        // instead of throwing.
        mapper.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true);
        return mapper;
    }

    public final RxJava2CallAdapterFactory provideAdapterFactory() {
        // Every Rx type returned by the API interfaces subscribes on the IO scheduler, so requests
        // leave the calling thread without callers adding subscribeOn.
        RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
        return adapterFactory;
    }

    private ApiModule() {
    }
}
