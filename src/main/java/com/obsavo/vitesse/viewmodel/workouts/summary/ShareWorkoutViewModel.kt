/*
 * Backs a workout share screen. The current WorkoutSummaryFields sits in workoutSummary, and
 * computed getters read it on each access to build the title, distance, speed, duration, graph
 * points and calorie text, falling back to an en dash or an empty value when no summary is set.
 * Calorie output depends on the stored calorie measurement, with CALORIES handled apart from the
 * other options. Button handlers send an analytics event, then call clear on the matching event.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.preferences.CalorieSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.workout.WorkoutSummaryFields
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.viewmodel.BaseViewModel
import com.obsavo.vitesse.viewmodel.CalorieFormatter
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider
import com.vitesserunning.R
import kotlin.math.roundToInt

class ShareWorkoutViewModel(
  private val resourceManager: ResourceProvider,
  private val distanceParser: DistanceFormatter,
  private val durationParser: DurationFormatter,
  private val caloriesFormatter: CalorieFormatter,
  private val calorieMeasurementRepository: CalorieSettings,
  private val eventSender: AnalyticsTracker,
  private val runSettingsRepository: AppSettings,
  private val companyTheme: CompanyTheme
) : BaseViewModel(resourceManager), ThemeProvider {

  val shareButtonEvent = SingleEventLiveData<Unit>()
  val saveButtonEvent = SingleEventLiveData<Unit>()
  val dismissEvent = SingleEventLiveData<Unit>()
  val alertDialogEvent = SingleEventLiveData<AlertDialogValues>()
  val alertDialogState = SingleEventLiveData<AlertDialogValues>()
  val workoutSummary = SingleEventLiveData<WorkoutSummaryFields>()

  /**
   * The setter stores the path before calling notifyChange, so hasImagePath and isImagePathEmpty
   * already reflect the new value.
   */
  var imagePath: String? = null
    set(value) {
      field = value
      notifyChange()
    }

  val hasImagePath
    get() = imagePath != null

  val isImagePathEmpty
    get() = imagePath == null

  val summaryTitle
    get() = workoutSummary.value?.date.orEmpty()

  /**
   * Read once at construction, so a later speedFormat change does not update this label.
   */
  val headerText = resourceManager.getString(runSettingsRepository.speedFormat.shareLabel)

  /**
   * Rounds the distance before formatting, e.g. 4999.5 becomes 5000.
   */
  val distanceText
    get() = workoutSummary.value?.let { distanceParser.formatShortDistance(it.distance.roundToInt()) } ?: "\u2013"

  val speedText
    get() = workoutSummary.value?.let { distanceParser.formatSpeed(it.avrSpeed) } ?: "\u2013"

  val durationText
    get() = workoutSummary.value?.let { durationParser.formatDurationOrZero(org.joda.time.Duration(it.duration)) } ?: "\u2013"

  val graphPoints
    get() = workoutSummary.value?.graphPoints.orEmpty()

  /**
   * CALORIES is swapped for CALORIES_SHARE, and every other option passes through unchanged.
   */
  val calorieMeasurementForShare: CalorieOption
    get() = if (calorieMeasurementRepository.calorieMeasurement == CalorieOption.CALORIES) {
      CalorieOption.CALORIES_SHARE
    } else {
      calorieMeasurementRepository.calorieMeasurement
    }

  val isCalories
    get() = calorieMeasurementRepository.calorieMeasurement == CalorieOption.CALORIES

  /**
   * Null for CALORIES, otherwise the selected option.
   */
  val calorieMeasurementOrNull
    get() = if (calorieMeasurementRepository.calorieMeasurement == CalorieOption.CALORIES) {
      null
    } else {
      calorieMeasurementRepository.calorieMeasurement
    }

  val subtitle
    get() = workoutSummary.value?.workoutTitle.orEmpty()

  /**
   * With CALORIES, the calories go through toWholeCount into calories_label. Otherwise
   * formatFoodCount receives the calories and the selected option's calories value. A missing
   * summary passes null to both formatters.
   */
  val caloriesText
    get() = if (calorieMeasurementRepository.calorieMeasurement == CalorieOption.CALORIES) {
      resourceManager.formatString(R.string.calories_label, caloriesFormatter.toWholeCount(workoutSummary.value?.calories))
    } else {
      resourceManager.formatString(
        R.string.workout_summary_item_number_food_and_drinks,
        caloriesFormatter.formatFoodCount(
          workoutSummary.value?.calories,
          calorieMeasurementRepository.calorieMeasurement.calories))
    }

  override fun getTheme(): CompanyTheme = companyTheme

  /**
   * Unlike setAlertDialogState, which assigns value directly, this uses postValue.
   */
  fun showAlertDialog(alertDialogValues: AlertDialogValues) {
    alertDialogEvent.postValue(alertDialogValues)
  }

  fun setAlertDialogState(alertDialogValues: AlertDialogValues) {
    alertDialogState.value = alertDialogValues
  }

  /**
   * The analytics event is sent before clear is called on saveButtonEvent, and onShareClicked
   * keeps the same order.
   */
  fun onSaveClicked() {
    eventSender.sendEvent("ShareScreenSaveButton")
    saveButtonEvent.clear()
  }

  fun onShareClicked() {
    eventSender.sendEvent("ShareScreenShareButton")
    shareButtonEvent.clear()
  }

  fun onDismissed() {
    dismissEvent.clear()
  }
}
