package com.obsavo.vitesse.viewmodel.onboarding

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.obsavo.vitesse.api.user.UserApi
import com.obsavo.vitesse.api.user.parameter.ProviderType
import com.obsavo.vitesse.api.userhealth.UserHealthApi
import com.obsavo.vitesse.data.ResponseMapper
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.data.userhealth.UserHealthRepository
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.AndroidResourceProvider
import com.obsavo.vitesse.utils.SessionExpiryNavigator
import com.obsavo.vitesse.utils.SessionPreferences
import com.vitesserunning.stub.StubBackend
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/** The onboarding jobs through their view models, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    private val http = OkHttpClient()
    private lateinit var backend: StubBackend
    private lateinit var token: String
    private lateinit var app: Application
    private lateinit var resources: AndroidResourceProvider
    private lateinit var session: SessionPreferences
    private lateinit var userPreferences: UserPreferences
    private lateinit var retrofit: Retrofit
    private val tracker = object : AnalyticsTracker {
        override fun flush() {}
        override fun sendEvent(eventName: String?, params: HashMap<String, *>?) {}
        override fun startSession(activity: Activity?) {}
        override fun trackScreen(screenName: String?, params: HashMap<String, *>?) {}
        override fun trackValue(name: String?, value: Double) {}
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        backend = StubBackend.start(0)
        token = call("POST", "users", """{"email":"runner@example.org","password":"secret1","firstName":"Ann","lastName":"Lee"}""")
            .substringAfter("\"sessionToken\":\"").substringBefore("\"")
        app = ApplicationProvider.getApplicationContext()
        resources = AndroidResourceProvider(app)
        val prefs = app.getSharedPreferences("userSharedPreferences", 0)
        session = SessionPreferences(prefs, prefs, prefs)
        userPreferences = UserPreferences(prefs)
        val mapper = jacksonObjectMapper().registerModule(JodaModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        retrofit = Retrofit.Builder().baseUrl(backend.url())
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

    @After
    fun tearDown() {
        backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun call(method: String, path: String, body: String? = null): String {
        val request = Request.Builder().url(backend.url() + path).header("Authorization", if (::token.isInitialized) token else "")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    private fun users() = UserRepository(retrofit.create(UserApi::class.java), ResponseMapper(ObjectMapper()), SessionExpiryNavigator(session, app))

    @Test
    fun profileStepsAreSentAndOnboardingIsDone() {
        val onboarding = OnboardingViewModel(resources, users(), session, userPreferences, tracker)
        val settings = AppSettings(app.getSharedPreferences("runSettings", 0))
        val details = onboarding.userDetailsRequest
        GenderViewModel(resources).apply { setUserDetails(details) }.onValueChanged("Female")
        onboarding.onNextClicked()
        UnitOfMeasureViewModel(resources, settings).apply { setUserDetails(details) }.onValueChanged("Imperial")
        onboarding.onNextClicked()
        WeightViewModel(resources, settings).apply { setUserDetails(details) }.onValueChanged("150")
        onboarding.onNextClicked()
        HeightViewModel(resources, settings).apply { setUserDetails(details) }.onValueChanged("5' 7\"")
        onboarding.onNextClicked()
        BirthDayViewModel(resources).apply { userDetails = details }.birthDay = DateTime(1990, 5, 17, 12, 0)
        onboarding.onNextClicked()
        TypeOfRunnerViewModel(resources).apply { setUserDetails(details) }.onValueChanged("Marathon")
        onboarding.onNextClicked()

        val stored = call("GET", "users/me/details")
        assertTrue(stored, stored.contains("\"gender\":\"FEMALE\"") && stored.contains("\"runnerType\":\"MARATHON\"")
            && stored.contains("\"birthDay\":\"1990-05-17\"") && stored.contains("\"measuringSystem\":\"IMPERIAL\""))
        assertEquals(68.04, userPreferences.weight, 0.01)
        assertEquals(170.18, userPreferences.height, 0.01)
        assertTrue(session.isOnboardingComplete)
    }

    @Test
    fun newsletterOptInIsSent() {
        EmailSubscriptionViewModel(users(), resources, userPreferences, tracker).acceptSubscription()
        assertTrue(userPreferences.isNewsletterSubscription)
    }

    @Test
    fun googleFitIsSetAsHealthDataSource() {
        call("POST", "users/me/details", """{"height":180,"weight":80,"birthDay":"1990-01-01","gender":"MALE","runnerType":"FIVE_K","measuringSystem":"METRIC"}""")
        val healthRepository = UserHealthRepository(retrofit.create(UserHealthApi::class.java), ResponseMapper(ObjectMapper()), SessionExpiryNavigator(session, app))
        GoogleFitPermissionsViewModel(resources, CompositeDisposable(), healthRepository, userPreferences, CompanyTheme(userPreferences)).connectGoogleFit()
        assertEquals(ProviderType.GOOGLE, userPreferences.healthProviderType)
    }
}
