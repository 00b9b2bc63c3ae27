package com.obsavo.vitesse.viewmodel.subscriptions

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.gen.rxbilling.client.RxBillingImpl
import com.gen.rxbilling.connection.BillingClientFactory
import com.obsavo.vitesse.api.coach.CoachApi
import com.obsavo.vitesse.api.subscriptions.SubscriptionsApi
import com.obsavo.vitesse.data.ResponseMapper
import com.obsavo.vitesse.data.coach.CoachRepository
import com.obsavo.vitesse.data.subscription.SubscriptionRepository
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.utils.AlertDialogValues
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/** The subscriptions jobs through their view models, against the backend and billing stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {
    private val http = OkHttpClient()
    private lateinit var backend: StubBackend
    private lateinit var token: String
    private lateinit var app: Application
    private lateinit var preferences: UserPreferences
    private lateinit var retrofit: Retrofit
    private lateinit var mapper: ResponseMapper
    private lateinit var expiry: SessionExpiryNavigator
    private val events = mutableListOf<String>()
    private val tracker = object : AnalyticsTracker {
        override fun flush() {}
        override fun sendEvent(eventName: String?, params: HashMap<String, *>?) { events.add(eventName!!) }
        override fun startSession(activity: Activity?) {}
        override fun trackScreen(screenName: String?, params: HashMap<String, *>?) {}
        override fun trackValue(name: String?, value: Double) {}
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        backend = StubBackend.start(0)
        token = call("POST", "users", """{"email":"buyer@example.org","password":"secret1","firstName":"Ann","lastName":"Lee"}""")
            .substringAfter("\"sessionToken\":\"").substringBefore("\"")
        app = ApplicationProvider.getApplicationContext()
        val prefs = app.getSharedPreferences("userSharedPreferences", 0)
        preferences = UserPreferences(prefs)
        expiry = SessionExpiryNavigator(SessionPreferences(prefs, prefs, prefs), app)
        val objectMapper = jacksonObjectMapper().registerModule(JodaModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
        mapper = ResponseMapper(objectMapper)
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

    private fun call(method: String, path: String, body: String? = null): String {
        val request = Request.Builder().url(backend.url() + path).header("Authorization", if (::token.isInitialized) token else "")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    private fun subscriptions() =
        SubscriptionRepository(retrofit.create(SubscriptionsApi::class.java), preferences, mapper, expiry)

    /** Starts the plan's purchase flow as the screen does, and lets the billing answer arrive. */
    private fun buy(billing: RxBillingImpl, sku: String) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(BillingClient.SkuType.SUBS).build()
        billing.getSkuDetails(params)
            .flatMapCompletable { billing.launchFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(it[0]).build()) }
            .blockingAwait()
        shadowOf(app.mainLooper).idle()
    }

    @Test
    fun buyingEndsUnpaidUnlessTheTestMakesThePurchase() {
        val billing = RxBillingImpl(BillingClientFactory(app))
        val viewModel = ActivateSubscriptionViewModel(tracker, billing, AndroidResourceProvider(app), preferences,
            subscriptions(), CompositeDisposable(), CompositeDisposable())
        val tokens = mutableListOf<String?>()
        viewModel.tokenId.observeForever { tokens.add(it) }

        viewModel.onMonthlyClicked()
        buy(billing, viewModel.planSelection.value!!)

        assertFalse(preferences.isPremiumUser)
        assertFalse(viewModel.purchaseCompleted.value!!)
        assertTrue(tokens.isEmpty())
        assertTrue(call("GET", "subscription/me").contains("\"isSubscribed\":false"))

        RxBillingImpl.purchaseNextFlowForTest("com.vitesserunning.1year", "test-purchase-token")
        viewModel.onAnnualClicked()
        buy(billing, viewModel.planSelection.value!!)

        assertTrue(preferences.isPremiumUser)
        assertTrue(viewModel.purchaseCompleted.value!!)
        assertEquals(listOf("test-purchase-token"), tokens)
        assertNull(preferences.userPurchase)
        assertTrue(call("GET", "subscription/me").contains("\"isSubscribed\":true"))
    }

    @Test
    fun promoCodesAreRefusedAndTheRefusalIsShown() {
        call("POST", "users/me/details", """{"gender":"FEMALE","weight":60.0,"height":170.0,"birthDay":"1990-05-17"}""")
        preferences.setUserId(call("GET", "users/me/details").substringAfter("\"id\":\"").substringBefore("\""))
        val resources = AndroidResourceProvider(app)
        val coach = CoachRepository(retrofit.create(CoachApi::class.java), mapper, expiry)
        val viewModel = PromoCodeViewModel(coach, resources, CompositeDisposable(), subscriptions(), preferences, tracker)
        val valid = mutableListOf<Boolean>()
        viewModel.promoCodeValid.observeForever { valid.add(it) }
        val alerts = mutableListOf<AlertDialogValues>()
        viewModel.alert.observeForever { alerts.add(it) }

        viewModel.promoCode.value = "SUMMER2024"
        viewModel.submitPromoCode()

        assertEquals(listOf(false, true), valid)
        assertEquals(1, alerts.size)
        assertEquals("This promo code is not valid", alerts[0].body)
        assertEquals(listOf("PromoCodeFailed"), events)
        assertFalse(preferences.isPremiumUser)
        assertNull(viewModel.trainingPlan.value)
    }
}
