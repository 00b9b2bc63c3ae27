/*
 * Backs the history summary card. getSummaryFields loads a workout summary from the repository
 * into summaryFields, and derived LiveData format distance, calories, duration and workout counts
 * from it. How calories are shown depends on the stored measurement option and on an icon toggle,
 * so updateSelectedCalorieOption and onIconClicked re-drive totalCalories and icon. Subscriptions
 * go into the shared CompositeDisposable, which onClear empties.
 */
package com.obsavo.vitesse.data.models.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.history.response.WorkoutsSummaryResponse
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.history.HistoryRepository
import com.obsavo.vitesse.data.preferences.CalorieSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.viewmodel.CalorieFormatter
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class HistoryCardModel(private val historyRepository: HistoryRepository,
                       private val calorieMeasurementRepository: CalorieSettings,
                       private val caloriesFormatter: CalorieFormatter,
                       private val resourceManager: ResourceProvider,
                       private val durationParser: DurationFormatter,
                       private val distanceParser: DistanceFormatter,
                       private val eventSender: AnalyticsTracker,
                       private val compositeDisposable: CompositeDisposable,
                       private val companyTheme: CompanyTheme) : ThemeProvider {

    val setCompanyTheme: Boolean = true
    val shareWorkoutSummary = SingleEventLiveData<Unit>()
    val isHistoryCardRequestFailed = MutableLiveData(false)
    val isSummaryLoading = MutableLiveData(false)
    private val isIconClicked = MutableLiveData(false)
    private val summaryFields = MutableLiveData<WorkoutsSummaryResponse>()
    private val currentMeasurementOption = MutableLiveData<CalorieOption>(calorieMeasurementRepository.getCalorieMeasurement())

    override fun getTheme(): CompanyTheme {
        return companyTheme
    }

    /**
     * A null totalDistance shows "-"; the distance is truncated to Int before formatting.
     */
    val totalDistance = summaryFields.map { it.totalDistance?.let { distance -> distanceParser.formatShortDistance(distance.toInt()) } ?: "-" }
    /**
     * Recomputes whenever the summary, the measurement option or the toggle changes. For example,
     * with an option other than CALORIES and the toggle off, it shows a food count based on that
     * option's calories; toggling on switches to plain calories.
     */
    val totalCalories = summaryFields.switchMap { summaryResponse ->
        currentMeasurementOption.switchMap { measurementType ->
            isIconClicked.map { clicked ->
                when {
                    measurementType != CalorieOption.CALORIES && clicked -> caloriesFormatter.formatCalories(summaryResponse?.totalCalories)
                    measurementType != CalorieOption.CALORIES -> caloriesFormatter.formatFoodCount(summaryResponse?.totalCalories, measurementType.calories)
                    else -> caloriesFormatter.formatCalories(summaryResponse?.totalCalories)
                }
            }
        }
    }

    val totalDuration = summaryFields.map { durationParser.formatWeeksDaysHours(it.totalDuration) }
    val totalWorkouts = summaryFields.map { it.totalWorkouts.toString() }
    val workoutsText = summaryFields.map { resourceManager.getQuantityString2(R.plurals.history_total_workouts, it.totalWorkouts) }
    /**
     * Follows the same choice as totalCalories: the option's own icon normally, and
     * CALORIES_HISTORY when toggled or when the option is CALORIES.
     */
    val icon = currentMeasurementOption.switchMap { measurementType ->
            isIconClicked.map { when {
                measurementType != CalorieOption.CALORIES && it -> CalorieOption.CALORIES_HISTORY
                measurementType != CalorieOption.CALORIES -> measurementType
                else -> CalorieOption.CALORIES_HISTORY
            } }
    }

    fun getSummaryFields() {
        //Reset the failure flag
        isHistoryCardRequestFailed.value = false
        // Loading state is bound to isSummaryLoading through bindLoading. Success results replace
        // summaryFields, while errors set the failure flag, which is reset just above so that
        // retries start clean.
        historyRepository.workoutsSummary.bindLoading(isSummaryLoading)
                .doOnNext {
                    if (it.status == VitesseResult.Status.SUCCESS) {
                        summaryFields.value = it.data
                    }
                }.doOnNext {
                    if (it.status == VitesseResult.Status.ERROR) {
                        it.error
                        isHistoryCardRequestFailed.value = true
                    }
                }.subscribe().addTo(compositeDisposable)
    }

    /**
     * Uses clear rather than dispose, so getSummaryFields can subscribe again afterwards.
     */
    fun onClear() {
        compositeDisposable.clear()
    }

    fun onIconClicked() {
        // Reads the stored option directly, not currentMeasurementOption. The toggle is skipped
        // for CALORIES because every branch would show plain calories anyway.
        if (calorieMeasurementRepository.getCalorieMeasurement() != CalorieOption.CALORIES) {
            isIconClicked.value = isIconClicked.value?.not()
        }
    }

    fun onShareIconClicked() {
        eventSender.sendEvent("HistoryShare")
        shareWorkoutSummary.clear()
    }

    /**
     * Supplies summary data directly, bypassing the repository request and its loading and failure
     * flags.
     */
    fun setSummaryFields(fields: WorkoutsSummaryResponse) {
        summaryFields.value = fields
    }

    /**
     * currentMeasurementOption is otherwise read only once, at construction, so this must be
     * called after the stored calorie option changes.
     */
    fun updateSelectedCalorieOption() {
        currentMeasurementOption.value = calorieMeasurementRepository.getCalorieMeasurement()
    }
}
