package com.obsavo.vitesse.viewmodel.settings

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.obsavo.vitesse.api.user.UserApi
import com.obsavo.vitesse.data.ResponseMapper
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.AndroidResourceProvider
import com.obsavo.vitesse.utils.SessionExpiryNavigator
import com.obsavo.vitesse.utils.SessionPreferences
import com.obsavo.vitesse.utils.UnitOfMeasure
import com.vitesserunning.stub.StubBackend
import io.reactivex.android.plugins.RxAndroidPlugins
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

/** Settings jobs against the backend stand-in: units of measure and the newsletter choice are accepted by the server and then stored. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val backend = StubBackend.start(0)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("userSharedPreferences", 0)
    private val objectMapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    private val mapper = ResponseMapper(objectMapper)
    private val expiry = SessionExpiryNavigator(SessionPreferences(prefs, prefs, prefs), app)
    private val events = mutableListOf<String>()
    private val tracker = object : AnalyticsTracker {
        override fun flush() {}
        override fun sendEvent(eventName: String?, params: HashMap<String, *>?) { events.add(eventName!!) }
        override fun startSession(activity: Activity?) {}
        override fun trackScreen(screenName: String?, params: HashMap<String, *>?) {}
        override fun trackValue(name: String?, value: Double) {}
    }
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val token = OkHttpClient().newCall(Request.Builder().url(backend.url() + "users")
            .post("""{"email":"settings@example.org","password":"secret1","firstName":"Ann","lastName":"Lee"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }.substringAfter("\"sessionToken\":\"").substringBefore("\"")
        retrofit = Retrofit.Builder().baseUrl(backend.url())
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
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
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(UnitOfMeasure.IMPERIAL, settings.unitOfMeasure)
        assertTrue("SettingsUnitsOfMeasure" in events)
    }

    @Test
    fun theNewsletterChoiceIsSavedThroughTheServer() {
        val user = UserPreferences(prefs)
        val viewModel = PrivacyViewModel(AndroidResourceProvider(app), UserRepository(retrofit.create(UserApi::class.java), mapper, expiry),
            user, tracker, CompanyTheme(user))

        viewModel.updateEnabled(true)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(user.isNewsletterSubscription)
        assertTrue("SettingsPrivacy" in events)
    }
}
