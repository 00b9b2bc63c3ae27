/*
 * Edits the duration and the enabled flag of one run segment, warm-up or cool-down, chosen through
 * setSegment. On ON_START it loads the stored values for that segment and pushes them through the
 * same setters the UI uses, which write them back to settingsRepository; isFirstLoad keeps this
 * load from producing analytics. After that, each preset choice or toggle is stored at once and
 * logged. setSegment must be called before the lifecycle reaches ON_START, because a null segment
 * makes start() return and leaves the defaults of 0 minutes and enabled in place.
 */
package com.obsavo.vitesse.viewmodel.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.viewmodel.BaseViewModel
import com.obsavo.vitesse.viewmodel.settings.RunSettingsViewModel.RunSegment
import com.vitesserunning.R
import org.json.JSONObject

class SelectDurationViewModel(private val resourceManager: ResourceProvider,
                              private val settingsRepository: AppSettings,
                              private val eventSender: AnalyticsTracker,
                              private val companyTheme: CompanyTheme) : BaseViewModel(resourceManager), LifecycleObserver, ThemeProvider {
    /**
     * Last applied duration in minutes. sendDurationChange compares against it, so it must be
     * updated only after the event check.
     */
    private var durationMinutes: Long = 0
    /**
     * Mirrors the segment's stored enabled flag (isWarmUpEnabled or isCoolDownEnabled), not a
     * separate audio preference.
     */
    private var audioEnabled = true
    private var segment: RunSegment? = null
    // Suppresses analytics events while the stored values are loaded in start()
    private var isFirstLoad = true

    override fun getTheme(): CompanyTheme = companyTheme

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun start() {
        // Without a segment there is nothing to load, so no values are read or written.
        val segment = segment ?: return

        val duration: Long
        when (segment) {
            RunSegment.WARM_UP -> {
                setAudioEnabled(settingsRepository.isWarmUpEnabled)
                duration = settingsRepository.warmUpValue
            }
            RunSegment.COOL_DOWN -> {
                setAudioEnabled(settingsRepository.isCoolDownEnabled)
                duration = settingsRepository.coolDownValue
            }
        }

        setDuration(duration)
        // Cleared only after both setters have run, so their writes during loading send no events.
        // It is never set back to true, so later ON_START calls run the setters with events
        // enabled.
        isFirstLoad = false
    }

    val isAudioEnabled: Boolean
        get() = audioEnabled

    val segmentLabel: String
        get() {
            // Returns an empty label while no segment is set.
            val segment = segment ?: return ""

            val stringId: Int = when (segment) {
                RunSegment.WARM_UP -> R.string.settings_run_warm_up
                RunSegment.COOL_DOWN -> R.string.settings_run_cool_down
            }

            return resourceManager.getString(stringId)
        }

    private fun sendDurationChange(previousDuration: Long, newDuration: Long, segment: RunSegment) {
        // Only real changes made after loading are logged, with the duration sent in seconds as a
        // Double. For example, choosing 10 minutes after 5 logs 600.0.
        if (!isFirstLoad && previousDuration != newDuration) {
            val data = HashMap<String, Any>()
            data["Duration"] = (newDuration * 60).toDouble()

            when (segment) {
                RunSegment.WARM_UP -> eventSender.sendEvent("RunSettingsWarmUp", data)
                RunSegment.COOL_DOWN -> eventSender.sendEvent("RunSettingsCoolDown", data)
            }
        }
    }

    private fun sendZeroDurationChange(isEnabled: Boolean, segment: RunSegment) {
        // Logs a zero duration only when the segment is switched off after loading; switching it
        // on sends no event from this method.
        if (!isFirstLoad && !isEnabled) {
            val data = HashMap<String, Any>()
            data["Duration"] = 0

            when (segment) {
                RunSegment.WARM_UP -> eventSender.sendEvent("RunSettingsWarmUp", data)
                RunSegment.COOL_DOWN -> eventSender.sendEvent("RunSettingsCoolDown", data)
            }
        }
    }

    fun formatDuration(duration: Long): String {
        return resourceManager.formatString(R.string.minutes_label, duration)
    }

    /**
     * The four preset flags compare against durationMinutes, so at most one is true. A stored
     * value other than 3, 5, 10 or 15 leaves all of them false.
     */
    val isFiveMinutes: Boolean
        get() = durationMinutes == 5L

    val isThreeMinutes: Boolean
        get() = durationMinutes == 3L

    val isTenMinutes: Boolean
        get() = durationMinutes == 10L

    val isFifteenMinutes: Boolean
        get() = durationMinutes == 15L

    fun setSegment(segment: RunSegment?) {
        this.segment = segment
    }

    fun setDuration(duration: Long) {
        when (segment) {
            RunSegment.WARM_UP -> {
                // The event check uses the old durationMinutes, so it must run before the
                // assignment below.
                sendDurationChange(durationMinutes, duration, RunSegment.WARM_UP)
                settingsRepository.warmUpValue = duration
            }
            RunSegment.COOL_DOWN -> {
                sendDurationChange(durationMinutes, duration, RunSegment.COOL_DOWN)
                settingsRepository.coolDownValue = duration
            }
            // With no segment, the value is kept locally and notified but not stored.
            null -> {}
        }

        durationMinutes = duration
        notifyChange()
    }

    fun selectThreeMinutes() {
        setDuration(3)
    }

    fun selectFiveMinutes() {
        setDuration(5)
    }

    fun selectTenMinutes() {
        setDuration(10)
    }

    fun selectFifteenMinutes() {
        setDuration(15)
    }

    /**
     * The change takes effect in the settings immediately. When segment is null, only the local
     * flag changes.
     */
    fun setAudioEnabled(isEnabled: Boolean) {
        audioEnabled = isEnabled

        if (!isEnabled) {
            val data = JSONObject()
            data.put("Duration", 0)
        }

        when (segment) {
            RunSegment.WARM_UP -> {
                sendZeroDurationChange(isEnabled, RunSegment.WARM_UP)
                settingsRepository.isWarmUpEnabled = isEnabled
            }
            RunSegment.COOL_DOWN -> {
                sendZeroDurationChange(isEnabled, RunSegment.COOL_DOWN)
                settingsRepository.isCoolDownEnabled = isEnabled
            }
            null -> {}
        }

        notifyChange()
    }
}
