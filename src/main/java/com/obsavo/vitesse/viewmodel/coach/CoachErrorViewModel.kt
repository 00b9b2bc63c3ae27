/*
 * Drives the coach tab's recovery path. Premium users get a training-plan fetch whose result turns
 * into a plan, a not-found event, a subscriptions event or a visible error. Non-premium users go
 * straight to subscriptions. Loading state follows the request, and subscriptions are cleared with
 * the view model.
 */
package com.obsavo.vitesse.viewmodel.coach

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.coach.response.TrainingPlanResponse
import com.obsavo.vitesse.api.error.ErrorStatus
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.coach.CoachRepository
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.bindLoading

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CoachErrorViewModel(
    private val coachRepository: CoachRepository,
    private val userSharedPreferences: UserPreferences,
    private val compositeDisposable: CompositeDisposable,
    private val eventSender: AnalyticsTracker
) : ViewModel() {

    val isLoading = MutableLiveData(false)
    /**
     * This is set true only for error statuses other than NOT_FOUND and FORBIDDEN, including a
     * null error.
     */
    val errorVisible = MutableLiveData(false)

    val notFoundEvent = SingleEventLiveData<Unit>()
    val subscriptionsEvent = SingleEventLiveData<Unit>()
    val trainingPlan = SingleEventLiveData<TrainingPlanResponse>()

    init {
        eventSender.sendEvent("CoachTabScreen")
    }

    /**
     * Shared by the non-premium path and the FORBIDDEN response.
     */
    private fun openSubscriptions() {
        subscriptionsEvent.notifyObserver()
        eventSender.sendEvent("SubscriptionsScreen", hashMapOf("Source" to "Coach"))
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * With trackEvent false, only the retry analytics event is skipped, not the fetch.
     */
    fun retry(trackEvent: Boolean) {
        // Hidden first so an earlier error doesn't stay on screen during the new attempt.
        errorVisible.value = false

        if (trackEvent) {
            val params = HashMap<String, String>()
            params["Source"] = "Coach"
            eventSender.sendEvent("ErrorHandlingRetry", params)
        }

        if (userSharedPreferences.isPremiumUser()) {
            coachRepository.fetchTrainingPlans()
                .bindLoading(isLoading)
                .subscribe { result ->
                    when (result.status) {
                        // Statuses other than SUCCESS and ERROR reach an empty branch and change
                        // nothing.
                        VitesseResult.Status.SUCCESS -> trainingPlan.value = result.data
                        VitesseResult.Status.ERROR -> {
                            when (result.error?.applicationStatus) {
                                ErrorStatus.NOT_FOUND -> notFoundEvent.notifyObserver()
                                ErrorStatus.FORBIDDEN -> {
                                    // Clearing the flag means the next retry opens subscriptions
                                    // without a request.
                                    userSharedPreferences.setPremiumUser(false)
                                    openSubscriptions()
                                }
                                else -> errorVisible.value = true
                            }
                        }
                        else -> {
                        }
                    }
                }
                .addTo(compositeDisposable)
        } else {
            openSubscriptions()
        }
    }
}
