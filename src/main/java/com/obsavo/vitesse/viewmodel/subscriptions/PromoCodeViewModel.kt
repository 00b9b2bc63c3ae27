/*
 * Submits the entered promo code through the subscription repository; on success it records the
 * returned expiry date and premium flag, then fetches training plans after a one-second delay. A
 * single Rx chain carries the result. Its first stage turns a subscription result into either the
 * training-plan fetch or an error result, so the later doOnNext stages see only training-plan
 * results or errors. The screen reads promoCode and loading and receives one-shot events for the
 * plan and for alerts. Subscriptions are held in the injected CompositeDisposable until the
 * ViewModel is cleared.
 */
package com.obsavo.vitesse.viewmodel.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.VitesseResult.Status.ERROR
import com.obsavo.vitesse.VitesseResult.Status.SUCCESS
import com.obsavo.vitesse.api.coach.response.TrainingPlanResponse
import com.obsavo.vitesse.api.error.ErrorStatus
import com.obsavo.vitesse.api.subscriptions.PromoCodeBody
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.coach.CoachRepository
import com.obsavo.vitesse.data.subscription.SubscriptionRepository
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.getErrorDescription
import com.vitesserunning.R
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDateTime
import org.joda.time.Period

class PromoCodeViewModel(
    private val coachRepository: CoachRepository,
    private val resourceManager: ResourceProvider,
    private val compositeDisposable: CompositeDisposable,
    private val subscriptionsRepository: SubscriptionRepository,
    private val userSharedPreferences: UserPreferences,
    private val eventSender: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts empty, so promoCodeValid starts false.
     */
    val promoCode = MutableLiveData("")
    val loading = MutableLiveData(false)

    val trainingPlan = SingleEventLiveData<TrainingPlanResponse>()
    val promoCodeNotFound = SingleEventLiveData<Unit>()
    val successEvent = SingleEventLiveData<Unit>()
    val alert = SingleEventLiveData<AlertDialogValues>()
    /**
     * True as soon as any character is entered ("A" gives true, "" gives false); no format is
     * checked.
     */
    val promoCodeValid: LiveData<Boolean> = promoCode.map { it.isNotEmpty() }

    fun clearSuccess() {
        successEvent.clear()
    }

    fun submitPromoCode() {
        // A null value is sent as an empty code rather than skipping the request.
        val promoCodeBody = PromoCodeBody(promoCode.value ?: "")
        subscriptionsRepository.subscribeWithPromoCode(promoCodeBody)
            .bindLoading(loading)
            .flatMap { result ->
                when (result.status) {
                    // Only success swaps the stream for the training-plan fetch; any other status
                    // becomes an error result carrying the same error, so the stages below treat
                    // both requests alike.
                    SUCCESS -> {
                        val response = result.data
                        if (response != null) {
                            // ValidDays takes only the days field of a field-by-field difference,
                            // so an expiry one month and two days away yields 2.
                            val params = hashMapOf(
                                "PromoCode" to promoCode.value,
                                "ValidDays" to Period.fieldDifference(
                                    LocalDateTime.now(),
                                    response.expiryDate?.toLocalDateTime()
                                ).days
                            )
                            eventSender.sendEvent("PromoCodeSuccess", params)
                        }
                        // These run even when data is null, in which case the premium flag falls
                        // back to false.
                        userSharedPreferences.setSubscriptionsExpiryDate(response?.expiryDate)
                        userSharedPreferences.setPremiumUser(response?.isSubscribed ?: false)
                        // Refresh the training plan once the subscription change has had time to apply
                        coachRepository.fetchTrainingPlans()
                            .delaySubscription(1L, TimeUnit.SECONDS)
                    }
                    else -> Flowable.just(VitesseResult.error(result.error))
                }
            }
            .doOnNext { result ->
                when (result.status) {
                    // A success with null data leaves trainingPlan unchanged.
                    SUCCESS -> result.data?.let {
                        trainingPlan.value = it
                    }
                    else -> {}
                }
            }
            .doOnNext { result ->
                when (result.status) {
                    ERROR -> {
                        // handled becomes true only when an applicationStatus is present and is
                        // reset for any status other than NOT_FOUND, so only NOT_FOUND skips the
                        // alert and the analytics event.
                        var handled = false
                        result.error?.applicationStatus?.let {
                            handled = true

                            when (it) {
                                ErrorStatus.NOT_FOUND -> promoCodeNotFound.clear()
                                else -> handled = false
                            }
                        }

                        if (!handled) {
                            // The dialog and the PromoCodeFailed event share the same error
                            // description text.
                            alert.value = AlertDialogValues(
                                resourceManager.getString(R.string.general_error_alert_heading),
                                result.error.getErrorDescription(resourceManager)
                            )
                            val params = hashMapOf(
                                "ErrorMessage" to result.error.getErrorDescription(resourceManager)
                            )
                            eventSender.sendEvent("PromoCodeFailed", params)
                        }
                    }
                    else -> {}
                }
            }
            .subscribe()
            .addTo(compositeDisposable)

    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the pending chains so they cannot write LiveData after clearing, and it
        // leaves the container usable.
        compositeDisposable.clear()
    }
}
