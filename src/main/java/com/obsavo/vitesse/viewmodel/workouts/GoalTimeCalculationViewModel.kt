/*
 * Loads a run for a goal-pace type and exposes it to a view through LiveData: loadRun fills the
 * run detail, title, message and a Run copied from the detail, with loading state bound to
 * loadingLiveData. Errors from the load, or passed in directly, become an alert dialog value on
 * alertEvent. publishRunDetail and dismiss turn held state into one-shot events, and the injected
 * theme is served through ThemeProvider.
 */
package com.obsavo.vitesse.viewmodel.workouts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.VitesseResult.Status
import com.obsavo.vitesse.api.error.ErrorResponse
import com.obsavo.vitesse.api.tags.Run
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.TagsRepository
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.ErrorMessagesKt.formatErrorMessage
import com.obsavo.vitesse.utils.toDisplayName
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider
import com.vitesserunning.R

class GoalTimeCalculationViewModel(
        private val resourceManager: ResourceProvider,
        private val workoutsRepository: TagsRepository,
        private val companyTheme: CompanyTheme
) : ViewModel(), ThemeProvider {

    val loadingLiveData = MutableLiveData<Boolean>(false)
    val dismissEvent = SingleEventLiveData<Unit?>()

    val alertEvent = SingleEventLiveData<AlertDialogValues>()

    val runDetailLiveData = MutableLiveData<RunDetailResponse?>()
    val runDetailEvent = SingleEventLiveData<RunDetailResponse?>()
    val runLiveData = MutableLiveData<Run?>(null)
    val titleLiveData = MutableLiveData<String>("")
    val messageLiveData = MutableLiveData<String>("")

    /**
     * Current run detail as last set by loadRun; null before the first successful load.
     */
    private val runDetail: RunDetailResponse?
        get() = runDetailLiveData.value

    override fun getTheme(): CompanyTheme = companyTheme

    /**
     * Requests the run for type. On SUCCESS the title falls back to "Fast Run" when the response
     * or its title is null, and the message embeds type.toDisplayName(). ERROR goes to showError,
     * and other statuses do nothing.
     */
    fun loadRun(type: String) {
        workoutsRepository
                .getRunForGoalPace(type)
                .bindLoading(loadingLiveData)
                .doOnNext { responseWrapper ->
                    when (responseWrapper.status) {
                        Status.SUCCESS -> {
                            val response = responseWrapper.data
                            runDetailLiveData.value = response
                            titleLiveData.value = response?.title ?: "Fast Run"
                            messageLiveData.value = resourceManager
                                    .formatString(
                                        R.string.goal_pace_calculation_message,
                                        type.toDisplayName()
                                    )
                            // runLiveData is filled only while still null, so a second successful
                            // load updates the detail and title but keeps the Run built from the
                            // first.
                            response?.also {
                                if (runLiveData.value == null)
                                    runLiveData.value = Run(
                                            it.id,
                                            it.title,
                                            it.duration,
                                            it.tags,
                                            it.runRepresentation,
                                            it.measuringSystem,
                                            it.runRequirements)
                            }
                        }

                        Status.ERROR -> {
                            showError(responseWrapper.error)
                        }

                        else -> {

                        }
                    }
                }
                .subscribe()
    }

    fun dismiss() {
        dismissEvent.clear()
    }

    /**
     * Emits whatever detail is held, which is null if no load has succeeded yet.
     */
    fun publishRunDetail() {
        runDetailEvent.value = runDetail
    }

    /**
     * Builds an alert with the generic heading; the body is the formatted server message when
     * errorResponse is present and the generic description when it is null.
     */
    fun showError(errorResponse: ErrorResponse?) {
        AlertDialogValues.Builder()
                .setTitle(resourceManager.getString(R.string.general_error_alert_heading))
                .setBody(errorResponse?.let { formatErrorMessage(it) }
                        ?: resourceManager.getString(R.string.general_error_alert_description))
                .build()
                .also {
                    alertEvent.value = it
                }
    }
}
