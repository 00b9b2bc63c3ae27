package com.obsavo.vitesse.viewmodel.workouts.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.obsavo.vitesse.api.tags.StageEnum
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.workout.DiagramFields
import com.obsavo.vitesse.data.workout.StageInterval
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.IntensityMetric
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.SpeedOrPaceMode
import com.obsavo.vitesse.utils.formatDuration
import com.obsavo.vitesse.utils.stageColorRes
import com.obsavo.vitesse.utils.stageTitleRes
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.github.mikephil.charting.data.Entry
import com.vitesserunning.R

class WorkoutDiagramsViewModel(private val resourceManager: ResourceProvider,
                                private val runSettingsRepository: AppSettings,
                                private val distanceParser: DistanceFormatter,
                                private val eventSender: AnalyticsTracker) : ViewModel() {

    /**
     * @property [selectedTime] the time on which the value is targeted (0 by default)
     * @property [selectedValue] the value on which intensity is targeted (0 by default)
     * @property [selectedInterval] the interval targeted (if any)
     */
    private val selectedTime = MutableLiveData<Long>(0)
    /**
     * Nullable so a mode change can blank the displayed value until a new point is selected.
     */
    private val selectedValue = MutableLiveData<Float?>(0f)
    private val selectedInterval = MutableLiveData<StageInterval?>(null)

    val resetEvent = SingleEventLiveData<Unit>()
    val diagramFields = MutableLiveData<DiagramFields>()

    val mode = MutableLiveData(IntensityMetric.SPEED)
    val modeChangedEvent = SingleEventLiveData<Unit>()

    /**
     * This is read once at construction, so later setting changes are not reflected here. title
     * and unitLabel read the repository each time the mode changes.
     */
    val runSettings: SpeedOrPaceMode = runSettingsRepository.speedFormat

    init {
        // Sent once per ViewModel, since speed is the initial mode. showSpeed sends no event.
        eventSender.sendEvent("DiagramSpeedScreen")
    }

    val stageIntervals = diagramFields.map { it.graphIntervals }
    val timeLabel = selectedTime.map { formatDuration(it) }

    /**
     * Different points according to the selected [mode]
     * @see mode
     */
    val graphPoints = mode.switchMap {
        // A null mode is treated as SPEED, the initial mode. The same fallback appears in every
        // mode mapping below.
        val mode = it ?: IntensityMetric.SPEED
        diagramFields.map {
            when (mode) {
                IntensityMetric.SPEED -> it.graphPoints
                IntensityMetric.HEART_RATE -> it.graphHeartRatePoints
            }
        }
    }

    /**
     * Whether heart rate is the selected [mode] and its graph has no points
     * @see [graphPoints]
     */
    val hasNoData = mode.switchMap { mode ->
        graphPoints.map { pointCollection -> mode == IntensityMetric.HEART_RATE && pointCollection.isEmpty() }
    }

    /**
     * Largest x (time) of the graph, taken from its last point (1 when there are no points); the
     * stage bands are drawn as fractions of it
     */
    val xMax = graphPoints.map { it.lastOrNull()?.xCoordinate ?: 1f }

    /**
     * Different titles according to the selected [mode]
     * @see mode
     */
    val title: LiveData<String> = mode.map {
        val mode = it ?: IntensityMetric.SPEED
        val resourceId = when (mode) {
            IntensityMetric.SPEED -> runSettingsRepository.speedFormat.title
            IntensityMetric.HEART_RATE -> R.string.workout_diagrams_heart_rate_title
        }
        resourceManager.getString(resourceId)
    }

    /**
     * Ordinate unit label according to the selected [mode]
     */
    val unitLabel: LiveData<String> = mode.map {
        val mode = it ?: IntensityMetric.SPEED
        val resourceId = when (mode) {
            IntensityMetric.SPEED ->
                runSettingsRepository.speedFormat.getOrdinateLabel(runSettingsRepository.unitOfMeasure)
            IntensityMetric.HEART_RATE -> R.string.workout_diagrams_ordinate_heart_rate_unit_of_measure_label
        }
        resourceManager.getString(resourceId)
    }

    /**
     * Different value on which intensity is targeted, according to the selected [mode]
     * @see mode
     */
    val valueText: LiveData<String> = mode.switchMap {
        val mode = it ?: IntensityMetric.SPEED
        selectedValue.map { selectedValue ->
            selectedValue?.let {
                when (mode) {
                    IntensityMetric.SPEED -> distanceParser.formatPace(it)
                    // The heart rate is cut toward zero, so 142.7 shows as 142.
                    IntensityMetric.HEART_RATE -> resourceManager.formatString(R.string.workout_summary_avg_heart_rate, it.toInt())
                }
            } ?: ""
        }
    }

    /**
     * Title on which the selected [selectedInterval] should display
     * Resource id for supported type
     */
    val stageTitle: LiveData<Int> = selectedInterval.map {
        // With no selected interval, the UNKNOWN stage supplies the title, with null distance,
        // duration and sub type.
        val type = it?.stageType ?: StageEnum.UNKNOWN
        stageTitleRes(type, it?.distance, it?.duration, it?.subType)
    }

    /**
     * Color of the value on which the selected [selectedInterval] should display
     */
    val stageColor: LiveData<Int> = selectedInterval.map {
        val type = it?.stageType ?: StageEnum.UNKNOWN
        resourceManager.getColor(stageColorRes(type))
    }

    /**
     * Find the [StageInterval] on which the [point] is contained and trigger [selectedInterval]
     */
    private fun selectStageFor(point: Entry) {
        // Stays null when the intervals are not loaded yet or no interval contains the point.
        // stageTitle and stageColor then fall back to UNKNOWN.
        selectedInterval.value = stageIntervals
            .value
            ?.firstOrNull { it.containsEntry(point) }
    }

    fun resetDiagram() {
        resetEvent.clear()
    }

    fun showHeartRate() {
        eventSender.sendEvent("DiagramHeartRateScreen")
        // Only a real mode change resets the selection and fires modeChangedEvent. Tapping the
        // current mode again keeps the selected value.
        if (mode.value != IntensityMetric.HEART_RATE) {
            // Clear the value before switching the mode. Otherwise the new valueText source would
            // format the old reading with the new mode's rules, for example a speed value shown as
            // a heart rate.
            selectedValue.value = null
            mode.value = IntensityMetric.HEART_RATE
            modeChangedEvent.clear()
        }
    }

    fun showSpeed() {
        if (mode.value != IntensityMetric.SPEED) {
            selectedValue.value = null
            mode.value = IntensityMetric.SPEED
            modeChangedEvent.clear()
        }
    }

    fun onValueSelected(point: Entry) {
        // This runs before the value and time are set. It selects the interval holding the point,
        // or clears the selection when none holds it.
        selectStageFor(point)

        selectedValue.value = point.y
        // The x coordinate is cut toward zero, so 12.9 becomes 12.
        selectedTime.value = point.x.toLong()
    }
}
