/*
 * Drives a permissions screen that steps through location, motion, fitness sign-in, battery
 * optimisation and an auto-start notice. Status setters write first-time, never-ask-again and
 * battery flags to AppSettings, send analytics, then call notifyChange so bound views re-read the
 * derived icon, label and visibility getters. onFinishClicked checks the steps in a fixed order
 * and acts on the first one that is not done. The screen reports permission outcomes back through
 * the status setters and onLocationResult/onMotionResult, and it receives work through the
 * SingleEventLiveData fields.
 */
package com.obsavo.vitesse.viewmodel.workouts

import android.app.Activity
import android.content.pm.PackageManager
import com.obsavo.vitesse.data.ObservableViewModel
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ObservableDelegate
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.observeOne
import com.obsavo.vitesse.utils.propertiesOf
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider
import com.vitesserunning.R

class PermissionsViewModel(
    private val resourceManager: ResourceProvider,
    private val runSettingsRepository: AppSettings,
    private val eventSender: AnalyticsTracker,
    private val companyTheme: CompanyTheme
) : ObservableViewModel(), ThemeProvider {

    /**
     * Kotlin runs this block before the property initialisers declared below it; it passes ids 103
     * and 92 to propertiesOf and links them to 107 through observeOne.
     */
    init {
        val propertyIds = intArrayOf(103, 92)
        propertiesOf(propertyIds)
        observeOne(107, propertyIds)
    }

    val locationEvents = SingleEventLiveData<Unit>()
    val motionEvents = SingleEventLiveData<Unit>()
    val goToSettingsEvents = SingleEventLiveData<Unit>()
    val requestEvents = SingleEventLiveData<Unit>()
    val finishResult = SingleEventLiveData<Int>()
    val batteryOptimizationEvents = SingleEventLiveData<Unit>()
    val autoStartDialog = SingleEventLiveData<AlertDialogValues>()
    val autoStartDismissEvents = SingleEventLiveData<Unit>()

    /**
     * These start true, and each status setter sets them false after tracking. So the first
     * assignment to a status sends no analytics event, and later assignments can.
     */
    var locationGranted = true
    var motionGranted = true
    var autoStartPending = false

    /**
     * This is a bindable property under id 62. It starts false, is set true by
     * requestFitnessPermission and is set back to false by the fitnessConnected setter.
     */
    var isGoogleSignInLoading: Boolean by ObservableDelegate.of(62).withValue(false)

    /**
     * Any assignment, true or false, ends the sign-in spinner and clears permissionRequested, so
     * requestFitnessPermission can fire again.
     */
    var fitnessConnected = false
        set(value) {
            field = value
            isGoogleSignInLoading = false
            permissionRequested = false

            notifyChange()
        }

    /**
     * This blocks a second fitness request while one is outstanding; only the fitnessConnected
     * setter resets it.
     */
    private var permissionRequested = false

    override fun getTheme(): CompanyTheme = companyTheme

    /**
     * Example: DENIED to GRANTED clears the first-time flag and the never-ask-again flag, stores
     * GRANTED, and tracks "Authorized" if locationGranted was already false. Assigning the same
     * value again skips only the first-time write.
     */
    var locationStatus = PackageManager.PERMISSION_DENIED
        set(value) {
            if (field != value) {
                runSettingsRepository.setLocationFirstTime(false)
            }

            if (value == PackageManager.PERMISSION_GRANTED) {
                runSettingsRepository.setLocationNeverAskAgain(false)
            }

            // The field must hold the new value before tracking, because trackLocationStatus reads
            // locationStatus.
            field = value
            trackLocationStatus()
            locationGranted = false

            notifyChange()
        }

    /**
     * This setter mirrors the location setter for the motion flags and the motion analytics event.
     */
    var motionStatus = PackageManager.PERMISSION_DENIED
        set(value) {
            if (field != value) {
                runSettingsRepository.setMotionFirstTime(false)
            }

            if (value == PackageManager.PERMISSION_GRANTED) {
                runSettingsRepository.setMotionNeverAskAgain(false)
            }

            field = value
            trackMotionStatus()
            motionGranted = false

            notifyChange()
        }

    var finishCode: Int = Activity.RESULT_OK

    /**
     * When false, isMotionReady treats motion as granted whatever motionStatus holds.
     */
    var isApi29Plus = false
        set(value) {
            field = value

            notifyChange()
        }

    /**
     * Setting this false also writes false to the stored battery flag.
     */
    var batteryOptimizationRequired = false
        set(value) {
            field = value

            if (!value) {
                runSettingsRepository.setBatteryOptimizationPermission(false) //just reset
            }

            notifyChange()
        }

    /**
     * The stored flag is reset only when the value actually changes. batteryIconRes then falls
     * through to the OK or not-OK branch.
     */
    var batteryOptimizationOk = false
        set(value) {
            if (field != value) {
                runSettingsRepository.setBatteryOptimizationPermission(false) //just reset
            }
            field = value

            notifyChange()
        }

    /**
     * Once both permissions are ready, the label asks to connect Google Fit until
     * fitnessConnected, then asks to disable battery optimisation if required and not OK, and
     * otherwise says ready. For example: location granted, isApi29Plus false, fitness connected,
     * battery required and not OK gives the disable-battery label.
     */
    fun getFinishButtonLabel(): String {
        val strRes: Int = if (isLocationReady() && isMotionReady()) {
            if (isReadyToFinish() && !fitnessConnected) {
                R.string.permissions_connect_google_fit_button
            } else if (batteryOptimizationRequired && !batteryOptimizationOk) {
                R.string.permissions_disable_battery_optimization
            } else {
                R.string.permissions_ready_finish_button
            }
        } else {
            R.string.permissions_not_ready_finish_button
        }

        return resourceManager.getString(strRes)
    }

    /**
     * && binds tighter than ||, so the button shows when neither the fitness icon nor the battery
     * icon is 2131165588, or whenever shouldGoToSettings is true.
     */
    val isFinishVisible: Boolean
        get() = fitnessIconRes != 2131165588 && batteryIconRes != 2131165588 || shouldGoToSettings()

    fun shouldGoToSettings(): Boolean = (!isLocationReady() || !isMotionReady()) && isSettingsNeeded()

    /**
     * This is true if either permission currently shows the 2131165587 icon.
     */
    fun isSettingsNeeded(): Boolean = motionIconRes == 2131165587 || locationIconRes == 2131165587

    // Icon resources: 2131165586 granted, 2131165587 denied, 2131165588 not yet answered
    val locationIconRes: Int
        get() = when {
            // The first-time flag is checked before the grant, so it decides the icon even when
            // the permission is granted.
            runSettingsRepository.isLocationFirstTime() -> 2131165588
            isLocationReady() -> 2131165586
            else -> 2131165587
        }

    val batteryIconRes: Int
        get() = when {
            // The stored battery flag takes precedence over batteryOptimizationOk.
            runSettingsRepository.isBatteryOptimizationPermission() -> 2131165588
            batteryOptimizationOk -> 2131165586
            else -> 2131165587
        }

    val motionIconRes: Int
        get() = when {
            runSettingsRepository.isMotionFirstTime() -> 2131165588
            motionStatus == PackageManager.PERMISSION_GRANTED -> 2131165586
            else -> 2131165587
        }

    val fitnessIconRes: Int
        get() = when {
            // A connected state wins. Otherwise the stored Google Fit flag picks 2131165588, and
            // requestFitnessPermission writes that flag false.
            fitnessConnected -> 2131165586
            runSettingsRepository.isGoogleFitPermissionGranted() -> 2131165588
            else -> 2131165587
        }

    val settingsLabel: String
        get() = resourceManager.getString(
            if (isApi29Plus) R.string.permissions_settings_label
            else R.string.permissions_settings_label_below_api_29
        )

    /**
     * This is shown only when battery optimisation is required and both permissions are ready.
     */
    val isBatteryStepVisible: Boolean
        get() = batteryOptimizationRequired && isReadyToFinish()

    /**
     * After this, onLocationResult sends the user to settings instead of asking again.
     */
    fun enableLocation() = runSettingsRepository.setLocationNeverAskAgain(true)

    fun enableMotion() = runSettingsRepository.setMotionNeverAskAgain(true)

    /**
     * This clears the stored battery flag before calling clear() on batteryOptimizationEvents.
     */
    fun confirmBatteryOptimization() {
        runSettingsRepository.setBatteryOptimizationPermission(false)
        batteryOptimizationEvents.clear()
    }

    private fun isLocationReady(): Boolean = locationStatus == PackageManager.PERMISSION_GRANTED

    /**
     * Below API 29 the motion permission always counts as ready.
     */
    private fun isMotionReady(): Boolean = motionStatus == PackageManager.PERMISSION_GRANTED || !isApi29Plus

    fun isReadyToFinish(): Boolean = isLocationReady() && isMotionReady()

    /**
     * The steps are checked in order: a settings redirect, then the fitness request, then battery
     * optimisation, then a single auto-start dialog, and only then the finish result.
     */
    fun onFinishClicked() {
        when {
            shouldGoToSettings() -> {
                eventSender.sendEvent("PermissionsGoToSettings")
                goToSettingsEvents.clear()
            }
            !fitnessConnected -> requestFitnessPermission()
            batteryOptimizationRequired && !batteryOptimizationOk -> confirmBatteryOptimization()
            else -> {
                when {
                    autoStartPending -> {
                        // The flag is cleared before the dialog is built, so the next tap reaches
                        // the finish branch.
                        autoStartPending = false
                        eventSender.sendEvent("AutoStartPermission")

                        val stopDialogValues = AlertDialogValues.AlertDialogValuesBuilder().apply {
                            setTitle(resourceManager.getString(R.string.permissions_auto_start_title))
                            setBody(resourceManager.getString(R.string.permissions_auto_start_body))
                            setPositiveButtonText(resourceManager.getString(R.string.general_ok_button))
                            setPositiveMethod {
                                autoStartDismissEvents.clear()
                            }
                        }.build()

                        autoStartDialog.value = stopDialogValues
                    }
                    else -> {
                        eventSender.sendEvent("PermissionsFinish")
                        // This delivers finishCode, which stays Activity.RESULT_OK unless the
                        // screen assigns another code.
                        finishResult.value = finishCode
                    }
                }
            }
        }
    }

    fun onDismissClicked() {
        eventSender.sendEvent("PermissionsDismiss")
        // Dismissing always reports RESULT_CANCELED, whatever state the steps are in.
        finishResult.value = Activity.RESULT_CANCELED
    }

    fun requestFitnessPermission() {
        // A tap while a request is pending or after connecting does nothing.
        if (!permissionRequested && !fitnessConnected) {
            permissionRequested = true
            isGoogleSignInLoading = true

            runSettingsRepository.setGoogleFitPermission(false)
            requestEvents.clear()
        }
    }

    fun onLocationResult() {
        // The first-time flag is cleared before branching. The flag set by enableLocation takes
        // precedence over a plain denial.
        runSettingsRepository.setLocationFirstTime(false)

        if (runSettingsRepository.isLocationNeverAskAgain()) {
            goToSettingsEvents.clear()
        } else if (!isLocationReady()) {
            locationEvents.clear()
        }
    }

    fun onMotionResult() {
        // This follows the same order as onLocationResult, using the motion flags and
        // isMotionReady.
        runSettingsRepository.setMotionFirstTime(false)

        if (runSettingsRepository.isMotionNeverAskAgain()) {
            goToSettingsEvents.clear()
        } else if (!isMotionReady()) {
            motionEvents.clear()
        }
    }

    private fun trackLocationStatus() {
        val trackMap = HashMap<String, String>()
        // An event is sent only after the first status assignment and once the first-time flag is
        // cleared. Any status other than DENIED is reported as "Authorized".
        if (!locationGranted && !runSettingsRepository.isLocationFirstTime()) {
            trackMap["Status"] = if (locationStatus == PackageManager.PERMISSION_DENIED) {
                "Denied"
            } else {
                "Authorized"
            }
            eventSender.sendEvent("PermissionsLocation", trackMap)
        }
    }

    private fun trackMotionStatus() {
        val trackMap = HashMap<String, String>()
        // Below API 29 this can still report "Denied", because only isMotionReady ignores
        // motionStatus.
        if (!motionGranted && !runSettingsRepository.isMotionFirstTime()) {
            trackMap["Status"] = if (motionStatus == PackageManager.PERMISSION_DENIED) {
                "Denied"
            } else {
                "Authorized"
            }
            eventSender.sendEvent("PermissionsMotionAndFitness", trackMap)
        }
    }
}
