/*
 * Drives the workout timer screen: it turns a run response, or an unfinished workout read back
 * from storage, into a Workout and hands it to ActiveWorkoutHolder, which returns the
 * StageAnnouncer session used for every later control call. The expected order is loadWorkout,
 * then pushWorkout, then start, then subscribeToStage. The current-stage stream sets currentStage,
 * and each stage's distance, elapsed-time, pace and heart-rate streams update bindable strings and
 * progress. Label and target getters read currentStage and swap pace and heart rate depending on
 * hasPaceTarget. Per-stage subscriptions live in a bag that pause, stop and reload clear, while
 * the finished and stage-completed subscriptions live in a second bag cleared only in onCleared.
 */
package com.obsavo.vitesse.viewmodel.workouts

import android.annotation.SuppressLint
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.api.tags.StageEnum
import com.obsavo.vitesse.data.ActiveWorkoutHolder
import com.obsavo.vitesse.data.ObservableViewModel
import com.obsavo.vitesse.data.RunWorkoutMapper
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.preferences.GoalPaceSettings
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.workout.Stage
import com.obsavo.vitesse.data.workout.StageAnnouncer
import com.obsavo.vitesse.data.workout.Workout
import com.obsavo.vitesse.data.workout.WorkoutState
import com.obsavo.vitesse.data.workout.WorkoutRealmStore
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.FitDataSource
import com.obsavo.vitesse.utils.HeartRateMonitor
import com.obsavo.vitesse.utils.LocationTracker
import com.obsavo.vitesse.utils.ObservableDelegate
import com.obsavo.vitesse.utils.Orientation
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.SpeedOrPaceMode
import com.obsavo.vitesse.utils.TimedTicker
import com.obsavo.vitesse.utils.UnitOfMeasure
import com.obsavo.vitesse.utils.bindAll
import com.obsavo.vitesse.utils.observeAll
import com.obsavo.vitesse.utils.observeOne
import com.obsavo.vitesse.utils.propertiesOf
import com.obsavo.vitesse.utils.stageColorRes
import com.obsavo.vitesse.utils.stageEventTitle
import com.obsavo.vitesse.utils.stageTitleRes
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.obsavo.vitesse.viewmodel.Speed
import com.obsavo.vitesse.viewmodel.TargetRangeFormatter
import com.vitesserunning.BR
import com.vitesserunning.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Bindable state for the timer screen, with control methods for pausing, resuming, skipping and
 * stopping that forward to the workout session.
 */
