package com.obsavo.vitesse.viewmodel.coach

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
import com.obsavo.vitesse.api.coach.response.TrainingPlanResponse
import com.obsavo.vitesse.api.coach.response.TrainingPlansType
import com.obsavo.vitesse.api.subscriptions.SubscriptionsApi
import com.obsavo.vitesse.data.ResponseMapper
import com.obsavo.vitesse.data.coach.CoachRepository
import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel
import com.obsavo.vitesse.data.subscription.SubscriptionRepository
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.AndroidResourceProvider
import com.obsavo.vitesse.utils.SessionExpiryNavigator
import com.obsavo.vitesse.utils.SessionPreferences
import com.obsavo.vitesse.viewmodel.subscriptions.ActivateSubscriptionViewModel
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/** The coach jobs through their view models, against the backend stand-in; premium only by a test's purchase. */
@RunWith(RobolectricTestRunner::class)
class CoachJobsTest {
    private val http = OkHttpClient()
    private lateinit var backend: StubBackend
    private lateinit var token: String
    private lateinit var app: Application
    private lateinit var preferences: UserPreferences
    private lateinit var coach: CoachRepository
    private lateinit var subscriptions: SubscriptionRepository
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
        token = call("POST", "users", """{"email":"coached@example.org","password":"secret1","firstName":"Ann","lastName":"Lee"}""")
            .substringAfter("\"sessionToken\":\"").substringBefore("\"")
        app = ApplicationProvider.getApplicationContext()
        val prefs = app.getSharedPreferences("userSharedPreferences", 0)
        preferences = UserPreferences(prefs)
        val expiry = SessionExpiryNavigator(SessionPreferences(prefs, prefs, prefs), app)
        val objectMapper = jacksonObjectMapper().registerModule(JodaModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
        val retrofit = Retrofit.Builder().baseUrl(backend.url())
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
        coach = CoachRepository(retrofit.create(CoachApi::class.java), ResponseMapper(objectMapper), expiry)
        subscriptions = SubscriptionRepository(retrofit.create(SubscriptionsApi::class.java), preferences, ResponseMapper(objectMapper), expiry)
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

    /** The test's own purchase: the billing stand-in sells the yearly plan once, the app posts its token. */
    private fun purchasePremium() {
        val billing = RxBillingImpl(BillingClientFactory(app))
        ActivateSubscriptionViewModel(tracker, billing, AndroidResourceProvider(app), preferences, subscriptions,
            CompositeDisposable(), CompositeDisposable())
        RxBillingImpl.purchaseNextFlowForTest("com.vitesserunning.1year", "coach-test-token")
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf("com.vitesserunning.1year")).setType(BillingClient.SkuType.SUBS).build()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        billing.getSkuDetails(params)
            .flatMapCompletable { billing.launchFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(it[0]).build()) }
            .blockingAwait()
        shadowOf(app.mainLooper).idle()
        assertTrue(preferences.isPremiumUser)
    }

    private class Outcome(viewModel: CoachErrorViewModel) {
        val subscriptions = mutableListOf<Unit?>()
        val categories = mutableListOf<Unit?>()
        val plans = mutableListOf<TrainingPlanResponse>()
        init {
            viewModel.subscriptionsEvent.observeForever { subscriptions.add(it) }
            viewModel.notFoundEvent.observeForever { categories.add(it) }
            viewModel.trainingPlan.observeForever { plans.add(it) }
        }
    }

    @Test
    fun coachTabGateSendsAPlainUserToSubscriptionsAndAPremiumUserOnToACategoryThenThePlan() {
        val plain = CoachErrorViewModel(coach, preferences, CompositeDisposable(), tracker)
        val plainOutcome = Outcome(plain)
        plain.retry(false)
        assertEquals(1, plainOutcome.subscriptions.size)
        assertTrue(plainOutcome.categories.isEmpty() && plainOutcome.plans.isEmpty())

        purchasePremium()
        val premium = CoachErrorViewModel(coach, preferences, CompositeDisposable(), tracker)
        val premiumOutcome = Outcome(premium)
        premium.retry(false)
        assertEquals(1, premiumOutcome.categories.size)

        call("POST", "users/me/plans", """{"trainingPlansType":"FIVE_K","trainingDays":["MONDAY","WEDNESDAY","FRIDAY"],"preferredTimeForWorkout":null}""")
        premium.retry(true)
        assertEquals(TrainingPlansType.FIVE_K, premiumOutcome.plans.single().trainingType)
        assertFalse(premium.errorVisible.value!!)
    }

    @Test
    fun aPremiumFlagTheServerRefusesIsClearedAndTheUserGoesToSubscriptions() {
        preferences.setPremiumUser(true)
        val viewModel = CoachErrorViewModel(coach, preferences, CompositeDisposable(), tracker)
        val outcome = Outcome(viewModel)
        viewModel.retry(false)
        assertEquals(1, outcome.subscriptions.size)
        assertFalse(preferences.isPremiumUser)
    }

    @Test
    fun pickingACategoryOpensItsPlanSettings() {
        val viewModel = SelectCoachCategoryViewModel(tracker)
        val picked = mutableListOf<TrainingPlansTypeModel>()
        viewModel.planTypeEvent.observeForever { picked.add(it) }
        viewModel.selectHalfMarathon()
        assertEquals(listOf(TrainingPlansTypeModel.HALF_MARATHON), picked)
    }

    @Test
    fun planSettingsForANewPlanOfferThreeDaysAndSaveThePlanWithItsReminderTime() {
        purchasePremium()
        val settings = CoachSettingsViewModel(AndroidResourceProvider(app), coach, preferences, tracker, CompanyTheme(preferences))
        val offered = mutableListOf<List<WeekDay>>()
        settings.trainingDaysEvent.observeForever { offered.add(it) }
        settings.newPlanVisible.observeForever { }
        settings.timeLabel.observeForever { }
        settings.trainingPlanType.value = TrainingPlansTypeModel.TEN_K
        assertEquals(listOf(listOf(WeekDay.MONDAY, WeekDay.WEDNESDAY, WeekDay.FRIDAY)), offered)
        assertTrue(settings.newPlanVisible.value!!)

        settings.trainingDays.addAll(offered.single())
        settings.trainingDaysState.value = settings.trainingDays
        settings.toggleReminder()
        settings.timePickerEvent.value!!.callback.invoke(org.joda.time.LocalTime(7, 30))
        assertEquals("07:30", settings.timeLabel.value)
        val saved = mutableListOf<Unit?>()
        settings.deleteEvent.observeForever { saved.add(it) }
        settings.activate()

        assertEquals(1, saved.size)
        val plan = call("GET", "users/me/plans")
        assertTrue(plan, plan.contains("\"trainingType\":\"TEN_K\"") && plan.contains("\"trainingDays\":[\"MONDAY\",\"WEDNESDAY\",\"FRIDAY\"]"))
        assertTrue(preferences.isRemindersEnabled)
        assertEquals(org.joda.time.LocalTime(7, 30), preferences.reminderTime)
    }
}
