/*
 * Drives the workout summary screen. loadSummary publishes a WorkoutSummaryFields, and map and
 * switchMap derive most display values from it: distance, speed, duration, heart rate, calories,
 * title and graph points. loadWorkout stores the workout id and fetches splits into workoutSplits
 * and the divided-split lists. User actions such as tab changes, split expansion, calorie toggling
 * and slider moves write MutableLiveData that the derived values follow, while navigation and
 * dialogs leave through SingleEventLiveData and analytics go to eventSender. A workout id from
 * loadWorkout is needed before analysis splits load on demand or feedback is submitted.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.history.response.SplitResponse
import com.obsavo.vitesse.api.tags.FeedbackBody
import com.obsavo.vitesse.api.tags.request.DeviceType
import com.obsavo.vitesse.api.tags.request.Feedback
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.TagsRepository
import com.obsavo.vitesse.data.history.HistoryRepository
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.preferences.CalorieSettings
import com.obsavo.vitesse.data.preferences.GoalPaceSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.data.workout.DividedSplit
import com.obsavo.vitesse.data.workout.WorkoutSplit
import com.obsavo.vitesse.data.workout.WorkoutSummaryFields
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.combineLiveData
import com.obsavo.vitesse.utils.getErrorDescription
import com.obsavo.vitesse.viewmodel.CalorieFormatter
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.obsavo.vitesse.viewmodel.events.myevents.EventLeaderboardProperties
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider
import com.vitesserunning.R
import javax.inject.Provider
import kotlin.math.min
import kotlin.math.roundToInt
import time.extensions.inSeconds
import timber.log.Timber

/**
 * itemIdProvider is asked once for every WorkoutSplit built from a split response; selectSplit
 * later matches on those ids.
 */
