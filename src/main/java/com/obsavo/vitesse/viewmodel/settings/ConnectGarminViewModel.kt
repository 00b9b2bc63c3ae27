/*
 * Backs a Garmin settings screen with two switches, health and training, whose LiveData values
 * start from the API types stored in user preferences. Turning a switch on only clears its
 * matching event. Turning it off calls the repository logout for that API and binds its own
 * loading flag to the call. On success the type is removed from preferences; on error the switch
 * is turned back on. syncToggles re-reads preferences to reset both switches.
 */
package com.obsavo.vitesse.viewmodel.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.user.response.GarminApiType
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.garmin.GarminRepository
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.utils.bindLoading

class ConnectGarminViewModel(
    private val garminRepository: GarminRepository,
    private val userSharedPreferences: UserPreferences,
    private val companyTheme: CompanyTheme,
) : ViewModel(), ThemeProvider {
    override fun getTheme(): CompanyTheme = companyTheme

    /**
     * connectEvent is cleared only by clearConnect, while healthEvent and trainingEvent are
     * cleared when their switch turns on.
     */
    val connectEvent = SingleEventLiveData<Unit>()
    val quitEvent = SingleEventLiveData<Unit>()
    val healthEvent = SingleEventLiveData<Unit>()
    val trainingEvent = SingleEventLiveData<Unit>()

    /**
     * Preferences are read once at construction; syncToggles runs the same check again later.
     */
    var healthEnabled = MutableLiveData(userSharedPreferences.garminAuthorizedApis.contains(GarminApiType.HEALTH))
    var trainingEnabled = MutableLiveData(userSharedPreferences.garminAuthorizedApis.contains(GarminApiType.TRAINING))

    val healthLoading = MutableLiveData(false)
    val trainingLoading = MutableLiveData(false)

    fun clearConnect() {
        connectEvent.clear()
    }

    fun toggleHealth() {
        // The switch flips before any network call, so the UI shows the new state at once; a null
        // value stays null and takes the logout branch.
        healthEnabled.value = healthEnabled.value?.not()

        if (healthEnabled.value == true) {
            healthEvent.clear()
        } else {
            // Each emitted result passes through both doOnNext checks in turn, so statuses other
            // than SUCCESS or ERROR cause no change.
            garminRepository
                .logOutUser("health")
                .bindLoading(healthLoading)
                .doOnNext {
                    if (it.status == VitesseResult.Status.SUCCESS) {
                        timber.log.Timber.d("success")
                        userSharedPreferences.removeGarminApi(GarminApiType.HEALTH)
                    }
                }
                .doOnNext {
                    if (it.status == VitesseResult.Status.ERROR) {
                        // Restores the switch, because the logout failed and the API type is still
                        // listed in preferences.
                        healthEnabled.value = true
                        timber.log.Timber.d(it.error?.message)
                    }
                }
                .subscribe()
        }
    }

    fun toggleTraining() {
        // Same flow as toggleHealth, using the "training" key, the TRAINING type and
        // trainingLoading.
        trainingEnabled.value = trainingEnabled.value?.not()

        if (trainingEnabled.value == true) {
            trainingEvent.clear()
        } else {
            garminRepository
                .logOutUser("training")
                .bindLoading(trainingLoading)
                .doOnNext {
                    if (it.status == VitesseResult.Status.SUCCESS) {
                        userSharedPreferences.removeGarminApi(GarminApiType.TRAINING)
                    }
                }
                .doOnNext {
                    if (it.status == VitesseResult.Status.ERROR) {
                        trainingEnabled.value = true
                        timber.log.Timber.d(it.error?.message)
                    }
                }
                .subscribe()
        }
    }

    /**
     * Overwrites both switches from the stored API types, replacing any flip whose logout has not
     * yet finished.
     */
    fun syncToggles() {
        healthEnabled.value = userSharedPreferences.garminAuthorizedApis.contains(GarminApiType.HEALTH)
        trainingEnabled.value = userSharedPreferences.garminAuthorizedApis.contains(GarminApiType.TRAINING)
    }
}
