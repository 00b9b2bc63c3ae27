/*
 * Drives a paged feature screen. pageCount is set from outside, currentPage starts at 0, and
 * derived LiveData give the multi-page flag, the not-last-page flag and the button label. Each
 * click logs an action, then either finishes or bumps nextPageEvent.
 */
package com.obsavo.vitesse.viewmodel.newfeature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.combineLatestLiveData
import com.vitesserunning.R

class WhatsNewScreenViewModel(
    private val resourceManager: ResourceProvider,
    private val eventSender: AnalyticsTracker
) : ViewModel() {

    /**
     * One map is reused for every action event, and each click overwrites its "Action" key before
     * sending.
     */
    private val actionParams = hashMapOf<String, Any>()

    val pageCount = MutableLiveData<Int>()
    val currentPage = MutableLiveData<Int>(0)
    val finishEvent = SingleEventLiveData<Unit>()
    val nextPageEvent = SingleEventLiveData<Int>()
    val hasMultiplePages = pageCount.map { it > 1 }
    /**
     * Example: count 3 makes page 2 the last page, so this gives false and the label below reads
     * OK. Pages 0 and 1 read Next.
     */
    val notLastPage = combineLatestLiveData(currentPage, pageCount) { page, count ->
         page != count!! - 1 }

    val buttonLabel = combineLatestLiveData(currentPage, pageCount) { page, count ->
        val buttonResId = if (page == count!! - 1) {
            R.string.new_features_ok_button
        } else {
            R.string.new_features_next_button
        }
        resourceManager.getString(buttonResId)
    }

    init {
        eventSender.sendEvent("NewFeaturesScreen")
    }

    fun onNextClicked() {
        // If pageCount is null, the right side is null and never equals currentPage, so the Next
        // branch runs.
        if (currentPage.value == pageCount.value?.minus(1)) {
            // Action is "OK"
            actionParams["Action"] = "OK"
            eventSender.sendEvent("NewFeaturesAction", actionParams)
            finishEvent.clear()
        } else {
            // Action is "Next"
            actionParams["Action"] = "Next"
            eventSender.sendEvent("NewFeaturesAction", actionParams)
            // This counts Next taps: null becomes 1, then 1 becomes 2. currentPage itself is not
            // changed here.
            nextPageEvent.value = (nextPageEvent.value?.plus(1)) ?: 1
        }
    }

    fun onSkipClicked() {
        actionParams["Action"] = "Skip"
        eventSender.sendEvent("NewFeaturesAction", actionParams)
        finishEvent.clear()
    }
}
