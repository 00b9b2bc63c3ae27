/*
 * Records the user's email newsletter choice. Each accept or deny sends an analytics event, then
 * sends the choice to the user repository. Two doOnNext stages handle the repository stream, one
 * for success and one for error, so the view learns the outcome by observing dismissSignal or
 * errorAlert.
 */
package com.obsavo.vitesse.viewmodel.onboarding

import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.user.parameter.UserContactBody
import com.obsavo.vitesse.data.BaseErrorViewModel
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.formatErrorMessage
import com.vitesserunning.R

class EmailSubscriptionViewModel(
    private val userRepository: UserRepository,
    private val resourceManager: ResourceProvider,
    private val userSharedPreferences: UserPreferences,
    private val eventSender: AnalyticsTracker
) : BaseErrorViewModel(resourceManager) {
    /**
     * This map is reused across calls, so the Action key is overwritten rather than added to, and
     * it holds only that one entry.
     */
    private val analyticsProperties = hashMapOf<String, Any>()

    val dismissSignal = SingleEventLiveData<Unit>()
    val errorAlert = SingleEventLiveData<AlertDialogValues>()

    private fun updateSubscription(value: Boolean) {
        userRepository
            .updateContactPreferences(UserContactBody(value))
            .doOnNext {
                // Only a successful result stores the choice locally, so preferences stay
                // unchanged when the request fails.
                if (it.status == VitesseResult.Status.SUCCESS) {
                    dismissSignal.clear()
                    userSharedPreferences.isNewsletterSubscription = value
                }
            }
            .doOnNext {
                if (it.status == VitesseResult.Status.ERROR) {
                    // Uses the formatted server error when there is one, and otherwise the generic
                    // description string.
                    errorAlert.value = AlertDialogValues(
                        resourceManager.getString(R.string.general_error_alert_heading),
                        it.error?.formatErrorMessage() ?: resourceManager.getString(R.string.general_error_alert_description)
                    )
                }
            }
            .subscribe()
    }

    fun denySubscription() {
        analyticsProperties["Action"] = "Deny"
        eventSender.sendEvent("EmailSubscriptionAction", analyticsProperties)

        updateSubscription(false)
    }

    fun acceptSubscription() {
        analyticsProperties["Action"] = "Accept"
        eventSender.sendEvent("EmailSubscriptionAction", analyticsProperties)

        updateSubscription(true)
    }
}
