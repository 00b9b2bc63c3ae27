/*
 * Handles the onboarding step that connects Google Fit as the health data source. connectGoogleFit
 * asks the health repository to switch the provider type to GOOGLE. On success, that type is
 * stored in user preferences and, when navigation is requested, navigateSignal is cleared; an
 * error is logged and clears navigateSignal in every case. isLoading is bound to the request and
 * exposed through getLoadingState, and the subscription is added to the injected
 * CompositeDisposable, whose owner controls disposal.
 */
package com.obsavo.vitesse.viewmodel.onboarding

import androidx.lifecycle.MutableLiveData
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.user.parameter.ChangeHealthDataProviderTypeBody
import com.obsavo.vitesse.api.user.parameter.ProviderType
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.userhealth.UserHealthRepository
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.viewmodel.BaseViewModel
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class GoogleFitPermissionsViewModel(
    resourceManager: ResourceProvider,
    private val compositeDisposable: CompositeDisposable,
    private val userHealthRepository: UserHealthRepository,
    private val userSharedPreferences: UserPreferences,
    private val companyTheme: CompanyTheme
) : BaseViewModel(resourceManager), ThemeProvider {
    val navigateSignal = SingleEventLiveData<Unit>()
    val skipSignal = SingleEventLiveData<Unit>()
    private val isLoading = MutableLiveData<Boolean>(false)

    fun skipConnection() {
        // Skipping sets loading to true without starting any request here.
        isLoading.value = true
        skipSignal.clear()
    }

    fun connectGoogleFit() {
        changeHealthProvider(shouldNavigate = true)
    }

    /**
     * Passing false lets a caller switch the provider without clearing navigateSignal when the
     * switch succeeds.
     */
    fun changeHealthProvider(shouldNavigate: Boolean) {
        userHealthRepository
            .changeHealthDataProviderType(ChangeHealthDataProviderTypeBody(ProviderType.GOOGLE))
            .doOnNext {
                if (it.status == VitesseResult.Status.SUCCESS) {
                    timber.log.Timber.d("Successfully changed health data provider!")
                    userSharedPreferences.healthProviderType = ProviderType.GOOGLE

                    if (shouldNavigate) {
                        navigateSignal.clear()
                    }
                }
            }
            .doOnNext {
                if (it.status == VitesseResult.Status.ERROR) {
                    timber.log.Timber.e(it.error?.message)

                    // Unlike the success path, this ignores shouldNavigate, so a failure clears
                    // navigateSignal even when shouldNavigate is false.
                    navigateSignal.clear()
                }
            }
            .bindLoading(isLoading)
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun getTheme(): CompanyTheme = companyTheme

    fun getLoadingState() = isLoading
}
