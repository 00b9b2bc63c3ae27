/*
 * Backs the run settings screen. It reads and writes run preferences through settingsRepository,
 * builds labels for the warm-up, cool-down and speed unit rows, and reports user choices to
 * eventSender. Every getter except isAudioEnabled reads the repository on each access, so it shows
 * the stored value rather than a snapshot. Setters write the repository and then call
 * notifyChange(). Segment taps are passed out once through selectedSegment for the view to handle.
 */
package com.obsavo.vitesse.viewmodel.settings

import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.Orientation
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.SpeedOrPaceMode
import com.obsavo.vitesse.utils.UnitOfMeasure
import com.obsavo.vitesse.viewmodel.BaseViewModel
import com.vitesserunning.R

class RunSettingsViewModel(private val resourceManager: ResourceProvider,
                           private val settingsRepository: AppSettings,
                           private val eventSender: AnalyticsTracker,
                           private val companyTheme: CompanyTheme) : BaseViewModel(resourceManager), ThemeProvider {
    /**
     * Snapshot of the stored audio flag, taken at construction. Only setAudioEnabled updates it,
     * so a change made to the repository elsewhere is not seen by this instance.
     */
    private var audioEnabled: Boolean = settingsRepository.isAudioEnabled

    /**
     * Carries each tapped segment as a one-shot event. selectWarmUp and selectCoolDown set it
     * before they log the tap.
     */
    val selectedSegment = SingleEventLiveData<RunSegment>()

    val resetSignal = SingleEventLiveData<Unit>()

    override fun getTheme(): CompanyTheme = companyTheme

    init {
        // Runs once per instance, so the screen event is counted once each time this ViewModel is
        // created.
        eventSender.sendEvent("RunSettingsScreen")
    }

    enum class RunSegment {
        WARM_UP, COOL_DOWN
    }

    private fun sendAudioEvent(isEnabled: Boolean) {
        val props = HashMap<String, Any>()
        props["IsEnabled"] = isEnabled
        eventSender.sendEvent("RunSettingsAudio", props)
    }

    private fun sendSegmentEvent(segment: RunSegment) {
        when (segment) {
            RunSegment.WARM_UP -> eventSender.sendEvent("RunSettingsWarmUpScreen")
            RunSegment.COOL_DOWN -> eventSender.sendEvent("RunSettingsCoolDownScreen")
        }
    }

    private fun sendOrientationEvent(orientation: String) {
        val props = HashMap<String, Any>()
        props["Orientation"] = orientation
        eventSender.sendEvent("RunSettingsOrientation", props)
    }

    val isAudioEnabled: Boolean
        get() = audioEnabled

    val coolDownLabel: String
        get() = if (settingsRepository.isCoolDownEnabled)
            resourceManager.formatString(R.string.minutes_label, settingsRepository.coolDownValue)
        else
            resourceManager.getString(R.string.settings_run_disabled)

    val warmUpLabel: String
        get() = if (settingsRepository.isWarmUpEnabled)
            resourceManager.formatString(R.string.minutes_label, settingsRepository.warmUpValue)
        else
            resourceManager.getString(R.string.settings_run_disabled)

    val speedUnitLabel: String
        get() = when (settingsRepository.unitOfMeasure) {
            UnitOfMeasure.METRIC -> when (settingsRepository.speedFormat) {
                SpeedOrPaceMode.DISTANCE_PER_TIME -> "km/h"
                SpeedOrPaceMode.TIME_PER_DISTANCE -> "min/km"
            }
            UnitOfMeasure.IMPERIAL -> when (settingsRepository.speedFormat) {
                SpeedOrPaceMode.DISTANCE_PER_TIME -> "mph"
                SpeedOrPaceMode.TIME_PER_DISTANCE -> "min/mi"
            }
        }

    fun acknowledgeReset() {
        // Clears the pending one-shot reset event once the view has handled it.
        resetSignal.clear()
    }

    fun setAudioEnabled(isEnabled: Boolean) {
        // The event is sent before the state changes, and it is sent even when the value is
        // unchanged. The cache and the repository are updated together so that isAudioEnabled and
        // storage agree.
        sendAudioEvent(isEnabled)
        audioEnabled = isEnabled
        settingsRepository.isAudioEnabled = isEnabled
        notifyChange()
    }

    fun selectWarmUp() {
        selectedSegment.setValue(RunSegment.WARM_UP)
        sendSegmentEvent(RunSegment.WARM_UP)
    }

    fun selectCoolDown() {
        selectedSegment.setValue(RunSegment.COOL_DOWN)
        sendSegmentEvent(RunSegment.COOL_DOWN)
    }

    val isPortrait: Boolean
        get() = settingsRepository.screenOrientation == Orientation.PORTRAIT

    fun selectPortrait() {
        // The guard skips the event, the write and notifyChange() when Portrait is already stored,
        // so tapping the selected option does nothing. Both landscape selectors follow the same
        // pattern.
        if (settingsRepository.screenOrientation != Orientation.PORTRAIT) {
            sendOrientationEvent("Portrait")
            settingsRepository.screenOrientation = Orientation.PORTRAIT
            notifyChange()
        }
    }

    val isLandscapeLeft: Boolean
        get() = settingsRepository.screenOrientation == Orientation.LEFT

    fun selectLandscapeLeft() {
        if (settingsRepository.screenOrientation != Orientation.LEFT) {
            sendOrientationEvent("LandscapeLeft")
            settingsRepository.screenOrientation = Orientation.LEFT
            notifyChange()
        }
    }

    val isLandscapeRight: Boolean
        get() = settingsRepository.screenOrientation == Orientation.RIGHT

    fun selectLandscapeRight() {
        if (settingsRepository.screenOrientation != Orientation.RIGHT) {
            sendOrientationEvent("LandscapeRight")
            settingsRepository.screenOrientation = Orientation.RIGHT
            notifyChange()
        }
    }
}
