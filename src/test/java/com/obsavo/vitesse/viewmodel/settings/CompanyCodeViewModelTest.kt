package com.obsavo.vitesse.viewmodel.settings

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.obsavo.vitesse.api.subscriptions.SubscriptionsApi
import com.obsavo.vitesse.api.user.UserApi
import com.obsavo.vitesse.data.ResponseMapper
import com.obsavo.vitesse.data.preferences.GoalPaceSettings
import com.obsavo.vitesse.data.subscription.SubscriptionRepository
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.AndroidResourceProvider
import com.obsavo.vitesse.utils.SessionExpiryNavigator
import com.obsavo.vitesse.utils.SessionPreferences
import com.obsavo.vitesse.utils.UserSyncCoordinator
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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/** Company code: the backend refuses the code and the refusal is shown; the user gains no company. */
@RunWith(RobolectricTestRunner::class)
class CompanyCodeViewModelTest {
    private val backend = StubBackend.start(0)

    @After
    fun tearDown() {
        backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aCompanyCodeIsRefusedAndTheRefusalIsShown() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("userSharedPreferences", 0)
        val preferences = UserPreferences(prefs)
        val expiry = SessionExpiryNavigator(SessionPreferences(prefs, prefs, prefs), app)
        val objectMapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        val mapper = ResponseMapper(objectMapper)
        val token = OkHttpClient().newCall(Request.Builder().url(backend.url() + "users")
            .post("""{"email":"worker@example.org","password":"secret1","firstName":"Ann","lastName":"Lee"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }.substringAfter("\"sessionToken\":\"").substringBefore("\"")
        val retrofit = Retrofit.Builder().baseUrl(backend.url())
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
        val users = UserRepository(retrofit.create(UserApi::class.java), mapper, expiry)
        val events = mutableListOf<String>()
        val tracker = object : AnalyticsTracker {
            override fun flush() {}
            override fun sendEvent(eventName: String?, params: HashMap<String, *>?) { events.add(eventName!!) }
            override fun startSession(activity: Activity?) {}
            override fun trackScreen(screenName: String?, params: HashMap<String, *>?) {}
            override fun trackValue(name: String?, value: Double) {}
        }
        val sync = UserSyncCoordinator(tracker, users, GoalPaceSettings(prefs), preferences,
            SubscriptionRepository(retrofit.create(SubscriptionsApi::class.java), preferences, mapper, expiry))
        val viewModel = CompanyCodeViewModel(AndroidResourceProvider(app), CompositeDisposable(), users, preferences, tracker, sync)
        val errors = mutableListOf<AlertDialogValues>()
        viewModel.errorEvent.observeForever { errors.add(it) }
        val completed = mutableListOf<Unit?>()
        viewModel.completeEvent.observeForever { completed.add(it) }

        viewModel.companyCode.value = "ACME-2024"
        viewModel.submitCompanyCode()

        assertEquals(1, errors.size)
        assertEquals("This company code is not valid", errors[0].body)
        assertEquals(listOf("PromoCodeFailed"), events)
        assertTrue(completed.isEmpty())
        assertFalse(preferences.hasCompany())
        assertFalse(viewModel.loading.value!!)
    }
}
