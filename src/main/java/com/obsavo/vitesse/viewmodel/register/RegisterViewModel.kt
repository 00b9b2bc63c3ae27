/*
 * Backs the email sign-up form, whose six string fields are observable properties bound by id.
 * validate checks the email and passwords and posts the outcome to the dialog event. submit sends
 * the registration request. On success the returned session token is saved, the time zone offset
 * is sent, an analytics event is logged and hasCompanyCode fires. On error an alert is posted to
 * dialog. The loading flag follows the register request, and isFormValid reads it. The
 * compositeDisposable given to this class is disposed when the view model is cleared.
 */
package com.obsavo.vitesse.viewmodel.register

import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.login.parameter.RegisterBody
import com.obsavo.vitesse.api.user.parameter.TimeZoneOffsetBody
import com.obsavo.vitesse.data.LoginRepository
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.flowableEmptyError
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ObservableDelegate
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.SessionPreferences
import com.obsavo.vitesse.utils.SignupValidator
import com.obsavo.vitesse.utils.bindLoadingProperty
import com.obsavo.vitesse.utils.bindOne
import com.obsavo.vitesse.utils.observeOne
import com.obsavo.vitesse.utils.propertiesOf
import com.obsavo.vitesse.utils.toResponseFlowFromSingle
import com.obsavo.vitesse.viewmodel.BaseViewModel
import com.vitesserunning.R
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.TimeZone

class RegisterViewModel(
    private val resourceManager: ResourceProvider,
    private val loginRepository: LoginRepository,
    private val userSession: SessionPreferences,
    private val eventSender: AnalyticsTracker,
    private val registrationValidator: SignupValidator,
    private val compositeDisposable: CompositeDisposable,
    private val userRepository: UserRepository
) : BaseViewModel(resourceManager) {

    init {
        // Binding ids of the form fields
        val formFieldIds = intArrayOf(95, 58, 90, 106, 28, 26)
        propertiesOf(formFieldIds)
        // These ids match the ObservableDelegate ids of mail through companyCode below, so
        // changing one list means changing the other.
        bindOne(observeOne(16, formFieldIds), this)

        eventSender.sendEvent(EVENT_NAME_SIGN_UP_WITH_EMAIL_SCREEN)
    }

    var mail: String by ObservableDelegate.forProperty(95).initialValue("")
    var firstName: String by ObservableDelegate.forProperty(58).initialValue("")
    var lastName: String by ObservableDelegate.forProperty(90).initialValue("")
    var password: String by ObservableDelegate.forProperty(106).initialValue("")
    var confirmPassword: String by ObservableDelegate.forProperty(28).initialValue("")
    var companyCode: String by ObservableDelegate.forProperty(26).initialValue("")

    /**
     * Written by the lambda given to bindLoadingProperty in register, and from outside only
     * through setLoadingFor.
     */
    var loading: Boolean by ObservableDelegate.forProperty(91).initialValue(false)
        private set

    private val hasCompanyCode = SingleEventLiveData<Boolean>()

    private val navigation = SingleEventLiveData<Unit>()

    val dialog = SingleEventLiveData<AlertDialogValues>()

    private fun register() {

        // An empty code becomes null, and the same null check later drives hasCompanyCode. For
        // example, "" gives false and "ABC" gives true.
        val companyCodeReq: String? = if (companyCode != "") companyCode else null

        val account =
            RegisterBody(
                firstName,
                lastName,
                mail,
                password,
                companyCode = companyCodeReq
            )

        // Turns the register response and the token save into one stream of VitesseResult, and
        // both doOnNext steps read its status.
        loginRepository
            .register(account)
            .bindLoadingProperty { loading = it }
            .flatMap { result ->
                if (result.status == VitesseResult.Status.SUCCESS) {
                    // A success that carries no user data is turned into the empty error result
                    // instead of saving a token.
                    result.data?.let { userData ->
                        userSession.saveToken(userData.sessionToken).toResponseFlowFromSingle()
                    } ?: VitesseResult.flowableEmptyError()
                } else {
                    // Forwards the original error, so the error branch below can format it into
                    // the dialog.
                    Flowable.just(VitesseResult.error<String>(result.error))
                }
            }
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.SUCCESS) {
                    // Started as a separate subscription; its outcome does not affect the sign-up
                    // result.
                    updateTimeZone()

                    val type = "Email"
                    eventSender.sendEvent(
                        EVENT_NAME_SIGNUP_SUCCESSFUL, hashMapOf("Type" to type)
                    )

                    // Emitted last on success, after the time zone call and the analytics event.
                    hasCompanyCode.value = companyCodeReq != null
                }
            }
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.ERROR) {
                    val type = "Email"
                    eventSender.sendEvent(EVENT_NAME_SIGNUP_ERROR, hashMapOf("Type" to type))

                    // Uses the generic heading and the server error run through
                    // formatErrorMessage.
                    dialog.value = AlertDialogValues(
                        resourceManager.getString(R.string.general_error_alert_heading),
                        formatErrorMessage(result.error)
                    )
                }
            }
            .subscribe()
    }

    /**
     * Gives the UTC offset in seconds at the current instant, so daylight saving is included. For
     * example, UTC+2 gives 7200000 ms / 1000 = 7200.
     */
    private fun updateTimeZone() = userRepository
        .setUserTimeZone(
            TimeZoneOffsetBody(
                TimeZone.getDefault().getOffset(
                    System.currentTimeMillis()
                ) / 1000
            )
        ).subscribe()


    /**
     * companyCode is optional and not checked. Any in-flight register request makes this false.
     */
    fun isFormValid(): Boolean = mail.isNotEmpty() &&
            firstName.isNotEmpty() &&
            lastName.isNotEmpty() &&
            password.isNotEmpty() &&
            confirmPassword.isNotEmpty() &&
            !loading

    /**
     * Each emitted value is shown as a dialog. A stream error is logged and shows the generic
     * alert. Completion clears navigation. The subscription is tracked so that onCleared disposes
     * it.
     */
    fun validate() {
        registrationValidator.validateSignup(mail, password, confirmPassword)
            .subscribe(
                { result -> dialog.setValue(result) },
                { error ->
                    timber.log.Timber.e(error)
                    dialog.value = AlertDialogValues(
                        resourceManager.getString(R.string.general_error_alert_heading),
                        resourceManager.getString(R.string.general_error_alert_description)
                    )
                },
                {
                    navigation.clear()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Calls neither validate nor isFormValid, so callers decide the order of those steps.
     */
    fun submit() {
        register()
    }

    fun getNavigation(): SingleEventLiveData<Unit> {
        return navigation
    }

    fun getHasCompanyCode(): SingleEventLiveData<Boolean> {
        return hasCompanyCode
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    companion object {
        const val EVENT_NAME_SIGNUP_ERROR = "SignupError"
        const val EVENT_NAME_SIGNUP_SUCCESSFUL = "SignupSuccessful"
        const val EVENT_NAME_SIGN_UP_WITH_EMAIL_SCREEN = "SignupWithEmailScreen"

        // The write that RegisterLoadingProperty goes through, as the setter is private.
        @JvmStatic
        fun setLoadingFor(viewModel: RegisterViewModel, loading: Boolean) {
            viewModel.loading = loading
        }
    }

}
