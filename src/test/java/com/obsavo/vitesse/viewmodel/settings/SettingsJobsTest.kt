/*
 * Runs five settings view models against a local HTTP backend started once per test. Each test
 * checks that a change is accepted by the server and then written to local preferences. setUp
 * signs a new user up with a raw OkHttp call and cuts the session token out of the JSON reply. It
 * then builds a Retrofit client whose interceptor sends that token as the Authorization header on
 * every request. The IO and main-thread schedulers are set to trampoline before the client is
 * built, so calls and their results run on the test thread. tearDown stops the backend and resets
 * both plugin sets.
 */
package com.obsavo.vitesse.viewmodel.settings

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.obsavo.vitesse.api.user.UserApi
import com.obsavo.vitesse.api.user.parameter.GoalPaceBody
import com.obsavo.vitesse.api.user.parameter.ProviderType
import com.obsavo.vitesse.api.user.request.UserDetailsRequest
import com.obsavo.vitesse.api.userhealth.UserHealthApi
import com.obsavo.vitesse.data.ResponseMapper
import com.obsavo.vitesse.data.googlefit.GoogleFitDataSource
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.preferences.GoalPaceSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.data.userhealth.UserHealthRepository
import com.obsavo.vitesse.di.ObjectMapperProvider
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.AndroidResourceProvider
import com.obsavo.vitesse.utils.SessionExpiryNavigator
import com.obsavo.vitesse.utils.SessionPreferences
import com.obsavo.vitesse.utils.UnitOfMeasure
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.vitesserunning.stub.StubBackend
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/** Settings jobs against the backend stand-in: units, newsletter, profile, goal times and health data source are accepted by the server and then stored. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * JUnit creates a new instance of the class for each test, so this initializer starts a fresh
     * backend for every test, and tearDown stops it.
     */
    private val backend = StubBackend.start(0)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("userSharedPreferences", 0)
    private val objectMapper = ObjectMapperProvider.provideObjectMapper()
    private val mapper = ResponseMapper(objectMapper)
    /**
     * All three session stores use the same preferences file that the user preferences in the
     * tests use.
     */
    private val expiry = SessionExpiryNavigator(SessionPreferences(prefs, prefs, prefs), app)
    private val events = mutableListOf<String>()
    private val tracker = object : AnalyticsTracker {
        override fun flush() {}
        // Records only event names; the !! throws if a view model ever sends a null name.
        override fun sendEvent(eventName: String?, params: HashMap<String, *>?) { events.add(eventName!!) }
        override fun startSession(activity: Activity?) {}
        override fun trackScreen(screenName: String?, params: HashMap<String, *>?) {}
        override fun trackValue(name: String?, value: Double) {}
    }
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        // The handlers must be set before Schedulers.io() is read in the Retrofit builder below,
        // otherwise the call adapter would subscribe on a real IO thread and the assertions would
        // race the requests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The sign-up reply is read as text, and the token is the part between "sessionToken":"
        // and the next quote; use closes the response once the body has been read.
        val token = OkHttpClient().newCall(Request.Builder().url(backend.url() + "users")
            .post("""{"email":"settings@example.org","password":"secret1","firstName":"Ann","lastName":"Lee"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }.substringAfter("\"sessionToken\":\"").substringBefore("\"")
        retrofit = Retrofit.Builder().baseUrl(backend.url())
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

    /** The profile onboarding leaves on the server and in the user's preferences. */
    private fun onboarded(): UserPreferences {
        val user = UserPreferences(prefs)
        // An empty details request is posted and the server's full reply is saved. The local
        // preferences then hold the same profile the server has, which the profile and
        // health-source tests build on.
        user.saveUserDetails(retrofit.create(UserApi::class.java).updateDetails(UserDetailsRequest()).blockingFirst().body()!!)
        return user
    }

    @After
    fun tearDown() {
        backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun savedUnitsReachTheServerAndTheRunSettings() {
        val users = UserRepository(retrofit.create(UserApi::class.java), mapper, expiry)
        val settings = AppSettings(app.getSharedPreferences("run", 0))
        val viewModel = SelectUnitsOfMeasureViewModel(tracker, users, AndroidResourceProvider(app), settings, CompanyTheme(UserPreferences(prefs)))

        viewModel.selectImperial()
        viewModel.saveMeasuringSystem()
        // Idling the main looper delivers anything the view model posted there before the
        // assertions run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(UnitOfMeasure.IMPERIAL, settings.unitOfMeasure)
        assertTrue("SettingsUnitsOfMeasure" in events)
    }

    @Test
    fun theNewsletterChoiceIsSavedThroughTheServer() {
        val user = UserPreferences(prefs)
        val viewModel = PrivacyViewModel(AndroidResourceProvider(app), UserRepository(retrofit.create(UserApi::class.java), mapper, expiry),
            user, tracker, CompanyTheme(user))

        // The newsletter flag is sent through the UserRepository, and the preference is checked
        // afterwards to show that the stored value follows the request.
        viewModel.updateEnabled(true)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(user.isNewsletterSubscription)
        assertTrue("SettingsPrivacy" in events)
    }

    @Test
    fun anEditedProfileIsSavedOnTheServerAndTheScreenCloses() {
        val user = onboarded()
        val api = retrofit.create(UserApi::class.java)
        val viewModel = UserProfileViewModel(AndroidResourceProvider(app), UserRepository(api, mapper, expiry),
            AppSettings(app.getSharedPreferences("run", 0)), tracker, user, CompositeDisposable(), CompanyTheme(user))
        var closed = false
        viewModel.resetEvent.observeForever { closed = true }

        // Sets the observable form field directly, as the edit screen's binding would.
        viewModel.lastName.set("Smith")
        viewModel.save()
        shadowOf(Looper.getMainLooper()).idle()

        // Reading the details back through the API shows that the server now holds the new name,
        // not only the preferences.
        assertEquals("Smith", api.getDetails().blockingFirst().body()!!.lastName)
        assertEquals("Smith", user.lastName)
        assertTrue(closed)
    }

    @Test
    fun goalTimesAreFetchedAndAChangedOneIsPostedToTheServer() {
        val api = retrofit.create(UserApi::class.java)
        // A ten-k pace of 300 is placed on the server before the view model exists. It can
        // therefore only reach the local GoalPaceSettings through a fetch made by the view model.
        api.addGoalPace("ten-k", GoalPaceBody(300.0)).blockingFirst()
        val paces = GoalPaceSettings(prefs)
        val resources = AndroidResourceProvider(app)
        val viewModel = EditGoalTimeViewModel(UserRepository(api, mapper, expiry), resources,
            DurationFormatter(resources, AppSettings(app.getSharedPreferences("run", 0))), tracker, paces, CompanyTheme(UserPreferences(prefs)))
        // A hand-made LifecycleOwner: the view model is added as its observer, and moving the
        // registry to CREATED dispatches the create event that makes the view model fetch the goal
        // times.
        val screen = object : LifecycleOwner { val registry = LifecycleRegistry(this); override fun getLifecycle() = registry }
        screen.registry.addObserver(viewModel)
        screen.registry.currentState = Lifecycle.State.CREATED
        var closed = false
        viewModel.navigateBackEvent.observeForever { closed = true }

        viewModel.selectFiveK()
        // Twenty minutes for the five-k, 1,200,000 ms, is stored on the server as 240: that is
        // 1200 seconds divided by 5.
        viewModel.pacePicker.value!!.callback(20 * 60 * 1000L)
        viewModel.saveGoalTimes()
        shadowOf(Looper.getMainLooper()).idle()

        // The ten-k value of 300 got here only through the fetch started by the lifecycle change,
        // and it is not overwritten by the save.
        assertEquals(300.0, paces.tenKGoalPace!!, 0.0)
        assertEquals(240.0, api.getGoalPaceValues().blockingFirst().body()!!.fiveK!!, 0.0)
        assertTrue(closed)
    }

    @Test
    fun theChosenHealthDataSourceIsSetOnTheServer() {
        val user = onboarded()
        val viewModel = HealthDataSourceViewModel(user, UserHealthRepository(retrofit.create(UserHealthApi::class.java), mapper, expiry),
            CompositeDisposable(), GoogleFitDataSource(app), tracker)

        viewModel.selectVitesse()
        shadowOf(Looper.getMainLooper()).idle()

        // The server's user details and the local preferences must both name the chosen provider,
        // and the view model marks that provider as selected.
        assertEquals(ProviderType.VITESSE, retrofit.create(UserApi::class.java).getDetails().blockingFirst().body()!!.healthDataProviderType)
        assertEquals(ProviderType.VITESSE, user.healthProviderType)
        assertTrue(viewModel.vitesseSelected.value!!)
    }
}
