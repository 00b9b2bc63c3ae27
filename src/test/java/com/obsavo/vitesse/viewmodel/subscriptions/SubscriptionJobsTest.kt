/*
 * Drives the plan-purchase and promo-code view models with a real RxBillingImpl and repositories
 * built on one Retrofit instance. The buy helper fetches the SKU details for the selected plan,
 * launches the billing flow on a fresh Robolectric activity, then idles the main looper so the
 * result reaches the view model. The purchase test buys twice. The first time nothing is queued,
 * which must leave the user unpaid on the device and on the server. The second time a purchase is
 * queued with RxBillingImpl.purchaseNextFlowForTest, which must make the user premium and report
 * the token.
 */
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

    /**
     * Builds a new repository on every call, always over the same Retrofit instance and user
     * preferences.
     */
    private fun subscriptions() = SubscriptionRepository(SubscriptionsApiFactory.provide(b.retrofit), b.user, b.responses, b.expiry)

    /** Starts the plan's purchase flow as the screen does, and lets the billing answer arrive. */
    private fun buy(billing: RxBillingImpl, sku: String) {
        // launchFlow needs an Activity, so a fully set-up empty Activity is built for each
        // purchase.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(BillingClient.SkuType.SUBS).build()
        // A single SKU is requested, so the first details entry is the plan to buy.
        billing.getSkuDetails(params)
            .flatMapCompletable { billing.launchFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(it[0]).build()) }
            .blockingAwait()
        // The purchase result is delivered through the main looper, and this idle hands it to the
        // view model.
        shadowOf(b.app.mainLooper).idle()
    }

    @Test
    fun buyingEndsUnpaidUnlessTheTestMakesThePurchase() {
        val billing = RxBillingImpl(BillingClientFactory(b.app))
        val viewModel = ActivateSubscriptionViewModel(b.tracker, billing, AndroidResourceProvider(b.app), b.user,
            subscriptions(), CompositeDisposable(), CompositeDisposable())
        val tokens = mutableListOf<String?>()
        viewModel.tokenId.observeForever { tokens.add(it) }

        viewModel.onMonthlyClicked()
        // planSelection holds the SKU of the plan chosen by the click above.
        buy(billing, viewModel.planSelection.value!!)

        assertFalse(b.user.isPremiumUser)
        assertFalse(viewModel.purchaseCompleted.value!!)
        assertTrue(tokens.isEmpty())
        // The server's own subscription record confirms that nothing was paid.
        assertTrue(b.call("GET", "subscription/me", null).contains("\"isSubscribed\":false"))

        // Queues a purchase of the annual SKU with this token, which the next billing flow
        // completes.
        RxBillingImpl.purchaseNextFlowForTest("com.vitesserunning.1year", "test-purchase-token")
        viewModel.onAnnualClicked()
        buy(billing, viewModel.planSelection.value!!)

        assertTrue(b.user.isPremiumUser)
        assertTrue(viewModel.purchaseCompleted.value!!)
        assertEquals(listOf("test-purchase-token"), tokens)
        // After a confirmed purchase, no pending purchase is left in the user preferences.
        assertNull(b.user.userPurchase)
        assertTrue(b.call("GET", "subscription/me", null).contains("\"isSubscribed\":true"))
    }

    @Test
    fun promoCodesAreRefusedAndTheRefusalIsShown() {
        // The user's details are posted first, and the id the server assigned is copied into the
        // local preferences before the promo view model is built.
        b.call("POST", "users/me/details", """{"gender":"FEMALE","weight":60.0,"height":170.0,"birthDay":"1990-05-17"}""")
        b.user.setUserId(b.call("GET", "users/me/details", null).substringAfter("\"id\":\"").substringBefore("\""))
        val resources = AndroidResourceProvider(b.app)
        val coach = CoachRepository(CoachApiFactory.provide(b.retrofit), b.responses, b.expiry)
        val viewModel = PromoCodeViewModel(coach, resources, CompositeDisposable(), subscriptions(), b.user, b.tracker)
        val valid = mutableListOf<Boolean>()
        viewModel.promoCodeValid.observeForever { valid.add(it) }
        val alerts = mutableListOf<AlertDialogValues>()
        viewModel.alert.observeForever { alerts.add(it) }

        viewModel.promoCode.value = "SUMMER2024"
        viewModel.submitPromoCode()

        // The first value comes from subscribing, and the second from entering the code. The
        // refusal does not change the flag again.
        assertEquals(listOf(false, true), valid)
        assertEquals(1, alerts.size)
        assertEquals("This promo code is not valid", alerts[0].body)
        assertEquals(listOf("PromoCodeFailed"), b.events)
        assertFalse(b.user.isPremiumUser)
        // A refused code grants nothing: the user stays non-premium and no training plan is
        // loaded.
        assertNull(viewModel.trainingPlan.value)
    }
}
