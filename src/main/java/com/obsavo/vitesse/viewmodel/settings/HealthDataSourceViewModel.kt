/*
 * Backs the health data source setting, which chooses between Google and Vitesse as the provider.
 * A selection is sent to the repository and is written to preferences only on a SUCCESS result.
 * After that, the googleSelected and vitesseSelected flags are set so that at most one is true. On
 * resume, the flags are rebuilt from the stored provider, so this class must be added as a
 * lifecycle observer for that refresh to happen.
 */
package com.obsavo.vitesse.viewmodel.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.user.parameter.ChangeHealthDataProviderTypeBody
import com.obsavo.vitesse.api.user.parameter.ProviderType
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.googlefit.FitnessDataSource
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.userhealth.UserHealthRepository
import com.obsavo.vitesse.utils.AnalyticsTracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class HealthDataSourceViewModel(
    private val userPreferences: UserPreferences,
    private val healthRepository: UserHealthRepository,
    private val disposables: CompositeDisposable,
    private val healthDataProvider: FitnessDataSource,
    private val eventSender: AnalyticsTracker
    ) : ViewModel(), LifecycleObserver {

    init {
        // Sends the screen-view analytics event once per ViewModel instance, when it is created.
        eventSender.sendEvent("settingsHealthDataSourceScreen")
    }

    val navigateEvent = SingleEventLiveData<Unit>()
    val googleUnavailableEvent = SingleEventLiveData<Unit>()

    val googleSelected = MutableLiveData(false)
    val vitesseSelected = MutableLiveData(false)

    fun selectGoogle() {
        // Google is only requested when the fitness source already has permission. Otherwise the
        // UI is signalled through googleUnavailableEvent and nothing is sent to the server.
        if (!healthDataProvider.hasPermission()) {
            googleUnavailableEvent.clear()
        } else changeProvider(ProviderType.GOOGLE)
    }

    fun selectVitesse() {
        changeProvider(ProviderType.VITESSE)
    }

    private fun changeProvider(provider: ProviderType) {

        // Reselecting the stored provider makes no request.
        if (userPreferences.healthProviderType == provider) return

        val disposable = healthRepository.changeHealthDataProviderType(ChangeHealthDataProviderTypeBody(provider))
            .doOnNext {
                // Results that are not SUCCESS leave both preferences and the flags unchanged, so
                // the UI keeps showing the earlier choice.
                if (it.status == VitesseResult.Status.SUCCESS) {
                    timber.log.Timber.d("Successfully changed health data provider!")
                    userPreferences.healthProviderType = provider
                    updateProviderState(provider)
                }
            }.subscribe()

        // Added to the composite so that onCleared disposes any request still in flight.
        disposable.addTo(disposables)
    }

    private fun updateProviderState(provider: ProviderType) {

        // Both flags are reset first, so switching from Google to Vitesse never leaves both true.
        googleSelected.value = false
        vitesseSelected.value = false

        when (provider) {
            ProviderType.GOOGLE -> googleSelected.value = true
            ProviderType.VITESSE -> vitesseSelected.value = true
            else -> {
                googleSelected.value = false
                vitesseSelected.value = false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

        // With no stored provider, the flags keep their initial false values.
        userPreferences.healthProviderType?.let {
            updateProviderState(it)
        }
    }

    fun navigate() {
        navigateEvent.clear()
    }
}
