/*
 * Loads the fixed "free-run" run detail through the tags repository and turns each emitted result
 * into a one-off UI event: a run detail on success, an error alert on error. The loading flag is
 * driven by bindLoading on the request stream and is exposed read-only. Every subscription goes
 * into the shared CompositeDisposable, which onCleared disposes when the ViewModel goes away.
 */
package com.obsavo.vitesse.viewmodel.freerun

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.TagsRepository
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.getErrorDescription
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class FreeRunViewModel(
    private val eventSender: AnalyticsTracker,
    private val workoutsRepository: TagsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val resourceManager: ResourceProvider,
    private val companyTheme: CompanyTheme
) : ViewModel(), ThemeProvider {
    override fun getTheme(): CompanyTheme = companyTheme

    init {
        // Sent once per ViewModel instance, at construction, not each time the tab is shown.
        eventSender.sendEvent("FreeRunTabScreen")
    }

    val runDetailEvents = SingleEventLiveData<RunDetailResponse>()
    val errorAlertEvents = SingleEventLiveData<AlertDialogValues>()

    private val loadingState = MutableLiveData(false)
    /**
     * Upcast so observers can read the flag while only this class writes it through loadingState.
     */
    val loading = loadingState as LiveData<Boolean>

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun loadFreeRun() {
        // Each call starts a new subscription without cancelling earlier ones, so repeated calls
        // can overlap.
        workoutsRepository.getRun("free-run")
            .bindLoading(loadingState)
            .doOnNext {
                if (it.status == VitesseResult.Status.SUCCESS)
                    // A success with null data is dropped, so neither a run detail nor an alert is
                    // emitted for it.
                    it.data?.also {
                        runDetailEvents.value = it
                    }
            }
            .doOnNext {
                if (it.status == VitesseResult.Status.ERROR)
                    errorAlertEvents.value = AlertDialogValues(
                        resourceManager.getString(R.string.general_error_alert_heading),
                        it.error.getErrorDescription(resourceManager)
                    )
            }
            .subscribe()
            .addTo(compositeDisposable)
    }
}
