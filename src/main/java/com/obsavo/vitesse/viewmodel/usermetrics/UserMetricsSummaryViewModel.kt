/*
 * Backs a health-metrics summary card by syncing health activity, fetching the day's summary and
 * turning it into display strings and flags for the view. A resume (`ON_RESUME` or `onResumed`)
 * reads the provider type from `userSharedPreferences`, refreshes the provider label, icon and
 * connection flags, and starts a sync only for the Google provider. Each sync pushes its result
 * into the single `dailySummary` LiveData, from which the distance, steps, calorie and food text
 * are mapped. `isSyncing` and `syncedTimestamp` together drive the status text. Every sync
 * subscription is added to the shared `compositeDisposable`, which `onCleared` disposes.
 */
package com.obsavo.vitesse.viewmodel.usermetrics

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.VitesseResult as VitesseResponse
import com.obsavo.vitesse.api.user.parameter.ProviderType
import com.obsavo.vitesse.api.userhealth.response.DailyHealthActivitySummaryResponse
import com.obsavo.vitesse.api.userhealth.response.HealthActivityUpdatedResponse
import com.obsavo.vitesse.api.userhealth.response.HealthDataTypeBody
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.googlefit.FitnessDataSource
import com.obsavo.vitesse.data.googlefit.HealthDataSync
import com.obsavo.vitesse.data.preferences.CalorieSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.userhealth.UserHealthRepository
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption
import com.obsavo.vitesse.ui.usermetrics.UserMetricsViewModel
import com.obsavo.vitesse.utils.DateFormatter
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.combineLiveData
import com.obsavo.vitesse.utils.createGradientDrawable
import com.obsavo.vitesse.utils.getDataSourceLabel
import com.obsavo.vitesse.utils.getProviderLogo
import com.obsavo.vitesse.viewmodel.CalorieFormatter
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.vitesserunning.R
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlin.math.roundToInt

