/*
 * Loads the runs for a titled source into workoutList and reacts to run selection from the list. A
 * selected run either has its detail fetched or is routed using the run's own data. Both loads
 * toggle the shared workoutsLoading flag, and onRun skips a detail fetch while it is set. mainTag
 * is written by the detail load and by onRunPaused and is read by hasGoalPaceRepositoryTag, so it
 * must be assigned before that check. The list subscription is held in compositeDisposable, which
 * is cleared in onCleared.
 */
package com.obsavo.vitesse.viewmodel.workouts

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.tags.Run
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.api.tags.RunRequirement
import com.obsavo.vitesse.api.tags.TagResponse
import com.obsavo.vitesse.api.tags.getMainTag
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.TagsRepository
import com.obsavo.vitesse.data.collections.RunsProvider
import com.obsavo.vitesse.data.collections.WorkoutListData
import com.obsavo.vitesse.data.preferences.GoalPaceSettings
import com.obsavo.vitesse.data.workout.StartDifferentCategoryValues
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.RunListener
import com.obsavo.vitesse.utils.RunObserver
import com.obsavo.vitesse.utils.getErrorDescription
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable

class WorkoutListViewModel(
    private val workoutsRepository: TagsRepository,
    private val workoutListService: RunsProvider,
    private val resourceManager: ResourceProvider,
    private val goalPaceRepository: GoalPaceSettings,
    private val compositeDisposable: CompositeDisposable,
    private val eventSender: AnalyticsTracker
) : ViewModel(), RunListener, RunObserver, LifecycleObserver {

    var mainTag: TagResponse? = null

    val workoutsLoading = ObservableBoolean(false)
    val runDetailEvents = SingleEventLiveData<RunDetailResponse>()
    val errorEvents = SingleEventLiveData<AlertDialogValues>()
    val categoryEvents = SingleEventLiveData<StartDifferentCategoryValues>()
    val goalPaceEvents = SingleEventLiveData<String>()
    val workoutSelectedEvents = SingleEventLiveData<Run>()
    val refreshEvents = SingleEventLiveData<Unit>()
    val workoutList = MutableLiveData<List<Run>>()
    val titleLiveData = MutableLiveData<String>()

    /**
     * The title is set before the request starts. On failure a generic error dialog is emitted and
     * workoutList keeps its previous value.
     */
    fun loadWorkouts(data: WorkoutListData) {
        titleLiveData.value = data.title

        compositeDisposable.add(
            workoutListService.getRuns(data.workoutSourceProvider, data.identifier)
                .doOnSubscribe { workoutsLoading.set(true) }
                .doAfterTerminate { workoutsLoading.set(false) }
                .subscribe({
                    workoutList.value = it
                }, { error ->
                    errorEvents.value = AlertDialogValues(
                        resourceManager.getString(R.string.general_error_alert_heading),
                        resourceManager.getString(R.string.general_error_alert_description)
                    )
                })
        )
    }

    fun postLoadError() {
        errorEvents.postValue(
            AlertDialogValues(
                resourceManager.getString(R.string.general_error_alert_heading),
                resourceManager.getString(R.string.general_error_alert_description)
            )
        )
    }

    /**
     * The first doOnNext handles SUCCESS and the second handles ERROR. Data that is not a
     * RunDetailResponse produces no event.
     */
    private fun loadWorkoutDetail(workoutId: String) {
        workoutsRepository.getRun(workoutId)
            .doOnSubscribe { workoutsLoading.set(true) }
            .doAfterTerminate { workoutsLoading.set(false) }
            .doOnNext {
                if (it.status == VitesseResult.Status.SUCCESS) {
                    (it.data as? RunDetailResponse)?.let {
                        mainTag = it.tags?.getMainTag()

                        // A run that needs a goal pace, with none stored for its main tag, goes to
                        // the category prompt instead of the detail.
                        if (it.runRequirements.contains(RunRequirement.GOAL_PACE) && !hasGoalPaceRepositoryTag()) {
                            categoryEvents.value = StartDifferentCategoryValues(it, mainTag?.title)
                        } else {
                            runDetailEvents.value = it
                        }
                    }
                }
            }
            .doOnNext {
                if (it.status == VitesseResult.Status.ERROR) {
                    errorEvents.value = AlertDialogValues(
                        resourceManager.getString(R.string.general_error_alert_heading),
                        it.error.getErrorDescription(resourceManager)
                    )
                }
            }
            .subscribe()
    }

    fun onRefresh() {
        refreshEvents.clear()
    }

    /**
     * A null mainTag passes a null title to getGoalPaceForTag.
     */
    private fun hasGoalPaceRepositoryTag(): Boolean = goalPaceRepository.getGoalPaceForTag(mainTag?.title) != null

    override fun onRun(workout: Run) {
        // A tap while any load is running starts no detail fetch.
        if (workoutsLoading.get().not()) {
            loadWorkoutDetail(workout.id)
        }

        // The race event is sent even when the detail fetch was skipped.
        if (workout.tags?.find { it.title == "Race" } != null) {
            eventSender.sendEvent(
                "StartRace",
                hashMapOf(
                    "Source" to "Workouts",
                    "Title" to workout.title
                )
            )
        }
    }

    /**
     * No network call happens here. The goal-pace check uses the run's own tags and requirements.
     */
    override fun onRunPaused(workout: Run) {
        mainTag = workout.tags?.getMainTag()

        if (workout.runRequirements.contains(RunRequirement.GOAL_PACE) && !hasGoalPaceRepositoryTag()) {
            goalPaceEvents.value = mainTag?.title
        } else {
            workoutSelectedEvents.value = workout
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This drops the list subscription when the view model is destroyed.
        compositeDisposable.clear()
    }
}
