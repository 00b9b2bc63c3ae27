/*
 * Holds the email entered on the forgot-password screen and sends a password-reset request for it,
 * reporting success or failure through one-off events. submit() is the entry point and is ignored
 * while loading is true. sendResetEmail logs an analytics event, binds the loading flag to the
 * request stream, and maps the result to successEvents or an error alert.
 */
package com.obsavo.vitesse.viewmodel.login

import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.login.parameter.ForgotPasswordBody
import com.obsavo.vitesse.data.LoginRepository
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ObservableDelegate
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoadingProperty
import com.obsavo.vitesse.utils.bindOne
import com.obsavo.vitesse.utils.observeOne
import com.obsavo.vitesse.utils.propertiesOf
import com.obsavo.vitesse.viewmodel.BaseViewModel
import com.vitesserunning.R

class ForgotPasswordViewModel(
    private val resourceManager: ResourceProvider,
    private val loginRepository: LoginRepository,
    private val eventSender: AnalyticsTracker
) : BaseViewModel(resourceManager) {

    var email by ObservableDelegate.forField(52).withInitial("")

    var loading by ObservableDelegate.forField(91).withInitial(false)
        private set

    val errorAlertEvents = SingleEventLiveData<AlertDialogValues>()
    val successEvents = SingleEventLiveData<Unit>()

    init {
        // The same field id as the email delegate is passed to both propertiesOf and observeOne.
        val fieldIds = intArrayOf(52)
        propertiesOf(fieldIds)
        observeOne(17, fieldIds).bindOne(this)
        eventSender.sendEvent("ForgotPasswordScreen")
    }

    /**
     * Only the empty string counts as missing, so whitespace-only input returns true.
     */
    fun hasEmail(): Boolean = email.isNotEmpty()

    fun submit() {
        if (!loading) sendResetEmail()
    }

    private fun sendResetEmail() {
        // Logged before the request, so it is counted even when the request fails.
        eventSender.sendEvent("ForgotPasswordSendEmail")
        loginRepository.requestPasswordReset(ForgotPasswordBody(email))
            .bindLoadingProperty(::loading)
            .doOnNext {
                if (it.status == VitesseResult.Status.SUCCESS)
                    // also is not a safe call here, so the success event fires even when data is
                    // null.
                    it.data.also {
                        successEvents.clear()
                    }
            }
            .doOnNext {
                if (it.status == VitesseResult.Status.ERROR)
                    errorAlertEvents.value = AlertDialogValues(
                        resourceManager.getString(R.string.general_error_alert_heading),
                        it.error.formatErrorMessage()
                    )
            }
            .subscribe()
    }

    companion object {
        // The write that ForgotPasswordLoadingProperty goes through, as the setter is private.
        @JvmStatic
        fun setLoadingFor(viewModel: ForgotPasswordViewModel, loading: Boolean) {
            viewModel.loading = loading
        }
    }
}