class UserMetricsSummaryViewModel(
        private val resourceManager: ResourceProvider,
        private val userHealthRepository: UserHealthRepository,
        private val distanceParser: DistanceFormatter,
        private val calorieMeasurementRepository: CalorieSettings,
        private val caloriesFormatter: CalorieFormatter,
        private val healthDataProvider: FitnessDataSource,
        private val compositeDisposable: CompositeDisposable,
        private val userSharedPreferences: UserPreferences,
        private val companyTheme: CompanyTheme,
        private val syncHealthDataUseCase: HealthDataSync,
        private val dateFormat: DateFormatter,
        val userMetricsAlertModel: UserMetricsViewModel
) : ViewModel(), LifecycleObserver {

    /**
     * Never assigned inside this class. It is read on resume to set the connection flags and on
     * card clicks to choose which event fires.
     */
    var permissionGranted = false

    val stepsEvent = SingleEventLiveData<Unit>()
    val caloriesEvent = SingleEventLiveData<Unit>()
    val distanceEvent = SingleEventLiveData<Unit>()
    val syncEvent = SingleEventLiveData<Unit>()

    val strokeBackground: GradientDrawable = createGradientDrawable(
            companyTheme.mainColor,
            companyTheme.secondaryColor,
            1
    )
    val cardBackground: GradientDrawable = createGradientDrawable(
            companyTheme.mainColor,
            companyTheme.secondaryColor,
            0,
            22f
    )

    val healthDataConnected = MutableLiveData<Boolean>(false)
    val settingsEvent = SingleEventLiveData<Unit>()
    val syncErrorFlag = MutableLiveData<Boolean>(false)
    val providerLabel = MutableLiveData<String>("")
    val providerIcon = MutableLiveData<Int>()
    val googleFitEnabled = MutableLiveData<Boolean>(false)
    val isSyncing = MutableLiveData<Boolean>(false)
    val syncedTimestamp = MutableLiveData<String>("")
    /**
     * Syncing takes priority over the timestamp. For example, with `isSyncing` false and an empty
     * timestamp the text is the `sync_never` string.
     */
    val syncStatusText = combineLiveData(isSyncing, syncedTimestamp) { isSyncing, syncedTimestamp ->
        if (isSyncing) {
            resourceManager.getString(R.string.syncing)
        } else {
            if (syncedTimestamp.isNotEmpty()) {
                resourceManager.formatString(R.string.last_synced, syncedTimestamp)
            } else {
                resourceManager.getString(R.string.sync_never)
            }
        }
    }
    val hasProvider = MutableLiveData<Boolean>(providerIcon.value != 0)

    private val dailySummary = MutableLiveData<DailyHealthActivitySummaryResponse?>(null)

    /**
     * Seeds the timestamp from preferences, so the status text shows the previous sync before any
     * new sync finishes.
     */
    init {
        syncedTimestamp.value = formatLastSynced()
    }

    /**
     * A missing summary, map or key gives 0. `toInt` truncates, so 1234.9 becomes 1234, while
     * steps and calories use `roundToInt`.
     */
    val distanceText: LiveData<String> = dailySummary.map {
        val distance = it?.data?.get(HealthDataTypeBody.DISTANCE)?.toInt() ?: 0
        distanceParser.formatShortDistance(distance)
    }

    val stepsText: LiveData<String> = dailySummary.map {
        val steps = it?.data?.get(HealthDataTypeBody.STEPS)?.roundToInt() ?: 0
        distanceParser.formatSteps(steps)
    }

    /**
     * Rounds before formatting, so 187.6 is shown as "188". A missing value is shown as "0".
     */
    private val caloriesText: LiveData<String> = dailySummary.map {
        val calories = it?.data?.get(HealthDataTypeBody.CALORIES)?.roundToInt()?.toString() ?: "0"
        resourceManager.formatString(R.string.calories_label, calories)
    }

    /**
     * The calorie setting is read only when `dailySummary` emits. Changing the setting therefore
     * leaves this text unchanged until the next summary arrives. In `CALORIES` mode the text is
     * empty.
     */
    private val foodAndDrinksText: LiveData<String> = dailySummary.map {
        if (calorieMeasurementRepository.getCalorieMeasurement() == CalorieOption.CALORIES) {
            ""
        } else {
            // Reuses the `CALORIES` value from the summary as the input to the food count,
            // defaulting to 0.0 when it is absent.
            val foodCount = it?.data?.get(HealthDataTypeBody.CALORIES) ?: 0.0
            val formattedWithIcon = caloriesFormatter.formatFoodCountWithIcon(foodCount, calorieMeasurementRepository.getCalorieMeasurement())
            resourceManager.formatString(R.string.workout_summary_item_number_food_and_drinks, formattedWithIcon)
        }
    }

    /**
     * Because the text is empty in `CALORIES` mode, the food-and-drinks row is hidden in that
     * mode.
     */
    private val foodAndDrinksIsVisible = foodAndDrinksText.map { it.isNotEmpty() }

    /**
     * A stored value of 0L means no sync has happened. It maps to an empty string, which
     * `syncStatusText` shows as `sync_never`.
     */
    private fun formatLastSynced(): String = if (userSharedPreferences.healthProviderLastSync == 0L) {
        ""
    } else {
        dateFormat.formatTimestamp(userSharedPreferences.healthProviderLastSync)
    }

    private fun isGoogleProvider(): Boolean =
            userSharedPreferences.healthProviderType == ProviderType.GOOGLE

    private fun updateProviderInfo() {
        providerLabel.value = userSharedPreferences.healthProviderType.getDataSourceLabel(resourceManager)
        providerIcon.value = userSharedPreferences.healthProviderType.getProviderLogo()
    }

    /**
     * Runs on `ON_RESUME` when this object is registered as a lifecycle observer, and also through
     * `onResumed`.
     */
    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun setHealthDataValues() {
        updateProviderInfo()
        // True only for the Google provider when either the system permission or
        // `permissionGranted` is missing. For example, `hasPermission()` true with
        // `permissionGranted` false gives true.
        healthDataConnected.value = isGoogleProvider() &&
                (!healthDataProvider.hasPermission() || !permissionGranted)

        if (isGoogleProvider()) {
            userMetricsAlertModel.setConnectionState(healthDataProvider.hasPermission(), permissionGranted)
        }
        googleFitEnabled.value = userSharedPreferences.healthProviderType == ProviderType.GOOGLE
        if (isGoogleProvider()) {
            syncHealthData()
        }
    }

    private fun syncHealthData() {
        // The first step updates the timestamp and fetches the daily data only after a successful
        // sync. A failed sync is rewrapped as an error of the daily-summary type, so the two
        // `doOnNext` stages below handle both paths alike. These stages call `setValue`, which
        // LiveData only allows on the main thread.
        val result = syncHealthDataUseCase.syncHealthActivity(true)
                .bindLoading(isSyncing)
                .flatMap {
                    when (it.status) {
                        VitesseResponse.Status.SUCCESS -> {
                            val response = it.data as HealthActivityUpdatedResponse?
                            syncedTimestamp.value = formatLastSynced()
                            userHealthRepository.fetchGoogleFitDailyData()
                        }
                        else -> {
                            Flowable.just(VitesseResponse.error<DailyHealthActivitySummaryResponse>(it.error))
                        }
                    }
                }
                .doOnNext {
                    // A successful result replaces `dailySummary`. A null payload resets every
                    // derived text to its zero value.
                    when (it.status) {
                        VitesseResponse.Status.SUCCESS -> {
                            val response = it.data as DailyHealthActivitySummaryResponse?
                            dailySummary.value = response
                        }
                        else -> {}
                    }
                }
                .doOnNext {
                    // The error flag is raised only while `healthDataConnected` is false, so a
                    // failure is not flagged while the connection prompt is already showing. The
                    // error message is logged through Timber.
                    when (it.status) {
                        VitesseResponse.Status.ERROR -> {
                            val response = it.error
                            syncErrorFlag.value = healthDataConnected.value == false
                            timber.log.Timber.e(response?.message)
                        }
                        else -> {}
                    }
                }.subscribe()
        // Tracks the subscription so that `onCleared` ends it. Repeated syncs each add one more
        // disposable.
        result.addTo(compositeDisposable)
    }

    fun fireDistanceEvent() {
        distanceEvent.clear()
    }

    fun fireStepsEvent() {
        stepsEvent.clear()
    }

    fun fireCaloriesEvent() {
        caloriesEvent.clear()
    }

    fun fireSettingsEvent() {
        settingsEvent.clear()
    }

    fun fireSyncEvent() {
        syncEvent.clear()
    }

    /**
     * Unlike the resume path, this starts a sync whatever the provider type is.
     */
    fun requestSync() {
        syncHealthData()
    }

    /**
     * Clears any earlier error before the flags are recomputed, so a stale error does not outlive
     * a resume.
     */
    fun onResumed() {
        syncErrorFlag.value = false
        setHealthDataValues()
    }

    fun onHealthCardClicked() {
        // With the permission granted the distance event fires; otherwise the user is sent to
        // settings.
        if (permissionGranted) {
            fireDistanceEvent()
        } else {
            fireSettingsEvent()
        }

    }

    override fun onCleared() {
        super.onCleared()
        // After disposal, RxJava's `CompositeDisposable` immediately disposes anything added
        // later, so a sync requested after this point would not run.
        compositeDisposable.dispose()
    }
}
