/*
 * Exercises the coach flows through their view models over a signed-in backend whose Retrofit,
 * response store and expiry all the repositories share. The flows are the coach gate's routing by
 * premium status, picking a category, and saving a new plan with a reminder. Outcome records every
 * emission of a CoachErrorViewModel through observeForever, so the tests count events rather than
 * read only the last value.
 */
package com.obsavo.vitesse.viewmodel.coach

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.gen.rxbilling.client.RxBillingImpl
import com.gen.rxbilling.connection.BillingClientFactory
import com.obsavo.vitesse.SignedInBackend
import com.obsavo.vitesse.api.coach.response.TrainingPlanResponse
import com.obsavo.vitesse.api.coach.response.TrainingPlansType
import com.obsavo.vitesse.data.coach.CoachRepository
import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel
import com.obsavo.vitesse.data.subscription.SubscriptionRepository
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.di.CoachApiFactory
import com.obsavo.vitesse.di.SubscriptionsApiFactory
import com.obsavo.vitesse.utils.AndroidResourceProvider
import com.obsavo.vitesse.viewmodel.subscriptions.ActivateSubscriptionViewModel
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The coach jobs through their view models, against the backend stand-in; premium only by a test's purchase. */
@RunWith(RobolectricTestRunner::class)
class CoachJobsTest {
    @get:Rule val b = SignedInBackend.trampolined(true)
    private val coach = CoachRepository(CoachApiFactory.provide(b.retrofit), b.responses, b.expiry)
    private val subscriptions = SubscriptionRepository(SubscriptionsApiFactory.provide(b.retrofit), b.user, b.responses, b.expiry)

    /** The test's own purchase: the billing stand-in sells the yearly plan once, the app posts its token. */
    private fun purchasePremium() {
        val billing = RxBillingImpl(BillingClientFactory(b.app))
        // Built and never stored; within this test it is the only object given both the billing
        // client and b.user, so it must exist before the flow launches.
        ActivateSubscriptionViewModel(b.tracker, billing, AndroidResourceProvider(b.app), b.user, subscriptions,
            CompositeDisposable(), CompositeDisposable())
        // The outcome is queued before launchFlow so that the next flow completes with this
        // product and token.
        RxBillingImpl.purchaseNextFlowForTest("com.vitesserunning.1year", "coach-test-token")
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf("com.vitesserunning.1year")).setType(BillingClient.SkuType.SUBS).build()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The SKU details are fetched first because the flow parameters need a SkuDetails;
        // blockingAwait returns once the flow has been launched.
        billing.getSkuDetails(params)
            .flatMapCompletable { billing.launchFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(it[0]).build()) }
            .blockingAwait()
        // Idling the main looper lets the purchase callbacks run before the premium check.
        shadowOf(b.app.mainLooper).idle()
        assertTrue(b.user.isPremiumUser)
    }

    /**
     * Its observers are registered at construction, so each test builds it right after the view
     * model and before calling retry.
     */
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
        val plain = CoachErrorViewModel(coach, b.user, CompositeDisposable(), b.tracker)
        val plainOutcome = Outcome(plain)
        // For a plain user, retry(false) emits one subscriptions event and neither a category
        // prompt nor a plan.
        plain.retry(false)
        assertEquals(1, plainOutcome.subscriptions.size)
        assertTrue(plainOutcome.categories.isEmpty() && plainOutcome.plans.isEmpty())

        purchasePremium()
        val premium = CoachErrorViewModel(coach, b.user, CompositeDisposable(), b.tracker)
        val premiumOutcome = Outcome(premium)
        premium.retry(false)
        // A premium user who has no plan on the server gets one notFoundEvent, which is recorded
        // under categories.
        assertEquals(1, premiumOutcome.categories.size)

        // Creates the plan directly on the backend so the next retry finds it; retry(true) then
        // emits that plan and hides the error view.
        b.call("POST", "users/me/plans", """{"trainingPlansType":"FIVE_K","trainingDays":["MONDAY","WEDNESDAY","FRIDAY"],"preferredTimeForWorkout":null}""")
        premium.retry(true)
        assertEquals(TrainingPlansType.FIVE_K, premiumOutcome.plans.single().trainingType)
        assertFalse(premium.errorVisible.value!!)
    }

    @Test
    fun aPremiumFlagTheServerRefusesIsClearedAndTheUserGoesToSubscriptions() {
        // The flag is set only on the local user with no purchase behind it; retry checks with the
        // server, which refuses, so the view model clears the flag and routes to subscriptions.
        b.user.setPremiumUser(true)
        val viewModel = CoachErrorViewModel(coach, b.user, CompositeDisposable(), b.tracker)
        val outcome = Outcome(viewModel)
        viewModel.retry(false)
        assertEquals(1, outcome.subscriptions.size)
        assertFalse(b.user.isPremiumUser)
    }

    @Test
    fun pickingACategoryOpensItsPlanSettings() {
        val viewModel = SelectCoachCategoryViewModel(b.tracker)
        val picked = mutableListOf<TrainingPlansTypeModel>()
        viewModel.planTypeEvent.observeForever { picked.add(it) }
        viewModel.selectHalfMarathon()
        assertEquals(listOf(TrainingPlansTypeModel.HALF_MARATHON), picked)
    }

    @Test
    fun planSettingsForANewPlanOfferThreeDaysAndSaveThePlanWithItsReminderTime() {
        purchasePremium()
        val settings = CoachSettingsViewModel(AndroidResourceProvider(b.app), coach, b.user, b.tracker, CompanyTheme(b.user))
        val offered = mutableListOf<List<WeekDay>>()
        settings.trainingDaysEvent.observeForever { offered.add(it) }
        // The empty observers make these LiveData active, so their values can be read below.
        settings.newPlanVisible.observeForever { }
        settings.timeLabel.observeForever { }
        // Choosing the 10K type for a new plan emits the offered training days once: Monday,
        // Wednesday and Friday.
        settings.trainingPlanType.value = TrainingPlansTypeModel.TEN_K
        assertEquals(listOf(listOf(WeekDay.MONDAY, WeekDay.WEDNESDAY, WeekDay.FRIDAY)), offered)
        assertTrue(settings.newPlanVisible.value!!)

        // The offered days are copied into the selection and then pushed through
        // trainingDaysState, so activate sees them.
        settings.trainingDays.addAll(offered.single())
        settings.trainingDaysState.value = settings.trainingDays
        settings.toggleReminder()
        // Runs the picker's callback with 7:30, as the dialog would; timeLabel then shows the time
        // zero-padded as 07:30.
        settings.timePickerEvent.value!!.callback.invoke(org.joda.time.LocalTime(7, 30))
        assertEquals("07:30", settings.timeLabel.value)
        val saved = mutableListOf<Unit?>()
        // activate signals success through deleteEvent, so one emission means the plan was saved.
        settings.deleteEvent.observeForever { saved.add(it) }
        settings.activate()

        assertEquals(1, saved.size)
        // Reads the plan back from the backend to check the type and days that were sent, then
        // checks the reminder settings kept on b.user.
        val plan = b.call("GET", "users/me/plans", null)
        assertTrue(plan, plan.contains("\"trainingType\":\"TEN_K\"") && plan.contains("\"trainingDays\":[\"MONDAY\",\"WEDNESDAY\",\"FRIDAY\"]"))
        assertTrue(b.user.isRemindersEnabled)
        assertEquals(org.joda.time.LocalTime(7, 30), b.user.reminderTime)
    }
}
