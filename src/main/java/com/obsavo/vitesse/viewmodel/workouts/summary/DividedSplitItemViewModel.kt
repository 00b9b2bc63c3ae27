/*
 * Turns one DividedSplit into the display values for a split row. setWorkoutSplit stores the split
 * in a private MutableLiveData, and each public LiveData is a map over it that recomputes whenever
 * a new split is set. Until setWorkoutSplit is called, the mapped LiveData hold no value.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.data.workout.DividedSplit
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.obsavo.vitesse.viewmodel.DurationFormatter
import kotlin.math.roundToInt

class DividedSplitItemViewModel(
  private val distanceParser: DistanceFormatter,
  private val durationParser: DurationFormatter
) : ViewModel() {

  private val workoutSplit = MutableLiveData<DividedSplit>()

  /**
   * The distance is rounded to the nearest whole number before formatting, e.g. 999.6 becomes
   * 1000, and null is passed as the second argument.
   */
  val distanceText: LiveData<String> = workoutSplit.map { distanceParser.formatDistance(it.distance.roundToInt(), null) }
  val paceText: LiveData<String> = workoutSplit.map { durationParser.formatHoursMinutesSeconds(it.time) }
  val speedText: LiveData<String> = workoutSplit.map { distanceParser.formatSpeed(it.speed.toFloat()) }
  val elevation: LiveData<Float> = workoutSplit.map { it.screenPercentage }
  /**
   * Holds the split's elevation rounded to a whole number and formatted with formatElevation.
   */
  val durationText: LiveData<String> = workoutSplit.map { distanceParser.formatElevation(it.elevation.roundToInt()) }
  /**
   * Shows the heart rate value as text, or an en dash when it is null.
   */
  val splitNumberText: LiveData<String> = workoutSplit.map { it.heartRateValue?.toString() ?: "\u2013" }

  fun setWorkoutSplit(workoutSplit: DividedSplit) {
    this.workoutSplit.value = workoutSplit
  }

}
