/*
 * Logs an analytics event when the force-update screen's view model is created and exposes a fixed
 * company theme. A click logs a second event and signals the view through a one-shot event.
 */
package com.obsavo.vitesse.viewmodel.appupdate

import androidx.lifecycle.ViewModel

import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider

class AppUpdateViewModel(
    private val eventSender: AnalyticsTracker,
    private val companyTheme: CompanyTheme
) : ViewModel(), ThemeProvider {

    val forceUpdateEvents = SingleEventLiveData<Unit>()

    override fun getTheme() = companyTheme

    /**
     * Since a ViewModel outlives configuration changes, this screen event is sent once per view
     * model instance, not on each rotation.
     */
    init {
        eventSender.sendEvent("ForceUpdateScreen")
    }

    fun onUpdateClicked() {
        // The analytics event is sent before the view is notified.
        eventSender.sendEvent("ForceUpdateButton")
        forceUpdateEvents.notifyObserver()
    }
}