class WorkoutViewModel(
        private val resourceManager: ResourceProvider,
        private val durationParser: DurationFormatter,
        private val distanceParser: DistanceFormatter,
        private val workoutManagerProvider: ActiveWorkoutHolder,
        private val rxDistanceTracker: FitDataSource,
        private val rxLocationTracker: LocationTracker,
        private val rxHeartRateTracker: HeartRateMonitor,
        private val rxTimer: TimedTicker,
        private val runParser: RunWorkoutMapper,
        private val realmWorkoutRepository: WorkoutRealmStore,
        private val runSettingsRepository: AppSettings,
        private val eventSender: AnalyticsTracker,
        private val goalPaceRepository: GoalPaceSettings,
        private val userSharedPreferences: UserPreferences) : ObservableViewModel() {

    /**
     * Repeating one-second tick from scheduleFinishAnimation; it is disposed before each
     * reschedule and in onCleared.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Null until pushWorkout runs, so every session call before that is a null-safe no-op.
     */
    private var workoutSession: StageAnnouncer? = null
    /**
     * Subscription to the session's current-stage stream; subscribeToStage only subscribes again
     * when this is null or disposed, which keeps stage subscriptions from stacking.
     */
    private var stageDisposable: Disposable? = null
    /**
     * Holds the current stage's heart-rate subscription, replaced on every stage emission.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Set only through setRunning and read by isRunning; it is independent of paused and of the
     * stage state.
     */
    private var started = false

    /**
     * Last raw speed from pushSpeed; paceDebugLabel multiplies it by 3.6, which turns metres per
     * second into kilometres per hour.
     */
    private var currentSpeed = 0f

    /**
     * Passed into runParser.toWorkout, so it must be set before loadWorkout receives a run; the
     * resume path fills it from the stored workout.
     */
    private var runId: String? = null

    private var runName: String? = null

    /**
     * Cleared in pushWorkout when the loaded session has not started yet.
     */
    private val completionEvents = SingleEventLiveData<Unit>()
    /**
     * Receives the current workout when the session's workoutFinished emits; postValue allows that
     * emission to come from any thread.
     */
    val workoutLiveData = SingleEventLiveData<Workout>()
    val skipEvents = SingleEventLiveData<Unit>()
    /**
     * Per-stage distance, elapsed and pace subscriptions. Pause, stop and reload clear it rather
     * than dispose it so it can still be refilled; start() reads its size to decide whether the
     * stage is live.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds the workoutFinished and stageCompleted subscriptions, which outlive pause and stop;
     * only onCleared empties it.
     */
    private val persistentDisposables = CompositeDisposable()

    /**
     * Set from the stage heart-rate stream through formatProgress, so a reading of -1 shows the
     * dash.
     */
    private var heartRate: String by ObservableDelegate.forProperty(BR.heartRate).withInitialValue("–")

    /**
     * Shows the dash when speed is under 0.5 and whenever the workout is paused.
     */
    private var currentPace: String by ObservableDelegate.forProperty(BR.currentPace).withInitialValue("–")

    private var currentStage: Stage? by ObservableDelegate.forProperty(BR.currentStage).withInitialValue(null)

    /**
     * Set true by skipStage and reset by onStageEnded, pauseWorkout and stopStage.
     */
    var finishStageAnimation: Boolean by ObservableDelegate.forProperty(BR.finishStageAnimation).withInitialValue(false)

    var distance: String by ObservableDelegate.forProperty(BR.distance).withInitialValue(distanceParser.formatDistance(0, null))

    var duration: String by ObservableDelegate.forProperty(BR.duration).withInitialValue(durationParser.formatHoursMinutesSeconds(Duration.standardHours(0)))

    // value from 0 to 100
    var progress: Int by ObservableDelegate.forProperty(BR.progress).withInitialValue(0)
        /**
         * Written by pushDuration for duration-based stages and by pushDistance for distance-based
         * ones.
         */
        private set

    /**
     * Stage counter text such as "3/5", written by showStageCounter.
     */
    var workoutState: String by ObservableDelegate.forProperty(BR.workoutState).withInitialValue("")

    var workoutLoaded: Boolean by ObservableDelegate.forProperty(BR.workoutLoaded).withInitialValue(false)
        private set

    /**
     * Read back from workoutManagerProvider after startWorkout, not the Workout instance passed to
     * pushWorkout.
     */
    private var currentWorkout: Workout? = null

    /**
     * The goal pace for the loaded workout's category.
     */
    private var goalPace: Double? = null

    private val targetRangeFormatter = TargetRangeFormatter(durationParser, resourceManager, runSettingsRepository)

    /**
     * Starts as true unless the holder already has an active workout whose isStarted() is true; a
     * null active workout also counts as paused.
     */
    private var paused: Boolean = workoutManagerProvider.getActiveWorkout()?.isStarted() != true

    /**
     * Sends the screen event once per view model, then registers property-id groups for binding.
     */
    init {
        eventSender.sendEvent("TimerScreen")

        // Each group is passed to propertiesOf and then to observeOne with a source id, and
        // bindAll binds the result to this view model; the heart-rate and pace groups carry the
        // same two ids.
        val stageDependents = intArrayOf(56, 43, 111, 156, 34, 35, 105, 104, 131, 134, 135, 60, 96, 128, 97, 129, 113)
        propertiesOf(stageDependents)
        bindAll(observeOne(stageDependents, BR.currentStage), this)

        val heartRateDependents = intArrayOf(96, 128)
        propertiesOf(heartRateDependents)
        bindAll(observeOne(heartRateDependents, BR.heartRate), this)

        val paceDependents = intArrayOf(96, 128)
        propertiesOf(paceDependents)
        bindAll(observeOne(paceDependents, BR.currentPace), this)

        // Unlike the groups above, this pair goes to observeAll with id 81.
        val stageIds = intArrayOf(BR.currentStage, 30)
        propertiesOf(stageIds)
        observeAll(81, stageIds)
    }

    val stageColor: Int
        get() {
            // Reads the stage stored on currentWorkout rather than the view model's currentStage,
            // and falls back to the UNKNOWN colour.
            return resourceManager.getColor((currentWorkout?.currentStage?.type ?: StageEnum.UNKNOWN).stageColorRes())
        }

    private val paceLabel: String
        get() {
            // The when has no else branch, so it must cover every SpeedOrPaceMode value; adding a
            // mode fails compilation until each label getter handles it.
            return when (runSettingsRepository.speedFormat) {
                SpeedOrPaceMode.TIME_PER_DISTANCE -> resourceManager.getString(R.string.timer_pace_label)
                SpeedOrPaceMode.DISTANCE_PER_TIME -> resourceManager.getString(R.string.timer_speed_label)
            }
        }

    private val currentPaceLabel: String
        get() {
            return when (runSettingsRepository.speedFormat) {
                SpeedOrPaceMode.DISTANCE_PER_TIME -> resourceManager.getString(R.string.timer_current_speed_label)
                SpeedOrPaceMode.TIME_PER_DISTANCE -> resourceManager.getString(R.string.timer_current_pace_label)
            }
        }

    val paceDebugLabel: String
        get() {
            return resourceManager.formatString(R.string.debug_info_speed, currentSpeed * 3.6)
        }

    private val workoutDistance: Double
        get() {
            // Zero when no workout is loaded; distanceDebugLabel truncates it to an Int.
            return currentWorkout?.totalDistance ?: 0.0
        }

    val distanceDebugLabel: String
        get() {
            return resourceManager.formatString(R.string.debug_info_distance, workoutDistance.toInt())
        }

    private val elapsedDuration: String
        get() {
            // Measured by the wall clock from the first lap's start, so paused time is included;
            // with no laps the duration is zero.
            val workoutStart = currentWorkout?.laps?.firstOrNull()?.startTime
            val elapsedMillis = workoutStart?.millis?.let { DateTime.now().millis - it } ?: 0L

            return durationParser.formatHoursMinutesSeconds(Duration.millis(elapsedMillis))
        }

    val durationDebugLabel: String
        get() {
            return resourceManager.formatString(R.string.debug_info_duration, elapsedDuration)
        }

    fun isRunningNow(): Boolean {
        // A null stage also counts as running, because null is not PAUSED.
        return currentStage?.state != WorkoutState.PAUSED
    }

    fun canFinishStage(): Boolean {
        return isRunningNow() && !paused && !isWorkoutComplete()
    }

    val stageLabel: String
        get() {
            val stage = currentStage
            // With no current stage the cool-down label is shown.
            val type = stage?.type ?: return resourceManager.getString(R.string.general_cool_down_label)

            return resourceManager.getString(
                stageTitleRes(
                    stage = type,
                    targetDistance = stage?.targetDistance,
                    duration = stage?.duration,
                    subtype = stage?.subtype
                )
            )
        }

    // pace is the main metric unless the stage only has a heart rate target
    private fun hasPaceTarget(): Boolean {
        // True when the stage has neither a target speed nor a subtype; a null stage lands here as
        // well. Example: speed null and subtype set makes hasPaceTarget false, so heart rate
        // becomes the main metric.
        val noTarget = currentStage?.targetSpeed == null && currentStage?.subtype == null
        return currentStage?.targetSpeed != null || noTarget
    }

    fun hasStageTarget(): Boolean {
        return getStageTargetText().isNotEmpty()
    }

    /**
     * This getter and the three below swap pace and heart rate between the main and secondary
     * slots using the same hasPaceTarget test.
     */
    val currentValueText: String
        get() {
            return if (hasPaceTarget()) currentPace else heartRate
        }

    val currentLabel: String
        get() {
            return if (hasPaceTarget()) currentPaceLabel else resourceManager.getString(R.string.timer_current_hr_label)
        }

    val secondaryValueText: String
        get() {
            return if (hasPaceTarget()) heartRate else currentPace
        }

    val secondaryLabel: String
        get() {
            return if (hasPaceTarget()) resourceManager.getString(R.string.timer_hr_label) else paceLabel
        }

    val targetLabel: String
        get() {
            return if (hasPaceTarget()) targetPaceLabel else resourceManager.getString(R.string.timer_target_hr_label)
        }

    /**
     * A pace range needs both the stage target speed and the goal pace; otherwise a subtype gives
     * a heart-rate range from the user's age. A target speed without a goal pace and without a
     * subtype yields an empty string, and the trailing elvis turns a null formatter result into
     * one too.
     */
    fun getStageTargetText(): String {
        // Local copies of the mutable properties let the when branches smart-cast them to
        // non-null.
        val goalPace = this.goalPace
        val stage = currentStage ?: return ""
        val targetSpeed = stage.targetSpeed
        val subtype = stage.subtype
        return when {
            targetSpeed != null && goalPace != null ->
                targetRangeFormatter.formatRange(goalPace, targetSpeed)
            subtype != null ->
                targetRangeFormatter.formatHeartRateRange(subtype,
                        stage.type,
                        userSharedPreferences.age)
            else -> ""
        } ?: ""
    }

    private val targetPaceLabel: String
        get() {
            return when (runSettingsRepository.speedFormat) {
                SpeedOrPaceMode.DISTANCE_PER_TIME -> resourceManager.getString(R.string.timer_target_speed_label)
                SpeedOrPaceMode.TIME_PER_DISTANCE -> resourceManager.getString(R.string.timer_target_pace_label)
            }
        }

    val finishOrNextLabel: String
        get() {
            // Compares currentStage with the last stage by equality and returns an empty string
            // when no workout or stage is set.
            return currentWorkout?.let { currentWorkout ->
                currentStage?.let { stage ->
                    if (currentWorkout.stages.last() != stage)
                        nextButtonLabel
                    else
                        finishButtonLabel
                }
            } ?: ""
        }

    fun getCompletionEvents(): SingleEventLiveData<Unit> {
        return completionEvents
    }

    private val finishButtonLabel: String
        get() {
            // Any orientation other than PORTRAIT uses the left-pointing variant.
            return when (runSettingsRepository.screenOrientation) {
                Orientation.PORTRAIT -> resourceManager.getString(R.string.timer_finish_up_button)
                else -> resourceManager.getString(R.string.timer_finish_left_button)
            }
        }

    private val nextButtonLabel: String
        get() {
            return when (runSettingsRepository.screenOrientation) {
                Orientation.PORTRAIT -> resourceManager.getString(R.string.timer_next_up_button)
                else -> resourceManager.getString(R.string.timer_next_left_button)
            }
        }

    fun setRunId(runId: String?) {
        this.runId = runId
    }

    fun getRunId(): String? {
        return runId
    }

    fun setRunName(name: String?) {
        this.runName = name
    }

    val currentStageColor: Int
        get() {
            val stage = currentStage
            // With no stage this uses the REST colour, whereas stageColor and nextStageColor fall
            // back to UNKNOWN.
            return if (stage != null) {
                resourceManager.getColor(stage.type.stageColorRes())
            } else {
                resourceManager.getColor(StageEnum.REST.stageColorRes())
            }
        }

    val nextStageColor: Int
        get() {
            currentWorkout?.let { currentWorkout ->
                currentStage?.let { currentStage ->
                    val stageList = currentWorkout.stages
                    // Example with 3 stages: index 1 gives stage 2's colour and index 2 gives
                    // UNKNOWN; a stage missing from the list gives index -1 and so stage 0's
                    // colour.
                    val currentIndex = stageList.indexOf(currentStage)
                    return if (currentIndex < stageList.size - 1)
                        resourceManager.getColor(stageList[currentIndex + 1].type.stageColorRes())
                    else
                        resourceManager.getColor(StageEnum.UNKNOWN.stageColorRes())
                }
            }
            return resourceManager.getColor(StageEnum.UNKNOWN.stageColorRes())
        }

    private fun formatSpeed(speed: Float, measure: UnitOfMeasure): String {
        val speedMode = runSettingsRepository.speedFormat
        // Converts using the given unit and the speed-or-pace mode read from settings at the
        // moment of the call.
        val unitOfMeasure = Speed(speed).valueIn(measure, speedMode)
        return Speed.formatSpeed(speedMode, unitOfMeasure)
    }

    private fun pushSpeed(stage: Stage, speedms: Float) {
        currentSpeed = speedms
        // Speeds under 0.5 show a dash instead of a formatted value; the stage's own unit wins
        // over the settings unit.
        currentPace = if (speedms < 0.5) {
            "–"
        } else {
            formatSpeed(speedms, stage.unitOfMeasure ?: runSettingsRepository.unitOfMeasure)
        }
        // Refreshes every binding, because the main and secondary slots may both show pace.
        notifyChange()
    }

    private fun pushDuration(milliseconds: Long, stage: Stage) {
        // Rounds to the nearest whole second, so 59_600 ms becomes 60 s; with a 120 s stage that
        // gives progress 50.
        val durationInSeconds = Duration.standardSeconds(Math.round(milliseconds.toDouble() / Duration.standardSeconds(1).millis))
        duration = durationParser.formatHoursMinutesSeconds(durationInSeconds)

        val stageDuration = stage.duration
        if (stageDuration != null) {
            progress = calculatePercent(durationInSeconds.standardSeconds, stageDuration.standardSeconds)
        }
    }

    private fun pushDistance(totalDistance: Int) {
        // Reads currentStage, which subscribeToStage sets before pushing any distance; with no
        // stage nothing is updated.
        val stage = currentStage
        if (stage != null) {
            distance = distanceParser.formatDistance(totalDistance, stage.unitOfMeasure)
            val stageDistance = stage.targetDistance
            if (stageDistance != null) {
                // Example: 1500 of a 2000 target gives 75.
                progress = calculatePercent(totalDistance.toLong(), stageDistance.toLong())
            }
        }
    }

    private fun pushWorkout(workout: Workout) {
        // Must come before startWorkout, which receives the goal pace.
        goalPace = goalPaceRepository.getGoalPaceForTag(workout.runCategory)

        workoutSession = workoutManagerProvider.startWorkout(workout, rxDistanceTracker, rxLocationTracker,
                rxTimer, durationParser, distanceParser, rxHeartRateTracker, resourceManager, runSettingsRepository,
                goalPace, userSharedPreferences.age)
        // Drops the session's old subscriptions before this view model subscribes to it again.
        workoutSession?.clearSubscriptions()
        currentWorkout = workoutManagerProvider.getWorkout()
        workoutSession?.setNeedsSync(true)
        // Disposing the stage subscription lets subscribeToStage, called through start, subscribe
        // to the new session.
        stageDisposable?.dispose()
        disposables.clear()

        workoutSession?.workoutFinished?.let { workoutFinished ->
            val completeSubscription = workoutFinished.subscribe {
                currentWorkout?.let { workoutLiveData.postValue(it) }
            }
            completeSubscription.addTo(persistentDisposables)
        }

        workoutSession?.stageCompleted?.let { stageCompleted ->
            val completeSubscription = stageCompleted.subscribe { onStageEnded() }
            completeSubscription.addTo(persistentDisposables)
        }

        workoutLoaded = true

        // A session that is already running, such as a resumed one, is subscribed at once;
        // otherwise pending completion events are dropped.
        if (workoutSession?.isStarted() == true) {
            start()
        } else {
            completionEvents.clear()
        }
        notifyPropertyChanged(25)
    }

    private fun subscribeToStage() {
        // True when no subscription exists yet or the previous one was disposed.
        if (stageDisposable?.isDisposed != false) {
            stageDisposable = workoutSession?.currentStage?.subscribe { stage ->
                currentStage = stage

                // The heart rate subscription sits outside the disposables bag. Clearing that bag
                // on pause leaves it running; the next stage emission, stopWorkout() and onCleared()
                // dispose it.
                timerDisposable?.dispose()
                timerDisposable = stage.heartRateStream.subscribe {
                    heartRate = it.formatProgress()
                }

                // Refreshes every binding so stage-dependent labels and colours pick up the new
                // stage.
                notifyChange()

                // A stage missing from the list gives indexOf -1, which shows as "0/n".
                val index = currentWorkout?.stages?.indexOf(stage) ?: 0
                val size = currentWorkout?.stages?.size ?: 0
                showStageCounter(index, size)

                // Seeds duration and distance from the stage's current values before its streams
                // emit.
                val duration = stage.getElapsedTime()
                pushDuration(duration, stage)
                pushDistance(stage.distance.roundToInt())
                val distanceSubscription = stage.distanceStream
                        .subscribe { distance -> pushDistance(distance.roundToInt()) }
                distanceSubscription.addTo(disposables)

                // These subscriptions go into the per-stage bag, so pausing stops them.
                stage.elapsedStream.subscribe { millis -> pushDuration(millis, stage) }.addTo(disposables)
                stage.paceStream.subscribe { speed -> pushSpeed(stage, speed) }.addTo(disposables)
            }
        }
    }

    /**
     * Runs on each stageCompleted emission; it resubscribes only if the stage subscription has
     * been disposed.
     */
    private fun onStageEnded() {
        finishStageAnimation = false
        subscribeToStage()
    }

    fun isWorkoutComplete(): Boolean {
        // True only when the loaded workout's isRaceWorkout flag is true.
        return currentWorkout?.isRaceWorkout == true
    }

    fun pauseWorkout() {
        eventSender.sendEvent("TimerPause")
        currentPace = "–"
        finishStageAnimation = false
        // Stage and per-stage subscriptions are dropped before the session pauses, so their
        // emissions stop updating the screen.
        stageDisposable?.dispose()
        disposables.clear()
        workoutSession?.pauseWorkout()
        notifyChange()
    }

    fun start() {
        // isStarted is checked before startWorkout, so the play event is sent only when resuming a
        // started session, not on the first start.
        if (workoutSession?.isStarted() == true) {
            eventSender.sendEvent("TimerPlay")
        }
        // a stage that is already running with live subscriptions is left alone
        if (currentStage?.state != WorkoutState.STARTED || disposables.size() == 0) {
            // Example: the stage is STARTED but pause cleared the bag, so size is 0 and
            // startWorkout is still called.
            workoutSession?.startWorkout()
        }
        subscribeToStage()
    }

    fun stopWorkout() {
        eventSender.sendEvent("TimerStop")
        // The persistent bag is left alone, so workoutFinished can still post the workout after
        // endWorkout.
        stageDisposable?.dispose()
        timerDisposable?.dispose()
        disposables.clear()
        workoutSession?.endWorkout()
    }

    fun setPaused(paused: Boolean) {
        // This flag is set from outside and is separate from the stage's own PAUSED state.
        this.paused = paused
        notifyChange()
    }

    fun canSkipStage(): Boolean {
        // Only stages with a distance or duration target can be skipped, and only while not
        // paused.
        return !paused && (currentStage?.targetDistance != null || currentStage?.duration != null)
    }

    fun skipStage() {
        if (canSkipStage()) {
            // Only flags the restart and starts the finish animation; stopStage later calls
            // restartWorkout.
            workoutSession?.setRestartPending(true)

            val props = hashMapOf<String, String?>()
            props["Type"] = currentStage?.type?.stageEventTitle()
            // Uses the same test as the primary metric, so the event matches what the screen
            // shows.
            props["StageTarget"] = if (hasPaceTarget()) "Pace" else "HeartRate"

            eventSender.sendEvent("TimerSkipStage", props)
            skipEvents.clear()
            finishStageAnimation = true
        }
    }

    fun isPaused(): Boolean {
        return paused
    }

    fun stopStage() {
        finishStageAnimation = false
        workoutSession?.restartWorkout()
    }

    fun canResume(): Boolean {
        // True when the stage is paused, or when the workout is complete and not paused.
        return !isRunningNow() || (isWorkoutComplete() && !paused)
    }

    private fun scheduleFinishAnimation(running: Boolean) {
        // Disposed first so that repeated calls never stack tickers; passing false only stops it.
        countdownDisposable?.dispose()
        if (running) {
            // re-evaluate the bindable properties once every second
            countdownDisposable = Single.just(Unit)
                    .delay(1, TimeUnit.SECONDS)
                    .repeatUntil { false }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        notifyPropertyChanged(48)
                        notifyPropertyChanged(44)
                        notifyPropertyChanged(123)
                    }
        }
    }

    fun setRunning(running: Boolean) {
        // Schedules or stops the ticker before the flag changes, then notifies id 39.
        scheduleFinishAnimation(running)
        started = running
        notifyPropertyChanged(39)
    }

    fun isRunning(): Boolean {
        return started
    }

    private fun calculatePercent(value: Long, outOf: Long): Int {
        // Truncates toward zero, so 2 of 3 gives 66. An outOf of zero gives Int.MAX_VALUE for a
        // positive value and 0 for a zero value.
        return (value / outOf.toFloat() * 100).toInt()
    }

    private fun Int.formatProgress(): String {
        // -1 means no reading and is shown as a dash.
        return if (this != -1) this.toString() else "–"
    }

    /**
     * The subscriptions returned below are not kept in a bag, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    fun loadWorkout(run: RunDetailResponse?) {
        run?.let {
            // runName and runId must already be set to reach the mapped workout.
            val workout = runParser.toWorkout(run, runName, runId)

            // Persists the new workout on the io scheduler, then pushes it on the main thread.
            realmWorkoutRepository.createWorkout(workout)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { pushWorkout(workout) }
        } ?: realmWorkoutRepository.observeUnfinishedWorkout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { workout ->
                    setRunName(workout.title)
                    // On the resume path the stored title and id replace the current ones before
                    // each emitted workout is pushed.
                    setRunId(workout.workoutId)
                    pushWorkout(workout)
                }
    }

    private fun showStageCounter(currentStage: Int, stageCount: Int) {
        // Converts the zero-based index to one-based, so index 2 of 5 gives "3/5".
        workoutState = "${currentStage + 1}/$stageCount"
    }

    override fun onCleared() {
        super.onCleared()
        countdownDisposable?.dispose()
        timerDisposable?.dispose()
        // Disposed rather than cleared, so this bag refuses any later additions.
        disposables.dispose()
        stageDisposable?.dispose()
        persistentDisposables.clear()
    }

    fun getOrientation(): Orientation {
        // Read fresh from settings on every call.
        return runSettingsRepository.screenOrientation
    }
}
