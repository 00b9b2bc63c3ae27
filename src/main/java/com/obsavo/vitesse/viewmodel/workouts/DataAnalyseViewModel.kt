/*
 * Drives the post-workout analysis screen as one chain. loadWorkout reads the stored workout and
 * builds its presenter, and the presenter's summary is uploaded. A successful upload marks the
 * workout finished and fetches the server's history record, which fills the summary, diagram and
 * feedback LiveData before one of two one-shot events is raised. The record is also reported to
 * analytics and written to the fitness data source. Chained Rx results arrive on the main thread
 * so LiveData values can be set directly, and their subscriptions are collected in one
 * CompositeDisposable that onCleared clears.
 */
package com.obsavo.vitesse.viewmodel.workouts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.VitesseResult.Status
import com.obsavo.vitesse.api.history.response.WorkoutFullResponse
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.TagsRepository
import com.obsavo.vitesse.data.WorkoutMapper as WorkoutMapper2
import com.obsavo.vitesse.data.WorkoutPresenterFactory
import com.obsavo.vitesse.data.googlefit.FitnessDataSource
import com.obsavo.vitesse.data.googlefit.HealthDataSync
import com.obsavo.vitesse.data.googlefit.WorkoutMapper
import com.obsavo.vitesse.data.history.HistoryRepository
import com.obsavo.vitesse.data.workout.DiagramFields
import com.obsavo.vitesse.data.workout.Workout
import com.obsavo.vitesse.data.workout.WorkoutSummaryFields
import com.obsavo.vitesse.data.workout.WorkoutSummaryProvider
import com.obsavo.vitesse.data.workout.WorkoutRealmStore
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.WorkoutSummaryMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DataAnalyseViewModel(
        private val workoutsRepository: TagsRepository,
        private val realmWorkoutRepository: WorkoutRealmStore,
        private val historyRepository: HistoryRepository,
        private val workoutConverter: WorkoutMapper2,
        private val workoutSummaryProvider: WorkoutPresenterFactory,
        private val workoutRequestBodyCreator: WorkoutSummaryMapper,
        private val eventSender: AnalyticsTracker,
        private val syncHealthDataUseCase: HealthDataSync,
        private val healthDataProvider: FitnessDataSource
) : ViewModel() {
    /**
     * Must be assigned by the caller before a summary is uploaded or a run is tracked, because
     * loadWorkout does not set it; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workoutId: String

    /**
     * Set by loadWorkout and supplies runId and tagId for the upload; while it is null,
     * uploadWorkoutSummary does nothing.
     */
    private var workout: Workout? = null
    /**
     * Presenter built from workout; while it or its summary stream is null, observeWorkoutSummary
     * subscribes to nothing.
     */
    private var workoutSummary: WorkoutSummaryProvider? = null
    private val disposables = CompositeDisposable()

    val summaryLiveData = MutableLiveData<WorkoutSummaryFields?>()
    val diagramLiveData = MutableLiveData<DiagramFields?>()
    val feedbackLiveData = MutableLiveData<Int?>()
    val workoutSummaryLiveData = MutableLiveData<WorkoutSummaryFields?>()
    val analysisEvent = SingleEventLiveData<Unit?>()
    val emptyDataEvent = SingleEventLiveData<Unit?>()

    /**
     * Reports the screen view once per ViewModel instance, at construction.
     */
    init {
        eventSender.sendEvent("AnalysisScreen")
    }

    /**
     * Fetches the history record for id after a fixed five-second delay and maps it onto the
     * LiveData; statuses other than SUCCESS and ERROR are ignored, and stream errors are only
     * logged with Timber.
     */
    private fun loadHistory(id: String) {
        val observable = historyRepository
                .getWorkout(id)
                .delay(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread()).doOnNext { workoutResult ->
            when(workoutResult.status) {
                Status.SUCCESS -> {
                    val workoutFullResponse = workoutResult.data
                    summaryLiveData.value = workoutFullResponse?.let {
                        workoutConverter.toSummaryFields(it)
                    }
                    diagramLiveData.value = workoutFullResponse?.let {
                        workoutConverter.toDiagramFields(it)
                    }
                    feedbackLiveData.value = workoutFullResponse?.feedback?.let {
                        workoutConverter.feedbackToScore(it)
                    }
                    // Analytics and the fitness sync run only for a non-null record, and before
                    // the completion event is raised.
                    workoutFullResponse?.let {
                        trackRun(it)
                        syncHealthData(it)
                    }
                    // True only when a summary exists with a non-null, zero-size graphPoints list:
                    // zero points selects emptyDataEvent, while 12 points, a null list or a null
                    // summary selects analysisEvent.
                    val graphPointsEmpty = summaryLiveData.value?.graphPoints?.let {
                        summaryLiveData.value != null && it.size == 0
                    } ?: false

                    (if (graphPointsEmpty) emptyDataEvent else analysisEvent)
                            .clear()
                }

                // A failed fetch leaves earlier LiveData values untouched and only calls clear()
                // on emptyDataEvent.
                Status.ERROR -> {
                    workoutResult.error
                    emptyDataEvent.clear()
                }

                else -> {}
            }
        }
                .subscribe({ }, { timber.log.Timber.w(it.toString()) })

        observable.addTo(disposables)
    }

    /**
     * Each emitted summary is published and then starts an upload, so several emissions lead to
     * several uploads; an error calls clear() on emptyDataEvent.
     */
    private fun observeWorkoutSummary() {
        workoutSummary?.run {
            summary
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                            {
                                workoutSummaryLiveData.value = it
                                uploadWorkoutSummary()
                            },
                            { emptyDataEvent.clear() }
                    )
                    ?.addTo(disposables)
        }
    }

    /**
     * Saves the converted session and only then starts a health sync with the false flag; a null
     * conversion skips both.
     */
    private fun syncHealthData(workoutFull: WorkoutFullResponse) {
        WorkoutMapper.toRunningSession(workoutFull)?.let {
            healthDataProvider
                    .saveRunningSession(it)
                    .andThen(syncHealthDataUseCase.syncHealthActivity(false))
                    // errors are not shown to the user
                    .subscribe({ }, { })
        }
    }

    /**
     * Sends the RealRun value and the AnalysisTrackRun event with the run's details, so workoutId
     * must already be assigned.
     */
    private fun trackRun(workoutResponse: WorkoutFullResponse) {
        // A run is tracked only when both values are present, distance is at least 300 and
        // duration reaches the five-minute threshold.
        if (workoutResponse.duration != null
                && workoutResponse.distance!= null
                && workoutResponse.distance >= 300
                && workoutResponse.duration.millis >= org.joda.time.Duration.standardMinutes(5).millis) {
            val params = HashMap<String, Any?>()
            // standardMinutes counts whole minutes only, so a 7 min 45 s run is sent as 7.0.
            params["Duration"] = workoutResponse.duration.standardMinutes.toDouble()
            params["Tags"] = workoutResponse.tag?.title
            params["Title"] = workoutResponse.title
            params["Distance"] = workoutResponse.distance
            params["WorkoutID"] = workoutId

            eventSender.trackValue("RealRun", 1.0)
            eventSender.sendEvent("AnalysisTrackRun", params)
        }
    }

    /**
     * Uploads the workout under its runId with a request built from the workout, workoutId, the
     * last published summary and its tagId. On success it marks the stored workout finished and
     * loads the history record. On error it calls clear() on emptyDataEvent and reports
     * ErrorSubmitting.
     */
    private fun uploadWorkoutSummary() {
        workout?.let {
            workoutsRepository
                    .uploadRun(
                            it.runId,
                            workoutRequestBodyCreator.buildSummaryRequest(
                                    it, workoutId, workoutSummaryLiveData.value, it.tagId
                            )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { workoutResult ->
                        when (workoutResult.status) {
                            Status.SUCCESS -> {
                                workoutResult.data
                                // Marking finished is started without waiting for it, so
                                // loadHistory begins at once.
                                realmWorkoutRepository
                                        .markWorkoutFinished(workoutId)
                                        .subscribe()
                                loadHistory(workoutId)
                            }

                            Status.ERROR -> {
                                workoutResult.error
                                emptyDataEvent.clear()

                                eventSender.sendEvent("ErrorSubmitting")
                            }

                            else ->  {}
                        }
                    }
                    .subscribe()
                    .addTo(disposables)
        }
    }

    /**
     * Entry point: keeps the stored workout for id, builds its presenter and starts observing its
     * summary, which sets off the upload and history chain.
     */
    fun loadWorkout(id: String) {
        realmWorkoutRepository
                .getWorkout(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { workout ->
                    this.workout = workout
                    workoutSummary = workoutSummaryProvider.createWorkoutPresenter(workout)
                    observeWorkoutSummary()
                }
                .addTo(disposables)
    }

    /**
     * Disposes the subscriptions collected in disposables, including a history fetch still waiting
     * out its delay.
     */
    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }
}