class WorkoutSummaryViewModel(
    private val resourceManager: ResourceProvider,
    private val distanceParser: DistanceFormatter,
    private val durationParser: DurationFormatter,
    private val workoutsRepository: TagsRepository,
    private val caloriesFormatter: CalorieFormatter,
    private val eventSender: AnalyticsTracker,
    private val historyRepository: HistoryRepository,
    private val calorieMeasurementRepository: CalorieSettings,
    private val userSharedPreferences: UserPreferences,
    private val runSettingsRepository: AppSettings,
    private val leaderboardRepository: EventLeaderboardSelection,
    private val goalPaceRepository: GoalPaceSettings,
    private val userRepository: UserRepository,
    private val companyTheme: CompanyTheme,
    private val itemIdProvider: Provider<String>
) : ViewModel(), ThemeProvider {
    override fun getTheme(): CompanyTheme =
        companyTheme

    /**
     * Holds the analysis splits from the last successful split load, in response order;
     * selectSplit searches it by id and splitCharts maps it to chart entries.
     */
    val workoutSplits = MutableLiveData<List<WorkoutSplit>>()
    /**
     * Set by loadWorkout and read by analysisClicked, onShareClicked and submitFeedback; null
     * means there is no workout to load splits or submit feedback for.
     */
    private var workoutId: String? = null
    /**
     * Holds the full divided-split list from the last load; dividedSplitsLive shows either all of
     * it or its first entries.
     */
    private var dividedSplits: List<DividedSplit> = emptyList()
    private var visibleSplitCount: Int = VISIBLE_SPLITS_COUNT
    /**
     * The leaderboard id, categories and show-all flag are read once at construction, so
     * submitFeedback uses those values even if the repository changes later.
     */
    private val leaderboardId = leaderboardRepository.id
    private val leaderboardCategories = leaderboardRepository.categories
    private val showAllSplits = leaderboardRepository.showAll

    val speedLabel = resourceManager.formatString(
        runSettingsRepository.speedFormat.getUnitLabel(runSettingsRepository.unitOfMeasure),
        ""
    )
    val speedFormatTitle = resourceManager.getString(runSettingsRepository.speedFormat.title)

    /**
     * Starts empty, so hasSplits is false and canShowMoreSplits is false until a split load
     * finishes.
     */
    val dividedSplitsLive = MutableLiveData<List<DividedSplit>>(emptyList())
    /**
     * Recomputed only when dividedSplitsLive changes, reading dividedSplits at that moment. For
     * example, 5 shown of 8 loaded gives true, and all 8 shown gives false.
     */
    val canShowMoreSplits: LiveData<Boolean> = dividedSplitsLive
        .map { it.size < dividedSplits.size }
    val hasSplits = dividedSplitsLive.map { it.isNotEmpty() }
    /**
     * Only tracks the expanded state; expandSplits and collapseSplits set the visible list
     * alongside it.
     */
    val splitsExpanded = MutableLiveData(false)

    val feedbackLoading = MutableLiveData(false)
    /**
     * Starts from the stored premium flag and is forced to false when a split load returns no
     * analysis splits.
     */
    val isPremium = MutableLiveData(userSharedPreferences.isPremiumUser)
    val leaderboardNavigation = SingleEventLiveData<EventLeaderboardProperties>()

    val subscriptionsEvent = SingleEventLiveData<Unit>()
    val shareEvent = SingleEventLiveData<Unit>()
    val analysisSubscriptionEvent = SingleEventLiveData<Unit>()
    val graphEvent = SingleEventLiveData<Unit>()
    val errorDialog = SingleEventLiveData<AlertDialogValues>()

    val summaryFields = MutableLiveData<WorkoutSummaryFields>()
    /**
     * Feedback slider position, read as 0..100 by the colour, label and feedback mappings; 0 means
     * not rated.
     */
    val sliderProgress = MutableLiveData(0)
    /**
     * True until loadSummary runs; while it is true, the slider colour and label stay neutral.
     */
    val summaryLoading = MutableLiveData(true)
    /**
     * Starts true and is cleared by loadSummary. It selects the feedback title and decides whether
     * onSubmitFeedback submits or only emits subscriptionsEvent.
     */
    val isFeedbackPending = MutableLiveData(true)

    val selectedSplit = MutableLiveData<WorkoutSplit>()
    /**
     * Combines the summary fields and the selected split through AnalysisVisibilityPredicate, so
     * the tip appears only for an analysed workout and a split whose evaluation isn't OK.
     */
    val showSplitTip = combineLiveData(summaryFields, selectedSplit, AnalysisVisibilityPredicate)

    /**
     * Inserts the selected split's tip message into the tip string resource and parses the result
     * as legacy-mode HTML, so markup is rendered as styled text.
     */
    val splitTipText: LiveData<Spanned> = selectedSplit
        .map {
            HtmlCompat.fromHtml(
                resourceManager.formatString(R.string.analysis_improvement_tip_body, it.tipMessage),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    val isNotAnalysed = summaryFields.map(NegatedFeedbackMapper())
    /**
     * Flipped by onCalorieToggle; when it is true, the calorie summary and the calorie mode fall
     * back to the plain calorie count.
     */
    private val isCalorieToggled = MutableLiveData(false)
    private val selectedTab = MutableLiveData(SummaryTab.OVERVIEW)

    /**
     * Seeded once from the stored calorie measurement; nothing in this class writes it afterwards.
     */
    private val calorieOption = MutableLiveData(calorieMeasurementRepository.calorieMeasurement)
    /**
     * Re-evaluates whenever the summary, the toggle or the option changes. CALORIES or an active
     * toggle shows the whole calorie count; any other option shows the food-and-drink equivalent
     * computed from that option's calories value.
     */
    val calorieSummary: LiveData<String> = summaryFields.switchMap { fields ->
        isCalorieToggled.switchMap { isClicked ->
            calorieOption.map { option ->
                if (option == CalorieOption.CALORIES || isClicked) resourceManager.formatString(
                    R.string.calories_label,
                    caloriesFormatter.toWholeCount(fields?.calories)
                )
                else resourceManager.formatString(
                    R.string.workout_summary_item_number_food_and_drinks,
                    caloriesFormatter.formatFoodCount(fields?.calories, option.calories)
                )
            }
        }
    }
    val splitCharts = workoutSplits.map(GraphEntryMapper())
    val isGarmin = summaryFields.map(GarminMapper())
    /**
     * Each tab flag is true for exactly one SummaryTab value, so the two flags are always
     * opposite.
     */
    val isOverviewTab = selectedTab.map(OverviewTabMapper())
    val isAnalysisTab = selectedTab.map(AnalysisTabMapper())
    /**
     * graphClicked reads the latest value here and emits graphEvent only when it holds two or more
     * points.
     */
    val graphPoints = summaryFields
        .map(DistanceMapper())
    val workoutDate = summaryFields
        .map(TitleMapper())
    /**
     * Rounds the distance before formatting; for example, 4999.5 becomes 5000 and 4999.4 becomes
     * 4999.
     */
    val distanceText = summaryFields
        .map { distanceParser.formatShortDistance(it.distance.roundToInt()) }
    val avgSpeedText = summaryFields
        .map { distanceParser.formatSpeed(it.avrSpeed) }
    val durationText: LiveData<String> = summaryFields
        .map { durationParser.formatDurationOrZero(it.duration.inSeconds) }
    val workoutTitle = summaryFields.map(WorkoutLabelMapper())
    /**
     * Follows both calorieOption and the toggle through CalorieModeMapper. For example, a
     * non-CALORIES option with the toggle off passes through unchanged, and with the toggle on it
     * becomes CALORIES_SUMMARY.
     */
    val calorieOptionLiveData: LiveData<CalorieOption> =
        calorieOption.switchMap { option ->
            isCalorieToggled.map(CalorieModeMapper(option))
        }

    /**
     * A null summary or a null heart rate becomes 0, and only a rounded value above 0 is
     * formatted. For example, 142.6 shows 143, while 0.4 rounds to 0 and shows "-".
     */
    val avgHeartRateText = summaryFields.map { fields ->
        val avgHeartRate = fields?.avgHeartRate?.roundToInt() ?: 0
        if (avgHeartRate > 0) {
            resourceManager.formatString(R.string.workout_summary_avg_heart_rate, avgHeartRate)
        } else "-"
    }

    /**
     * Shows "-" for a max heart rate of 0 or below, and otherwise formats the value.
     */
    val maxHeartRateText = summaryFields.map { fields ->
        if (fields.maxHeartRate > 0) {
            resourceManager.formatString(
                R.string.workout_summary_avg_heart_rate,
                fields.maxHeartRate
            )
        } else "-"
    }

    /**
     * While feedback is pending the title uses the plain feedback label; once loadSummary clears
     * the flag, it switches to the history label.
     */
    val feedbackTitle = isFeedbackPending.map {
        resourceManager.getString(
            if (it) R.string.feedback_label else R.string.history_feedback_label
        )
    }
    /**
     * Visible while feedback is pending or the slider is off zero. For example, progress 0 with
     * nothing pending hides it, and progress 40 shows it.
     */
    val feedbackVisible = sliderProgress.switchMap { progress ->
        isFeedbackPending.map(FeedbackVisibleMapper(progress))
    }

    // While the summary is loading the slider stays neutral
    val sliderColorSwitch = sliderProgress.switchMap { progress ->
        summaryLoading.map { loading ->
            when (progress) {
                // when takes the first matching branch, so boundary values fall into the lower
                // band: 25 is easy, 50 is so-so and 75 is intense, while values above 100 or below
                // 0 are neutral.
                0, null -> resourceManager.getColor(R.color.grayChateau)
                in 1..25 -> resourceManager.getColor(R.color.easy)
                in 25..50 -> resourceManager.getColor(R.color.soSo)
                in 50..75 -> resourceManager.getColor(R.color.intense)
                in 75..100 -> resourceManager.getColor(R.color.brutal)
                else -> resourceManager.getColor(R.color.grayChateau)
            }.let { resource -> if (loading) resourceManager.getColor(R.color.grayChateau) else resource }
        }
    }
    /**
     * Uses the same progress-to-colour bands as sliderColorSwitch, but without the loading
     * override.
     */
    val sliderColor = sliderProgress.map {
        when (it) {
            0, null -> resourceManager.getColor(R.color.grayChateau)
            in 1..25 -> resourceManager.getColor(R.color.easy)
            in 25..50 -> resourceManager.getColor(R.color.soSo)
            in 50..75 -> resourceManager.getColor(R.color.intense)
            in 75..100 -> resourceManager.getColor(R.color.brutal)
            else -> resourceManager.getColor(R.color.grayChateau)
        }
    }
    /**
     * Maps progress to a feedback label using the same bands as the colours, and keeps the default
     * label while the summary is still loading.
     */
    val sliderLabel = sliderProgress.switchMap { progress ->
        summaryLoading.map { loading ->
            when (progress) {
                0, null -> resourceManager.getString(R.string.feedback_default_label)
                in 1..25 -> resourceManager.getString(R.string.feedback_easy_label)
                in 25..50 -> resourceManager.getString(R.string.feedback_soso_label)
                in 50..75 -> resourceManager.getString(R.string.feedback_intense_label)
                in 75..100 -> resourceManager.getString(R.string.feedback_brutal_label)
                else -> resourceManager.getString(R.string.feedback_default_label)
            }.let { label ->
                if (loading) resourceManager.getString(R.string.feedback_default_label) else label
            }
        }
    }

    /**
     * Premium users get splits loaded on demand, with an error dialog on failure, and the tab
     * switched. Other users trigger the subscription analytics event tagged with source Analysis.
     */
    fun analysisClicked() {
        if (isPremium.value == true) {
            val splits = workoutSplits.value
            // Loads only when no analysis splits are present yet; without a workout id, nothing is
            // requested.
            if (splits.isNullOrEmpty()) {
                workoutId?.let { loadSplits(it, true) }
            }
            // Skips both the event and the assignment when already on ANALYSIS, so repeated taps
            // send the event once.
            if (selectedTab.value != SummaryTab.ANALYSIS) {
                eventSender.sendEvent(EVENT_ANALYSIS_SCREEN)
                selectedTab.value = SummaryTab.ANALYSIS
            }
        } else {
            eventSender.sendEvent(
                EVENT_SUBSCRIPTIONS_SCREEN,
                hashMapOf("Source" to "Analysis")
            )
            analysisSubscriptionEvent.clear()
        }
    }

    fun onSubmitFeedback() {
        // isFeedbackPending is false once loadSummary has run, so from then on this emits
        // subscriptionsEvent instead of submitting.
        if (isFeedbackPending.value == true) {
            submitFeedback()
        } else subscriptionsEvent.clear()
    }

    fun collapseSplits() {
        splitsExpanded.value = false
        // Restores the first five divided splits as the visible list.
        dividedSplitsLive.value = dividedSplits.subList(0, VISIBLE_SPLITS_COUNT)
    }

    /**
     * Clears the pending flag before publishing the fields and ends loading last, so the slider
     * leaves its neutral colour and label only after the summary is set.
     */
    fun loadSummary(summaryFields: WorkoutSummaryFields) {
        isFeedbackPending.value = false
        this.summaryFields.value = summaryFields
        summaryLoading.value = false
    }

    fun graphClicked() {
        // A missing value or a single point does nothing.
        graphPoints.value?.let {
            if (it.size > 1) graphEvent.clear()
        }
    }

    fun onCalorieToggle() {
        // Does nothing when the stored measurement is CALORIES, because plain calories already
        // show then. Otherwise it flips the toggle, which starts at false.
        if (calorieMeasurementRepository.calorieMeasurement != CalorieOption.CALORIES) {
            isCalorieToggled.value = isCalorieToggled.value?.not()
        }
    }

    fun onOverviewSelected() {
        selectedTab.value = SummaryTab.OVERVIEW
    }

    fun expandSplits() {
        splitsExpanded.value = true
        // Shows the whole divided-split list, which makes canShowMoreSplits false.
        dividedSplitsLive.value = dividedSplits
    }

    fun selectSplit(id: String) {
        // Ids are issued by itemIdProvider at load time, so an id not in the current list leaves
        // the selection unchanged.
        workoutSplits.value?.firstOrNull { it.id == id }
            ?.let {
                selectedSplit.value = it
            }
    }

    fun trackWorkoutType(deviceType: DeviceType?, workoutId: String) {
        // GARMIN devices are tagged GARMIN_TYPE whatever the id. Otherwise the free-run id maps to
        // FREE_TYPE, and any other id, including one with a null device type, maps to APP_TYPE.
        val workoutType = when (deviceType) {
            DeviceType.GARMIN -> GARMIN_TYPE
            else -> if (workoutId == FREE_WORKOUT_ID) FREE_TYPE else APP_TYPE
        }
        eventSender.sendEvent(EVENT_SUMMARY_SCREEN, hashMapOf("WorkoutType" to workoutType))
    }

    fun trackCardSwipe(currentItem: Int) {
        val eventCard = hashMapOf<String, SummaryCard>()
        // Pager positions are matched against the SummaryCard ordinals (MAP 0, DIAGRAM 1); any
        // other position still sends the event, with an empty map.
        when (currentItem) {
            SummaryCard.MAP.ordinal -> eventCard[CARD_TYPE] = SummaryCard.MAP
            SummaryCard.DIAGRAM.ordinal -> eventCard[CARD_TYPE] = SummaryCard.DIAGRAM
        }

        eventSender.sendEvent(EVENT_SUMMARY_SCREEN_SWIPE, eventCard)
    }

    fun loadWorkout(id: String?) {
        workoutId = id
        // A null id clears the stored id and loads nothing; this initial load passes false, so a
        // failure is logged without showing a dialog.
        id?.let { loadSplits(it, false) }
    }

    fun onShareClicked() {
        // The workout id is sent as is, even when it is null.
        val event = hashMapOf<String, String?>("WorkoutID" to workoutId)
        eventSender.sendEvent(EVENT_SUMMARY_SHARE_BUTTON, event)
        shareEvent.clear()
    }

    private fun trackSummaryComplete() {
        // An unrated or out-of-range slider value has no Feedback and is reported as NotRated.
        val feedback = selectedFeedback()?.name ?: "NotRated"
        val event = hashMapOf(Pair("Feedback", feedback))
        eventSender.sendEvent(EVENT_SUMMARY_COMPLETE_BUTTON, event)
    }

    /**
     * Uses the same bands as the slider colours, so 25 maps to EASY and 50 to SO_SO; 0, null and
     * values outside 1..100 give null.
     */
    private fun selectedFeedback() = when (sliderProgress.value) {
        in 1..25 -> Feedback.EASY
        in 25..50 -> Feedback.SO_SO
        in 50..75 -> Feedback.INTENSE
        in 75..100 -> Feedback.BRUTAL
        else -> null
    }

    /**
     * Normalises speeds over the divided splits alone: the fastest gets 0.97, the slowest 0.22,
     * and a single split or an all-equal list gets 0.97 each. A null heart rate stays null.
     */
    private fun toDividedSplits(it: SplitResponse): List<DividedSplit> {
        val slowest = it.dividedSplits.minByOrNull { s -> s.speed }?.speed ?: 0.0
        val fastest = it.dividedSplits.maxByOrNull { s -> s.speed }?.speed ?: 0.0
        return it.dividedSplits.map { split ->
            DividedSplit(
                split.duration,
                split.distance,
                split.speed,
                split.runStage.measuringSystem,
                relativeSpeed(split.speed, slowest, fastest),
                split.elevation,
                split.averageHeartRate?.roundToInt()
            )
        }
    }

    /**
     * Builds the analysis splits from splitDetails, taking min and max speed from that list
     * independently of the divided list; each split gets a new id from itemIdProvider.
     */
    private fun toWorkoutSplits(it: SplitResponse): List<WorkoutSplit> {
        val slowest = it.splitDetails.minByOrNull { s -> s.speed }?.speed ?: 0.0
        val fastest = it.splitDetails.maxByOrNull { s -> s.speed }?.speed ?: 0.0
        return it.splitDetails.map { split ->
            WorkoutSplit(
                DividedSplit(
                    split.duration,
                    split.distance,
                    split.speed,
                    split.runStage.measuringSystem,
                    relativeSpeed(split.speed, slowest, fastest),
                    split.elevation,
                    split.averageHeartRate?.roundToInt()
                ),
                split.runStage.type,
                split.runStage.stageSubtype,
                split.runStage.distance,
                split.runStage.duration,
                itemIdProvider.get(),
                split.splitTipType.splitEvaluationType,
                split.splitTipType.message
            )
        }
    }

    // Scales the speed between the slowest and fastest split into 0.22..0.97
    private fun relativeSpeed(speed: Double, slowest: Double, fastest: Double): Float {
        // Worked example: slowest 2.0, fastest 4.0 and speed 3.0 give 0.5 × 0.75 + 0.22 = 0.595;
        // the equal case avoids dividing by zero.
        return if (slowest == fastest) {
            SPEED_IF_ALL_SPLITS_TOOK_EQUAL_TIME
        } else {
            ((speed - slowest) / (fastest - slowest)).toFloat() * SPEED_DIFFERENCE + SLOWEST_SPEED
        }
    }

    private fun loadSplits(workoutId: String, tryAgainOnError: Boolean) {
        // Every result passes through two stages in turn: the first applies success data and the
        // second reports errors. Both set LiveData values directly, which requires the results to
        // arrive on the main thread.
        historyRepository.getWorkoutSplits(workoutId, runSettingsRepository.unitOfMeasure)
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.SUCCESS) {
                    result.data?.let { item ->
                        workoutSplits.value = toWorkoutSplits(item)
                        // An empty analysis split list downgrades premium in both the stored
                        // preferences and the live flag.
                        if (workoutSplits.value!!.isEmpty()) {
                            userSharedPreferences.isPremiumUser = false
                            isPremium.value = false
                        }
                        // dividedSplits must be assigned before dividedSplitsLive, because
                        // canShowMoreSplits reads it when the live value changes. For example, 8
                        // splits show 5, and 3 splits show all 3.
                        dividedSplits = toDividedSplits(item)
                        visibleSplitCount = min(item.dividedSplits.size, VISIBLE_SPLITS_COUNT)
                        dividedSplitsLive.value = dividedSplits.subList(0, visibleSplitCount)
                    }
                }
            }
            .doOnNext { result: VitesseResult<SplitResponse> ->
                if (result.status == VitesseResult.Status.ERROR) {
                    val error = result.error
                    // The error is always logged, but the dialog appears only for loads started
                    // from analysisClicked.
                    if (tryAgainOnError) errorDialog.value = AlertDialogValues(
                        resourceManager.getString(R.string.general_error_alert_heading),
                        error.getErrorDescription(resourceManager)
                    )
                    Timber.e(error?.message)
                }
            }
            .subscribe()
    }

    private fun submitFeedback() {
        // Without a workout id the feedback update is skipped, but goal paces are still fetched
        // and saved below.
        workoutId?.let {
            // Sends the slider's Feedback, or null when the slider is unrated.
            workoutsRepository.updateFeedback(it, FeedbackBody(selectedFeedback()))
                .bindLoading(feedbackLoading)
                .doOnSubscribe {
                    // Runs at subscription time, before the update responds. With both a
                    // leaderboard id and categories it emits navigation (null if the show-all flag
                    // is null) plus a Leaderboard event; otherwise it emits subscriptionsEvent.
                    if (leaderboardId != null && leaderboardCategories != null) {
                        leaderboardNavigation.value = showAllSplits
                            ?.let { all ->
                                EventLeaderboardProperties(
                                    leaderboardId,
                                    leaderboardCategories,
                                    leaderboardRepository.runCategory,
                                    all
                                )
                            }
                        eventSender.sendEvent(EVENT_LEADERBOARD, hashMapOf("Source" to "AfterRace"))
                    } else {
                        subscriptionsEvent.clear()
                    }
                }
                .doOnNext { result ->
                    if (result.status == VitesseResult.Status.SUCCESS) {
                        // Completion is tracked only on a successful update; the ErrorLogger stage
                        // that follows logs any error.
                        trackSummaryComplete()
                    }
                }
                .doOnNext(ErrorLogger())
                .subscribe()
        }

        // Runs independently of the feedback request, and only a successful result carrying data
        // is saved.
        userRepository.goalPaceValues
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.SUCCESS) {
                    result.data?.let {
                        goalPaceRepository.saveGoalPaces(it)
                    }
                }
            }
            .subscribe()
    }

    /**
     * selectedTab starts at OVERVIEW, and the tab flags read it through OverviewTabMapper and
     * AnalysisTabMapper.
     */
    enum class SummaryTab {
        OVERVIEW,
        ANALYSIS
    }

    /**
     * Declaration order matters, because trackCardSwipe matches pager positions against these
     * ordinals.
     */
    enum class SummaryCard {
        MAP,
        DIAGRAM
    }

    private companion object {
        /**
         * Number of divided splits shown while the list is collapsed.
         */
        const val VISIBLE_SPLITS_COUNT = 5
        /**
         * Equals SLOWEST_SPEED plus SPEED_DIFFERENCE, so the equal-speed case uses the top of the
         * 0.22..0.97 scale.
         */
        const val SPEED_IF_ALL_SPLITS_TOOK_EQUAL_TIME = 0.97F
        const val SPEED_DIFFERENCE = 0.75F
        const val SLOWEST_SPEED = 0.22F
        /**
         * Workout id that trackWorkoutType treats as a free run.
         */
        const val FREE_WORKOUT_ID = "free-run"
        const val GARMIN_TYPE = "Garmin"
        const val FREE_TYPE = "Free"
        const val APP_TYPE = "Stridely"
        const val CARD_TYPE = "Card"
        const val EVENT_ANALYSIS_SCREEN = "SummaryAnalysisScreen"
        const val EVENT_SUBSCRIPTIONS_SCREEN = "SubscriptionsScreen"
        const val EVENT_SUMMARY_SCREEN = "SummaryScreen"
        const val EVENT_SUMMARY_SCREEN_SWIPE = "SummaryScreenSwipe"
        const val EVENT_SUMMARY_SHARE_BUTTON = "SummaryShareButton"
        const val EVENT_SUMMARY_COMPLETE_BUTTON = "SummaryCompleteButton"
        const val EVENT_LEADERBOARD = "Leaderboard"
    }
}
