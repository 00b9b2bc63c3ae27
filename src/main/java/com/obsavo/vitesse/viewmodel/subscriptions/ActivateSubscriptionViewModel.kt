/*
 * Drives a subscription paywall screen: it loads the annual and monthly plans from the billing
 * client, turns them into button models with trial and discount text, and sends completed
 * purchases to the backend. Purchase updates are observed from construction, while plan loading
 * and a cycling poll counter start on each ON_START. Poll timers go in autoSwipeDisposable, which
 * is cleared on stop and on restart. Billing work goes in billingDisposable, which is cleared only
 * in onCleared. The three purchase-state flags feed plansVisible, and retryPurchase resends the
 * last stored purchase when the first send fails.
 */
package com.obsavo.vitesse.viewmodel.subscriptions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.obsavo.vitesse.api.subscriptions.SubscriptionDetailsResponse
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.subscription.SubscriptionRepository
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.combineLiveData
import com.vitesserunning.R
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.joda.time.Period
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class ActivateSubscriptionViewModel(
    private val eventSender: AnalyticsTracker,
    private val rxBilling: com.gen.rxbilling.client.RxBilling,
    private val resourceManager: ResourceProvider,
    private val userSharedPreferences: UserPreferences,
    private val subscriptionsRepository: SubscriptionRepository,
    private val billingDisposable: CompositeDisposable,
    private val autoSwipeDisposable: CompositeDisposable
) : ViewModel(), LifecycleObserver {
    val planSelection = SingleEventLiveData<String>()
    val closeEvent = SingleEventLiveData<Unit>()
    val promoCodeEvent = SingleEventLiveData<Unit>()
    val showErrorEvent = SingleEventLiveData<Unit>()
    val annualPlan = SingleEventLiveData<SubscriptionViewModel>()
    val monthlyPlan = SingleEventLiveData<SubscriptionViewModel>()
    val tokenId = SingleEventLiveData<String>()

    /**
     * Stays in the range 0..2 and is only advanced by schedulePoll; it starts at 0 because a null
     * value would stay null forever.
     */
    val pollCount = MutableLiveData(0)
    val purchaseCompleted = MutableLiveData(false)
    val purchaseFailed = MutableLiveData(false)

    /**
     * Set by the purchase stream and read by retryPurchase; it stays null until a matching
     * purchase arrives.
     */
    private var lastPurchase: Purchase? = null

    val fullPlansVisible = MutableLiveData(false)
    val priceText = MutableLiveData<CharSequence>()

    /**
     * True only while the full plan list is hidden and no purchase has either started or failed.
     */
    val plansVisible = combineLiveData(
        fullPlansVisible,
        purchaseFailed,
        purchaseCompleted
    ) { fullPlans, failed, completed ->
        !fullPlans && !failed && !completed
    }

    init {
        observePurchaseUpdates()
    }

    // Cycles pollCount through 0, 1, 2 every 4 seconds after the given delay
    private fun schedulePoll(delay: Long) {
        // The timer emits once after 4 s, and repeat resubscribes to it, so ticks come every 4 s.
        // The delay shifts the whole stream, so with a delay of 5 the first tick comes at 9 s.
        Observable.timer(4, TimeUnit.SECONDS)
            .repeat()
            .delay(delay, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val currentPollCount = pollCount.value
                pollCount.value =
                    if (currentPollCount != null && currentPollCount == 2) 0 else currentPollCount?.inc()
            }.addTo(autoSwipeDisposable)
    }

    private fun observePurchaseUpdates() {
        // Any failure ends this Rx chain, so later billing updates are not seen; retryPurchase
        // resends the stored purchase directly instead.
        rxBilling.observeUpdates()
            .flatMap {
                if (it.code != BillingClient.BillingResponseCode.OK) {
                    eventSender.sendEvent(
                        "SubscriptionsError",
                        hashMapOf("ErrorMessage" to it.toString())
                    )
                }
                // When the item is already owned, the update carries no usable purchase, so the
                // owned subscriptions are fetched again and passed down in its place.
                if (it.code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    return@flatMap rxBilling.getPurchases(BillingClient.SkuType.SUBS)
                        .toFlowable()
                } else return@flatMap Flowable.just(it.purchases)
            }.flatMapIterable { it }

            .filter { productIds.contains(it.skus[0]) }
            // send it to backend
            .flatMap { purchase ->
                lastPurchase = purchase

                // The purchase is stored before it is sent, and handleSubscriptionResponse clears
                // it only once the backend reports an active subscription.
                userSharedPreferences.savePurchase(purchase)

                return@flatMap subscriptionsRepository
                    .sendPurchaseToken(
                        purchase.purchaseToken,
                        purchase.packageName,
                        purchase.skus[0]
                    )
                    .doOnSubscribe { purchaseCompleted.value = true }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                timber.log.Timber.d("success")
                handleSubscriptionResponse(it)
            }, {
                handleError(it)
            })
            .addTo(billingDisposable)
    }

    private fun handleError(it: Throwable) {
        // postValue is used because retryPurchase subscribes without observeOn, so this may run
        // off the main thread.
        purchaseCompleted.postValue(false)
        purchaseFailed.postValue(true)
        showErrorEvent.clear()
        eventSender.sendEvent(
            "SubscriptionsError",
            hashMapOf("ErrorMessage" to it.message)
        )
    }

    private fun handleSubscriptionResponse(it: SubscriptionDetailsResponse?) {
        if (it != null) {
            // A null response changes nothing. Otherwise the premium flag and the expiry date are
            // always stored, whatever the result.
            userSharedPreferences.isPremiumUser = it.isSubscribed
            userSharedPreferences.subscriptionsExpiryDate = it.expiryDate
            if (it.isSubscribed) {
                userSharedPreferences.clearPurchase()
                // The token is emitted only when the backend returns one, and only for an active
                // subscription.
                it.tokenId?.let { id -> tokenId.value = id }
            } else {
                showErrorEvent.clear()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @SuppressWarnings("unused")
    private fun onStart() {
        // A delay of 0 means the first poll tick comes 4 s after start.
        schedulePoll(0)
        rxBilling
            .getSkuDetails(
                SkuDetailsParams.newBuilder()
                    .setSkusList(productIds)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ details ->
                val annualDetails = details.firstOrNull { Period.parse(it.subscriptionPeriod).years == 1}
                val monthlyDetails = details.firstOrNull { Period.parse(it.subscriptionPeriod).months == 1 }

                // Micros are converted to currency units, so 4990000 becomes 4.99. This monthly
                // price is the baseline for the annual discount.
                val monthlyDiscountPrice = monthlyDetails?.priceAmountMicros?.div(1000000.0)

                this.bindAnnualPlan(annualDetails, monthlyDiscountPrice)
                this.bindMonthlyPlan(monthlyDetails)
            }, {
                showErrorEvent.clear()
                eventSender.sendEvent(
                    "SubscriptionsError",
                    hashMapOf("ErrorMessage" to it.message)
                )
            }).addTo(billingDisposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        // Only the poll timer is stopped here. Billing subscriptions survive until onCleared.
        autoSwipeDisposable.clear()
    }

    private fun bindMonthlyPlan(details: SkuDetails?) {

        details?.let {
            val fullTrialPeriod = formatFreeTrial(it)

            val text = resourceManager.getString(R.string.subscription_monthly_info)
            monthlyPlan.value =
                    SubscriptionViewModel(
                        SubscriptionButtonModel(
                            MutableLiveData(SubscriptionPeriod.MONTHLY),
                            MutableLiveData(details.price),
                            MutableLiveData(text),
                            MutableLiveData(fullTrialPeriod)
                        ),
                        resourceManager,
                        fullPlansVisible
                    )
        }
    }

    private fun bindAnnualPlan(details: SkuDetails?, monthlyDiscountPrice: Double?) {
        details?.let {
            priceText.value = details.price
            // For example, 29990000 micros becomes 29.99.
            val annualPrice = it.priceAmountMicros / 1000000.0

            val fullTrialPeriod = formatFreeTrial(it)
            val text = buildDiscountMessage(12, annualPrice, it.priceCurrencyCode, monthlyDiscountPrice)

            annualPlan.value =
                    SubscriptionViewModel(
                        SubscriptionButtonModel(
                            MutableLiveData(SubscriptionPeriod.ANNUAL),
                            MutableLiveData(details.price),
                            MutableLiveData(text),
                            MutableLiveData(fullTrialPeriod)
                        ),
                        resourceManager,
                        fullPlansVisible
                    )
        }
    }

    private fun buildDiscountMessage(
        numMonths: Int,
        price: Double,
        currency: String,
        standardPrice: Double?
    ): String {
        val monthlyPrice = price / numMonths
        // With an annual price of 29.99, the monthly price is about 2.499. Against 4.99 this gives
        // round(50.08) = 50, so the discount is 100 − 50 = 50. A null standard price divides the
        // value by itself, which gives a 0 discount.
        val discount =
            100 - (monthlyPrice * 100 / (standardPrice ?: monthlyPrice)).roundToInt()
        val text = resourceManager.formatString(
            R.string.subscription_discount_message,
            numMonths,
            currency, monthlyPrice, discount
        )
        return text
    }

    private fun formatFreeTrial(details: SkuDetails): String? {
        val period = details.freeTrialPeriod
        return parsePeriod(period)?.let { p ->
            resourceManager.formatString(
                R.string.subscription_free_trial_period,
                p.totalTrialDays()
            )
        }
    }

    /**
     * Only the weeks and days fields are counted, so "P1W" gives 7 and "P3D" gives 3, while month
     * and year fields add nothing.
     */
    private fun Period.totalTrialDays() = weeks * 7 + days

    /**
     * An empty trial period means the plan has no free trial, so no trial text is produced.
     */
    private fun parsePeriod(period: String) = if (period.isEmpty()) null else Period.parse(period)

    /**
     * Selects the annual plan, so two events are logged: "Annual" first, then "FreeTrial".
     */
    fun onFreeTrialClicked() {
        onAnnualClicked()
        eventSender.sendEvent(
            "SubscriptionButton",
            hashMapOf("Type" to "FreeTrial")
        )
    }

    fun onAnnualClicked() {
        eventSender.sendEvent(
            "SubscriptionButton",
            hashMapOf("Type" to "Annual")
        )
        planSelection.value =
                ANNUAL_SKU
    }

    fun onCloseClicked() {
        eventSender.sendEvent("SubscriptionsCloseButton")
        closeEvent.clear()
    }

    fun onPromoCodeClicked() {
        promoCodeEvent.clear()
        eventSender.sendEvent("PromoCodeButtonSelected")
    }

    fun onMonthlyClicked() {
        eventSender.sendEvent(
            "SubscriptionButton",
            hashMapOf("Type" to "Monthly")
        )
        planSelection.value =
                MONTHLY_SKU
    }

    fun retryPurchase() {
        // With no stored purchase there is nothing to resend, so the error event is used instead.
        lastPurchase?.let {
            eventSender.sendEvent("SubscriptionsRetryButton")
            val subscription = subscriptionsRepository
                .sendPurchaseToken(
                    it.purchaseToken,
                    it.packageName,
                    it.skus[0]
                ).doOnSubscribe {
                    // Clearing the failed flag and setting completed keeps plansVisible false
                    // while the retry runs.
                    purchaseFailed.value = false
                    purchaseCompleted.value = true
                }
                .subscribe({
                    handleSubscriptionResponse(it)
                }, {
                    handleError(it)
                })

            subscription.addTo(billingDisposable)
        } ?: showErrorEvent.clear()
    }

    fun onSeeFullPlansClicked() {
        fullPlansVisible.value = true
        eventSender.sendEvent("SubscriptionSeeFullPlansButton")
    }

    fun restartPolling() {
        // Clearing first stops the old timer, so two polls never advance pollCount at the same
        // time.
        autoSwipeDisposable.clear()
        schedulePoll(5)
    }

    override fun onCleared() {
        super.onCleared()
        billingDisposable.clear()
    }

    companion object {
        private val ANNUAL_SKU = "com.vitesserunning.1year"
        private val MONTHLY_SKU = "com.vitesserunning.1month"
        /**
         * Used both to query SKU details and to filter incoming purchases.
         */
        private val productIds = listOf(ANNUAL_SKU, MONTHLY_SKU)
    }
}
