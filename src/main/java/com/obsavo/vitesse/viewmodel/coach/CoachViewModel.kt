/*
 * Backs the coach screen: loadTrainingPlan copies the plan list and plan type from the coach
 * repository into LiveData, and the two listener callbacks react to a tapped plan by fetching its
 * run from the tags repository and emitting one of several one-shot events. planTypeState is
 * shared: the load and both callbacks write it, while openCoachSettings and fetchRunDetail read
 * it, the latter to build the goal-pace key. Screen views and retries are reported to the
 * analytics tracker.
 */
package com.obsavo.vitesse.viewmodel.coach

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.coach.response.TrainingPlansDetailsResponse
import com.obsavo.vitesse.api.coach.response.TrainingPlansType
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.api.tags.RunRequirement
import com.obsavo.vitesse.api.tags.getMainTag
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.TagsRepository
import com.obsavo.vitesse.data.coach.CoachRepository
import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel
import com.obsavo.vitesse.data.preferences.GoalPaceSettings
import com.obsavo.vitesse.data.workout.StartDifferentCategoryValues
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.TrainingPlanDetailsListener
import com.obsavo.vitesse.utils.TrainingPlanSelectionListener
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.convertToModel
import com.obsavo.vitesse.utils.getErrorDescription
import com.vitesserunning.R

class CoachViewModel(private val coachRepository: CoachRepository,
                     private val workoutsRepository: TagsRepository,
                     private val resourceManager: ResourceProvider,
                     private val eventSender: AnalyticsTracker,
		     private val goalPaceRepository: GoalPaceSettings)
	: ViewModel(), TrainingPlanDetailsListener, TrainingPlanSelectionListener {
	/**
	 * Main tag id of the most recently fetched run; null until a fetch succeeds, or when that run
	 * has no main tag.
	 */
	var mainTagId: String? = null

	val loadingState = MutableLiveData<Boolean>(false)
	val errorState = MutableLiveData<Boolean>(false)
	val alertEvent = SingleEventLiveData<AlertDialogValues>()
	val runDetailPreviewEvent = SingleEventLiveData<RunDetailResponse>()
	val runIdEvent = SingleEventLiveData<String>()
	val planTypeState = MutableLiveData<TrainingPlansType>()
	val runDetailEvent = SingleEventLiveData<RunDetailResponse>()
	val startCategoryEvent = SingleEventLiveData<StartDifferentCategoryValues>()
	val planDetailsListState = MutableLiveData<List<TrainingPlansDetailsResponse>>()
	val selectedPlanDetails = MutableLiveData<TrainingPlansDetailsResponse>()
	/**
	 * Run id of the last tapped plan; unchanged when that plan has no run.
	 */
	var runId = ""
		private set
	var goalPaceSelected: Boolean? = false
		private set
	val coachSettingsEvent = SingleEventLiveData<TrainingPlansTypeModel>()

	/**
	 * Starts false, so loadTrainingPlan fetches nothing until a caller sets this; a successful
	 * fetch clears it again.
	 */
	var needsReload = false

	init {
		eventSender.trackScreen("CoachListWithWorkoutsScreen")
	}

	/**
	 * Clears the error flag first so a retry hides an earlier failure; on ERROR needsReload stays
	 * true, so a later call fetches again.
	 */
	fun loadTrainingPlan(retrying: Boolean) {
		errorState.value = false
		if (retrying){
			eventSender.sendEvent("ErrorHandlingRetry", hashMapOf("Source" to "Coach"))
		}
		if (needsReload) {
			coachRepository.fetchTrainingPlans()
				.bindLoading(loadingState)
				.doOnNext {
					if (it.status == VitesseResult.Status.SUCCESS) {
						it.data.let {
							planDetailsListState.value = it?.trainingPlansDetails
							planTypeState.value = it?.trainingType
						}
						needsReload = false
					}
				}.doOnNext {
					if (it.status == VitesseResult.Status.ERROR) {
						it.error
						errorState.value = true
					}
				}.subscribe()
		}
	}

	/**
	 * A SUCCESS result with null data emits nothing; an ERROR result raises an alert with a
	 * generic heading and a message taken from the error.
	 */
	private fun fetchRunDetail(id: String, isPreview: Boolean) {
		workoutsRepository
			.getRun(id)
			.doOnNext {
				if (it.status == VitesseResult.Status.SUCCESS && it.data != null) {
					val tags = it.data!!.tags
					mainTagId = tags?.getMainTag()?.id
					val requiresGoalPace = it.data!!.runRequirements.contains(RunRequirement.GOAL_PACE)
					val tag = formatPlanType(planTypeState.value)
					val hasGoalPace = goalPaceRepository.getGoalPaceForTag(tag) != null
					// Example: a MARATHON plan whose run needs GOAL_PACE, with no pace stored
					// under "Marathon", sends a preview to startCategoryEvent and a selection to
					// runIdEvent carrying "Marathon"; with a stored pace either tap receives the
					// run.
					if (requiresGoalPace && !hasGoalPace && isPreview) {
						startCategoryEvent.value = StartDifferentCategoryValues(
							it.data!!, tag)
					} else if (requiresGoalPace && !hasGoalPace && !isPreview) {
						runIdEvent.value = tag
					} else {
						(if (isPreview) runDetailPreviewEvent else runDetailEvent).value = it.data
					}
				}
			}
			.doOnNext {
				if (it.status == VitesseResult.Status.ERROR) {
					val errorResponse = it.error
					alertEvent.value = AlertDialogValues(resourceManager.getString(R.string.general_error_alert_heading),
						errorResponse.getErrorDescription(resourceManager))
				}
			}
			.subscribe()
	}

	/**
	 * Gives the goal-pace key; null or any unlisted type yields an empty string.
	 */
	private fun formatPlanType(planType: TrainingPlansType?): String =
		if (planType == null) {
			""
		} else {
			when (planType) {
				TrainingPlansType.FIVE_K -> "5K"
				TrainingPlansType.TEN_K -> "10K"
				TrainingPlansType.HALF_MARATHON -> "Half Marathon"
				TrainingPlansType.MARATHON -> "Marathon"
				else -> ""
			}
		}

	fun openCoachSettings() {
		eventSender.trackScreen("CoachSettingsScreen")
		// Emits null if no plan type has been loaded or selected.
		coachSettingsEvent.value = planTypeState.value?.convertToModel()
	}

	/**
	 * Sets planTypeState before fetching, because the fetch result reads it to pick the goal-pace
	 * key.
	 */
	override fun onTrainingPlanSelected(trainingPlanDetails: TrainingPlansDetailsResponse, isGoalPaceSelectedOrDismissed: Boolean?, trainingPlansType: TrainingPlansType) {
		selectedPlanDetails.value = trainingPlanDetails
		planTypeState.value = trainingPlansType
		goalPaceSelected = isGoalPaceSelectedOrDismissed
		trainingPlanDetails.run?.id?.let {
			fetchRunDetail(it, false)
			runId = it
		}
	}

	/**
	 * Like a selection but fetches as a preview, leaving selectedPlanDetails and goalPaceSelected
	 * untouched.
	 */
	override fun onTrainingPlanDetails(trainingPlanDetails: TrainingPlansDetailsResponse, trainingPlansType: TrainingPlansType) {
		planTypeState.value = trainingPlansType
		trainingPlanDetails.run?.id?.let {
			fetchRunDetail(it, true)
			runId = it
		}
	}
}
