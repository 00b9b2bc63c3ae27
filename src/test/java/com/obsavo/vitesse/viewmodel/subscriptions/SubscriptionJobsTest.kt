package com.obsavo.vitesse.viewmodel.subscriptions

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.gen.rxbilling.client.RxBillingImpl
import com.gen.rxbilling.connection.BillingClientFactory
import com.obsavo.vitesse.SignedInBackend
import com.obsavo.vitesse.data.coach.CoachRepository
import com.obsavo.vitesse.data.subscription.SubscriptionRepository
import com.obsavo.vitesse.di.CoachApiFactory
import com.obsavo.vitesse.di.SubscriptionsApiFactory
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AndroidResourceProvider
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subscriptions jobs through their view models, against the backend and billing stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {
    @get:Rule val b = SignedInBackend.trampolined(true)
    private val app = b.app
    private val preferences = b.user
    private val events = b.events
    private val tracker = b.tracker

    private fun call(method: String, path: String, body: String? = null) = b.call(method, path, body)

    private fun subscriptions() = SubscriptionRepository(SubscriptionsApiFactory.provide(b.retrofit), preferences, b.responses, b.expiry)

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
        val coach = CoachRepository(CoachApiFactory.provide(b.retrofit), b.responses, b.expiry)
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
