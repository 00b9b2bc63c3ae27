/*
 * Backs a settings screen. Each user action logs an analytics event, sets a one-shot event
 * LiveData for the view to act on, or both, while unitsLabel and userProfile are refreshed on
 * resume. Link actions post a title and URL pair through openUrlEvent. Feedback builds EmailValues
 * from device and stored user data. Logout runs through a dialog whose callbacks record the choice
 * and end the session. Construction sends the screen event and stores the user id later used in
 * feedback mail.
 */
package com.obsavo.vitesse.viewmodel.settings

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.obsavo.vitesse.data.BaseErrorViewModel
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.models.history.UserProfileSectionModel
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.HeartRateMonitor
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.SessionPreferences
import com.obsavo.vitesse.utils.bindOne
import com.obsavo.vitesse.utils.getProviderLogo
import com.obsavo.vitesse.utils.observeOne
import com.obsavo.vitesse.utils.propertiesOf
import com.vitesserunning.R

/**
 * Also acts as ThemeProvider by returning the injected companyTheme, and hands the heart rate
 * sensor list to settingsItems, which receives adapterEvent.
 */
class SettingsViewModel(
    private val resourceManager: ResourceProvider,
    private val userSession: SessionPreferences,
    private val eventSender: AnalyticsTracker,
    private val userSharedPreferences: UserPreferences,
    private val companyTheme: CompanyTheme,
    val userProfile: UserProfileSectionModel,
    rxHeartRateTracker: HeartRateMonitor,
    runSettingsRepository: AppSettings
) : BaseErrorViewModel(resourceManager), LifecycleObserver, ThemeProvider {

    override fun getTheme(): CompanyTheme = companyTheme

    val alertDialog: SingleEventLiveData<AlertDialogValues> = SingleEventLiveData()
    val logOutAlert: SingleEventLiveData<AlertDialogValues> = SingleEventLiveData()
    val logOutEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    /**
     * Each value pairs a display title with a URL, both read from resources. openBlog, openFaq,
     * openPrivacyPolicy and openTermsOfService all post here, so an observer tells them apart only
     * by the pair.
     */
    val openUrlEvent: SingleEventLiveData<Pair<String, String>> = SingleEventLiveData()
    val shareEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    val emailEvent: SingleEventLiveData<EmailValues> = SingleEventLiveData()
    val heartRateEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    val aboutEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    val adapterEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    val unitsEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    val garminEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    val syncEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    val accountEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    val rateEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    val unitsLabel: MutableLiveData<Int> = MutableLiveData()
    /**
     * Built at construction and given adapterEvent, so that event is set from the sensor model, as
     * no method of this class sets it.
     */
    val settingsItems: HeartRateSensorsViewModel = HeartRateSensorsViewModel(
        2131165569,
        adapterEvent,
        resourceManager,
        rxHeartRateTracker,
        runSettingsRepository,
        eventSender
    )

    /**
     * Read once in init and not updated afterwards, so feedback mail carries the id from
     * construction time even if the stored id later changes. It may be null.
     */
    private var userInfo: String? = null

    init {
        val propertyIds = intArrayOf(75)
        propertiesOf(propertyIds)
        bindOne(observeOne(66, propertyIds), this)
        // Sent once per view model instance, not on each resume.
        eventSender.sendEvent("SettingsTabScreen")
        userInfo = userSharedPreferences.userId
    }

    /**
     * Recomputed on each read. sendFeedback reads it to put the version into the email body.
     */
    val appVersion: String
        get() = resourceManager.formatString(
            R.string.run_settings_version,
            "4.4.2",
            38
        )

    val userEmail: String?
        get() = userSharedPreferences.companyName

    /**
     * Runs from the dialog's negative button. The accept event is sent before logout, and flush is
     * called after logout, so that event is already queued when flush runs.
     */
    private fun confirmLogOut() {
        val map = hashMapOf(Pair("Action", "Accept"))
        eventSender.sendEvent("SettingsLogOutAction", map)
        userSession.logout()
        eventSender.flush()
        logOutEvent.clear()
    }

    /**
     * Runs from the positive button. It only records the cancel choice and leaves the session as
     * it is.
     */
    private fun cancelLogOut() {
        val map = hashMapOf(Pair("Action", "Cancel"))
        eventSender.sendEvent("SettingsLogOutAction", map)
    }

    fun showLogOutDialog() {
        eventSender.sendEvent("SettingsLogOut")

        // Button roles are the reverse of their labels: the negative button shows the yes text and
        // logs out, while the positive one shows no and cancels. Swapping these setters changes
        // which choice ends the session.
        logOutAlert.value = AlertDialogValues.AlertDialogValuesBuilder()
            .setTitle(resourceManager.getString(R.string.general_logout_alert_title))
            .setBody(resourceManager.getString(R.string.general_logout_alert_message))
            .setNegativeButtonText(resourceManager.getString(R.string.yes_button))
            .setPositiveButtonText(resourceManager.getString(R.string.no_button))
            .setNegativeMethod { confirmLogOut() }
            .setPositiveMethod { cancelLogOut() }
            .build()
    }

    /**
     * The lifecycle calls this only while this object is registered as an observer of an owner.
     * Each resume reloads profile values and maps the stored health provider type to the resource
     * id posted in unitsLabel.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun updateValues() {
        userProfile.updateUserValues()
        unitsLabel.value = getProviderLogo(userSharedPreferences.healthProviderType)
    }

    fun onSyncClicked() {
        syncEvent.clear()
    }

    fun openBlog() {
        eventSender.sendEvent("settingsBlogScreen")
        openUrlEvent.value = Pair(
            resourceManager.getString(R.string.settings_blog),
            resourceManager.getString(R.string.blogUrl)
        )
    }

    fun onProfileClicked() {
        unitsEvent.clear()
    }

    fun onAccountClicked() {
        // Premium users get no accountEvent, so the click does nothing for them.
        if (!userSharedPreferences.isPremiumUser) {
            accountEvent.clear()
        }
    }

    fun openFaq() {
        eventSender.sendEvent("SettingsFAQScreen")
        openUrlEvent.value = Pair(
            resourceManager.getString(R.string.settings_FAQ),
            resourceManager.getString(R.string.faqURL)
        )
    }

    fun sendFeedback() {
        eventSender.sendEvent("SettingsFeedbackScreen")

        // Build.MODEL falls back to Mobile when it is null. userInfo may be null and is passed as
        // is to the format.
        val text = resourceManager.formatString(
            R.string.email_body,
            userInfo,
            Build.VERSION.SDK_INT,
            appVersion,
            Build.MODEL ?: "Mobile"
        )
        // Holds a plain text MIME type, the recipient, the formatted body and the chooser title
        // from resources.
        emailEvent.value = EmailValues(
            "text/plain",
            "feedback@company.example",
            text,
            resourceManager.getString(R.string.send_email_title))
    }

    fun connectGarmin() {
        eventSender.sendEvent("SettingsGarminConnectScreen")
        garminEvent.clear()
    }

    fun onRateAppClicked() {
        rateEvent.clear()
    }

    fun onHeartRateClicked() {
        heartRateEvent.clear()
    }

    fun openPrivacyPolicy() {
        eventSender.sendEvent("SettingsPrivacyPolicyScreen")
        openUrlEvent.value = Pair(
            resourceManager.getString(R.string.settings_privacy_policy_label),
            resourceManager.getString(R.string.privacyURL)
        )
    }

    fun onShareClicked() {
        shareEvent.clear()
    }

    fun openTermsOfService() {
        eventSender.sendEvent("SettingsTermsOfServiceScreen")
        openUrlEvent.value = Pair(
            resourceManager.getString(R.string.settings_terms_of_service_label),
            resourceManager.getString(R.string.termsURL)
        )
    }

    fun onAboutClicked() {
        aboutEvent.clear()
    }

    data class EmailValues(
        val type: String,
        val email: String,
        val body: String,
        val title: String
    )
}
