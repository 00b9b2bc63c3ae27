/*
 * Sends an analysis-error event as soon as the view model is created. A check-history tap sends a
 * second event and calls clear() on historyEvents.
 */
package com.obsavo.vitesse.viewmodel.workouts

import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.utils.AnalyticsTracker

class UnsuccessfulDataAnalyseViewModel(
    private val eventSender: AnalyticsTracker
) : ViewModel() {

    val historyEvents = SingleEventLiveData<Unit>()

    init {
        eventSender.sendEvent("AnalysisError")
    }

    fun onCheckHistoryClicked() {
        eventSender.sendEvent("AnalysisCheckHistory")
        historyEvents.clear()
    }
}
