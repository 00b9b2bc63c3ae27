/*
 * Signs a user in or up with a Facebook token, saves the returned session token, then starts an
 * account sync whose result is the subscription details. The request stream passes through two
 * flatMap stages on the IO scheduler: the first saves the token, the second sends analytics and
 * calls the cache manager's sync steps. It then switches to the main thread before the doOnNext
 * handlers route the outcome to home, missing-details or error-alert events. Any non-success
 * result is re-wrapped as an error at each stage, so an early error carries through to the end.
 * The loading flag is bound to the stream and gates retry(), and all subscriptions are disposed in
 * onCleared.
 */
package com.obsavo.vitesse.viewmodel.login

import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.error.ErrorStatus
import com.obsavo.vitesse.api.login.parameter.FbBody
import com.obsavo.vitesse.data.BaseErrorViewModel
import com.obsavo.vitesse.data.LoginRepository
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.flowableEmptyError
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ObservableDelegate
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.SessionPreferences
import com.obsavo.vitesse.utils.UserSyncCoordinator
import com.obsavo.vitesse.utils.bindLoadingProperty
import com.obsavo.vitesse.utils.toResponseFlowFromSingle
import com.vitesserunning.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class FacebookLoginViewModel(
    private val resourceManager: ResourceProvider,
    private val loginRepository: LoginRepository,
    private val userSession: SessionPreferences,
    private val eventSender: AnalyticsTracker,
    private val compositeDisposable: CompositeDisposable,
    private val cacheManager: UserSyncCoordinator
) : BaseErrorViewModel(resourceManager) {

    var loading by ObservableDelegate.forField(91).withInitial(false)
        private set

    val dismissEvents = SingleEventLiveData<Unit>()
    val homeEvents = SingleEventLiveData<Unit>()
    val missingDetailsEvents = SingleEventLiveData<Unit>()
    val retryEvents = SingleEventLiveData<Unit>()

    val errorAlertEvents = SingleEventLiveData<AlertDialogValues>()

    val savedEmail = cacheManager.tokenIdLiveData

    fun loginWithFacebook(token: String, eventType: String) {
        loginRepository.loginWithFacebook(FbBody(token))
            .bindLoadingProperty(::loading)
            .observeOn(Schedulers.io())
            .flatMap {
                // A success with null data becomes flowableEmptyError, and any other status is
                // re-emitted as an error carrying the original error.
                if (it.status == VitesseResult.Status.SUCCESS) it.data?.let {
                    userSession.saveToken(it.sessionToken).toResponseFlowFromSingle()
                }
                    ?: VitesseResult.flowableEmptyError()
                else
                    Flowable.just(VitesseResult.error(it.error))
            }
            .flatMap {
                if (it.status == VitesseResult.Status.SUCCESS)
                    // This block's value is the Flowable returned by fetchSubscriptionDetails, its
                    // last expression, so that Flowable's emissions replace the login result
                    // downstream. The results of updateTimeZone and syncGoalPace are not part of
                    // this stream.
                    it.data.let {
                        val analyticMap = HashMap<String, String>()
                        // Only "Login" and "SignUp" send an analytics event; any other eventType
                        // skips analytics but still runs the sync.
                        when (eventType) {
                            "Login" -> {
                                analyticMap["Type"] = "Facebook"
                                eventSender.sendEvent("LoginSuccessful", analyticMap)
                            }
                            "SignUp" -> {
                                analyticMap["Type"] = "Facebook"
                                eventSender.sendEvent("SignupSuccessful", analyticMap)
                            }
                        }
                        cacheManager.updateTimeZone()
                        cacheManager.syncGoalPace()
                        cacheManager.fetchSubscriptionDetails()
                    }
                else
                    Flowable.just(VitesseResult.error(it.error))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (it.status == VitesseResult.Status.SUCCESS) {
                    // Here data is the subscription details emitted by fetchSubscriptionDetails,
                    // not the login response.
                    val subscriptionDetails = it.data
                    cacheManager.updateSubscription(subscriptionDetails)
                    homeEvents.clear()
                    userSession.setOnboardingComplete(true)
                }
            }
            .doOnNext {
                if (it.status == VitesseResult.Status.ERROR) {
                    // Missing user details is routed to its own event, with no error analytics and
                    // no alert dialog.
                    if (it.error?.applicationStatus == ErrorStatus.MISSING_USER_DETAILS) {
                        missingDetailsEvents.clear()
                    } else {
                        val analyticMap = HashMap<String, String>()
                        when (eventType) {
                            "Login" -> {
                                analyticMap["Type"] = "Facebook"
                                eventSender.sendEvent("LoginError", analyticMap)
                            }
                            "SignUp" -> {
                                analyticMap["Type"] = "Facebook"
                                eventSender.sendEvent("SignupError", analyticMap)
                            }
                        }
                        errorAlertEvents.value = AlertDialogValues(
                            resourceManager.getString(R.string.general_error_alert_heading),
                            it.error.formatErrorMessage()
                        )
                    }
                }
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    fun retry() {
        // Ignored while loading is true.
        if (!loading)
            retryEvents.clear()
    }

    fun dismiss() {
        dismissEvents.clear()
    }

    /**
     * Shows a caller-supplied message under the same generic heading used for login failures.
     */
    fun showError(message: String) {
        errorAlertEvents.value = AlertDialogValues(
            resourceManager.getString(R.string.general_error_alert_heading),
            message
        )
    }

    fun trackLoginButton() {
        val analyticMap = HashMap<String, String>()
        analyticMap["Type"] = "Facebook"
        eventSender.sendEvent("LoginButton", analyticMap)
    }

    fun trackSignupButton() {
        val analyticMap = HashMap<String, String>()
        analyticMap["Type"] = "Facebook"
        eventSender.sendEvent("SignupButton", analyticMap)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here cancels an in-flight login, and any subscription added to the
        // CompositeDisposable afterwards is disposed immediately.
        compositeDisposable.dispose()
    }

    companion object {
        // The write that FacebookLoadingProperty goes through, as the setter is private.
        @JvmStatic
        fun setLoadingFor(viewModel: FacebookLoginViewModel, loading: Boolean) {
            viewModel.loading = loading
        }
    }
}
