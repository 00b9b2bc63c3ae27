/*
 * Signs a user in with mail and password and reports the outcome to the screen through
 * single-event LiveData. onLoginClicked starts logIn, which chains the repository login, then the
 * session token save on the io scheduler, then on the main thread the time zone, goal pace and
 * subscription calls, and finally success or error handling. The loading flag is written by that
 * chain and gates both clicks and canSubmit. The injected CompositeDisposable holds each login
 * subscription and is disposed in onCleared.
 */
package com.obsavo.vitesse.viewmodel.login

import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.error.ErrorStatus
import com.obsavo.vitesse.api.login.parameter.LoginBody
import com.obsavo.vitesse.api.login.response.LoginResponse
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
import com.obsavo.vitesse.utils.bindOne
import com.obsavo.vitesse.utils.observeOne
import com.obsavo.vitesse.utils.propertiesOf
import com.obsavo.vitesse.utils.toResponseFlowFromSingle
import com.obsavo.vitesse.viewmodel.BaseViewModel
import com.vitesserunning.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class LoginViewModel(
    private val loginRepository: LoginRepository,
    private val resourceManager: ResourceProvider,
    private val userSession: SessionPreferences,
    private val eventSender: AnalyticsTracker,
    private val cacheManager: UserSyncCoordinator,
    private val compositeDisposable: CompositeDisposable
) : BaseViewModel(resourceManager) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * before mail, password and loading exist and touches only their ids.
     */
    init {
        // Property ids of password and mail
        val propertyIds = intArrayOf(106, 95)
        propertyIds.propertiesOf()
        observeOne(93, propertyIds) bindOne this
    }

    var mail: String by ObservableDelegate.forProperty(95).initialValue("")

    var password: String by ObservableDelegate.forProperty(106).initialValue("")

    /**
     * Only the login chain and the companion's setLoading write this, through the private setter.
     */
    var loading: Boolean by ObservableDelegate.forProperty(91).initialValue(false)
        private set

    val alertEvent = SingleEventLiveData<AlertDialogValues>()
    val homeEvent = SingleEventLiveData<Unit>()
    val missingDetailsEvent = SingleEventLiveData<Unit>()
    val dismissEvent = SingleEventLiveData<Unit>()

    val savedEmail = cacheManager.tokenIdLiveData

    private fun logIn() {
        // Nothing runs until subscribe at the end. The loading flag changes only through the
        // lambda given to bindLoadingProperty.
        loginRepository.login(LoginBody(mail, password))
            .bindLoadingProperty { loading = it }
            .observeOn(Schedulers.io())
            .flatMap { result: VitesseResult<LoginResponse> ->
                if (result.status == VitesseResult.Status.SUCCESS) {
                    // A success with data continues with the result of saving its session token. A
                    // success whose data is null becomes an empty-error result instead.
                    result.data?.let { responseData ->
                        userSession.saveToken(responseData.sessionToken)
                            .toResponseFlowFromSingle()
                    }
                        ?: flowableEmptyError<String>(VitesseResult.FACTORY)
                } else {
                    // The error is rewrapped so both branches emit the same stream type, and it
                    // reaches the handlers below unchanged.
                    Flowable.just(VitesseResult.FACTORY.error(result.error))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { result ->
                if (result.status == VitesseResult.Status.SUCCESS) {

                    // These run on the main thread because of the observeOn above. Their return
                    // values are unused, so only the subscription fetch continues the chain.
                    cacheManager.updateTimeZone()
                    cacheManager.syncGoalPace()

                    cacheManager.fetchSubscriptionDetails()
                } else {
                    Flowable.just(VitesseResult.FACTORY.error(result.error))
                }
            }
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.SUCCESS) {
                    // Here data is the subscription details result, not the login response.
                    val responseData = result.data

                    eventSender.sendEvent("LoginSuccessful", hashMapOf<String, Any>("Type" to "Email"))

                    cacheManager.updateSubscription(responseData)

                    homeEvent.clear()
                    userSession.setOnboardingComplete(true)
                }
            }
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.ERROR) {
                    // A result whose status is neither SUCCESS nor ERROR passes both handlers with
                    // no effect.
                    val errorResponse = result.error

                    eventSender.sendEvent("LoginError", hashMapOf<String, Any>("Type" to "Email"))

                    // A null error goes to the else branch, so it still shows the general alert.
                    when (errorResponse?.applicationStatus) {
                        ErrorStatus.MISSING_USER_DETAILS -> {
                            missingDetailsEvent.clear()
                        }
                        else -> {
                            alertEvent.value = AlertDialogValues(
                                resourceManager.getString(R.string.general_error_alert_heading),
                                formatErrorMessage(errorResponse)
                            )
                        }
                    }
                }
            }.subscribe().addTo(compositeDisposable)
    }

    /**
     * Example: mail "a@b", password "x" and loading false give true. An empty field or a login in
     * progress gives false.
     */
    fun canSubmit() = mail.isNotEmpty() && password.isNotEmpty() && !loading

    fun dismissAlert() {
        dismissEvent.clear()
    }

    fun onLoginClicked() {
        // Taps while loading are ignored, so one login in progress sends one analytics event and
        // one request.
        if (!loading) {
            eventSender.sendEvent("LoginButton", hashMapOf<String, Any>("Type" to "Email"))
            logIn()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This also cancels a login still in progress, and the composite disposes anything added
        // to it afterwards.
        compositeDisposable.dispose()
    }

    companion object {
        // The write that LoginLoadingProperty goes through, as the setter is private.
        @JvmStatic
        fun setLoading(viewModel: LoginViewModel, loading: Boolean) {
            viewModel.loading = loading
        }
    }
}
