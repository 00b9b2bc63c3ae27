/*
 * Holds the newsletter contact preference for the privacy screen. The local enabled flag changes
 * at once when the user toggles it. The server update is delayed by 500 ms, and each new toggle
 * disposes the previous pending update. Preferences and analytics are updated only when the last
 * update within that window reports SUCCESS.
 */
package com.obsavo.vitesse.viewmodel.settings

import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.user.parameter.UserContactBody
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PrivacyViewModel(
    resourceManager: ResourceProvider,
    private val userRepository: UserRepository,
    private val userPreferences: UserPreferences,
    private val eventSender: AnalyticsTracker,
    private val companyTheme: CompanyTheme) : BaseViewModel(resourceManager), ThemeProvider {
    
    override fun getTheme() = companyTheme

    private var subscription: Disposable? = null
    private val debounceMillis = 500L
    /**
     * Starts from the stored preference, so isEnabled reflects the server state only as far as
     * that preference does.
     */
    private var enabled: Boolean = userPreferences.isNewsletterSubscription
    val updateEvent = SingleEventLiveData<AlertDialogValues>()

    val isEnabled: Boolean
    get() = enabled

    private fun trackSettingChange(enabled: Boolean) {
        eventSender.sendEvent("SettingsPrivacy", hashMapOf("IsEnabled" to enabled))
    }

    fun updateEnabled(value: Boolean) {
        // Set before the request so the UI shows the new value at once, even if the update later
        // fails.
        this.enabled = value

        // Disposing the earlier update drops its delayed result. For example, toggling on and then
        // off within 500 ms lets only the "off" result reach the doOnNext below.
        subscription?.dispose()

        val disposable = userRepository
            .updateContactPreferences(UserContactBody(value)).delay(debounceMillis, TimeUnit.MILLISECONDS, Schedulers.io())
            .doOnNext {
                if (it.status == VitesseResult.Status.SUCCESS) {
                    userPreferences.isNewsletterSubscription = value
                    trackSettingChange(value)
                }
            }
            .doOnNext(ErrorLogConsumer())
            .subscribe()

        subscription = disposable

        // Runs without waiting for the delayed result, so observers see the optimistic value.
        notifyChange()
    }

    class ErrorLogConsumer<T> : Consumer<VitesseResult<T>> {
        override fun accept(it: VitesseResult<T>) {
            // Only ERROR results are logged, using the error's message, which may be null.
            if(it.status == VitesseResult.Status.ERROR)
                timber.log.Timber.e(it.error?.message)
        }
    }
}
