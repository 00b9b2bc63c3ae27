package com.obsavo.vitesse.viewmodel.usermetrics

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.obsavo.vitesse.api.user.parameter.ProviderType
import com.obsavo.vitesse.api.userhealth.UserHealthApi
import com.obsavo.vitesse.data.ResponseMapper
import com.obsavo.vitesse.data.googlefit.GoogleFitDataSource
import com.obsavo.vitesse.data.googlefit.HealthDataSync
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.preferences.CalorieSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.userhealth.UserHealthRepository
import com.obsavo.vitesse.ui.usermetrics.UserMetricsViewModel
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.AndroidResourceProvider
import com.obsavo.vitesse.utils.DateFormatter
import com.obsavo.vitesse.utils.SessionExpiryNavigator
import com.obsavo.vitesse.utils.SessionPreferences
import com.obsavo.vitesse.viewmodel.CalorieFormatter
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.vitesserunning.R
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/** Daily metrics without Google Fit access: the card says why, and the failed sync is not shown again as a sync error. */
@RunWith(RobolectricTestRunner::class)
class UserMetricsSummaryViewModelTest {
    private val backend = StubBackend.start(0)

    @After
    fun tearDown() {
        backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** The Fit stand-in answers its tasks through the main looper. */
    private fun settle(viewModel: UserMetricsSummaryViewModel) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.isSyncing.value == false) break
            Thread.sleep(20)
        }
    }

    @Test
    fun withoutFitAccessTheCardTellsWhyAndNoSyncErrorIsRaised() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val token = OkHttpClient().newCall(Request.Builder().url(backend.url() + "users")
            .post("""{"email":"walker@example.org","password":"secret1","firstName":"Ann","lastName":"Lee"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }.substringAfter("\"sessionToken\":\"").substringBefore("\"")
        val prefs = app.getSharedPreferences("userSharedPreferences", 0)
        val preferences = UserPreferences(prefs)
        preferences.setHealthProviderType(ProviderType.GOOGLE)
        val retrofit = Retrofit.Builder().baseUrl(backend.url())
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build())
            .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper().registerModule(JodaModule())
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
        val health = UserHealthRepository(retrofit.create(UserHealthApi::class.java), ResponseMapper(ObjectMapper()),
            SessionExpiryNavigator(SessionPreferences(prefs, prefs, prefs), app))
        val tracker = object : AnalyticsTracker {
            override fun flush() {}
            override fun sendEvent(eventName: String?, params: HashMap<String, *>?) {}
            override fun startSession(activity: Activity?) {}
            override fun trackScreen(screenName: String?, params: HashMap<String, *>?) {}
            override fun trackValue(name: String?, value: Double) {}
        }
        val resources = AndroidResourceProvider(app)
        val fit = GoogleFitDataSource(app)
        val alert = UserMetricsViewModel(resources)
        val viewModel = UserMetricsSummaryViewModel(resources, health, DistanceFormatter(resources, AppSettings(prefs)),
            CalorieSettings(prefs), CalorieFormatter(resources), fit, CompositeDisposable(), preferences, CompanyTheme(preferences),
            HealthDataSync(health, fit, tracker, preferences), DateFormatter(), alert)
        val syncing = mutableListOf<Boolean>()
        viewModel.isSyncing.observeForever { syncing.add(it) }

        // The Google Fit app is installed, but the app was never given access to Fit
        viewModel.permissionGranted = true
        viewModel.onResumed()
        settle(viewModel)

        assertTrue(viewModel.healthDataConnected.value!!)
        assertEquals(app.getString(R.string.user_metrics_provider_disconnected_header), alert.header.value)
        assertEquals(listOf(false, true, false), syncing)
        assertFalse(viewModel.syncErrorFlag.value!!)

        // Without the Google Fit app the card asks for it instead
        viewModel.permissionGranted = false
        viewModel.onResumed()
        settle(viewModel)

        assertEquals(app.getString(R.string.google_fit_app_not_installed), alert.header.value)
        assertFalse(viewModel.syncErrorFlag.value!!)
    }
}
