/*
 * Submits a company code for the user and, on success, refreshes subscription data before
 * signalling completion. submitCompanyCode sends the code with loading bound to the request. A
 * successful result starts a second call to fetch subscription details, which updates the cache
 * and the premium and has-company preferences. Both subscriptions go into the injected
 * CompositeDisposable, which onCleared disposes.
 */
package com.obsavo.vitesse.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.user.parameter.CompanyCodeBody
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.UserSyncCoordinator
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.getErrorDescription
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CompanyCodeViewModel(
    private val resourceManager: ResourceProvider,
    private val compositeDisposable: CompositeDisposable,
    private val userRepository: UserRepository,
    private val userSharedPreferences: UserPreferences,
    private val eventSender: AnalyticsTracker,
    private val cacheManager: UserSyncCoordinator
) : ViewModel() {

    val companyCode = MutableLiveData("")
    val loading = MutableLiveData(false)
    val completeEvent = SingleEventLiveData<Unit>()
    val errorEvent = SingleEventLiveData<AlertDialogValues>()

    /**
     * Becomes false for an empty code, for example before the user types anything.
     */
    val hasCompanyCode: LiveData<Boolean> = companyCode.map { it.isNotEmpty() }

    fun fireComplete() {
        completeEvent.clear()
    }

    fun submitCompanyCode() {
        // A null code is sent as an empty string.
        userRepository.setCompanyCode(CompanyCodeBody(companyCode.value ?: ""))
            .bindLoading(loading)
            .doOnNext {
                if (it.status == VitesseResult.Status.SUCCESS) {
                    // Captured here because the inner callback's it refers to the subscription
                    // result, not the company result.
                    val company = it.data
                    cacheManager.fetchSubscriptionDetails()
                        .doOnNext {
                            if(it.status == VitesseResult.Status.SUCCESS) {
                                val subscription = it.data
                                cacheManager.updateSubscription(subscription)
                                // The premium flag is only written when subscription data is
                                // present, but the cache is updated either way.
                                subscription?.let {
                                    userSharedPreferences.setPremiumUser(it.isSubscribed)
                                }

                                // Has-company is true when the code request returned company data,
                                // whatever the subscription data contains.
                                userSharedPreferences.setHasCompany(company != null)
                                // Runs only after the subscription fetch succeeds, so a failed
                                // fetch leaves the screen without a completion event.
                                completeEvent.clear()
                            }
                        }
                        .doOnNext {
                            // A subscription fetch failure is only logged and reaches neither the
                            // user nor analytics.
                            if (it.status == VitesseResult.Status.ERROR) {
                                val errorResponse = it.error
                                timber.log.Timber.e("Error")
                            }
                        }.subscribe().addTo(compositeDisposable)
                }
            }
            .doOnNext {
                if (it.status == VitesseResult.Status.ERROR) {
                    val errorResponse = it.error
                    errorEvent.value = AlertDialogValues(
                        resourceManager.getString(R.string.general_error_alert_heading),
                        errorResponse.getErrorDescription(resourceManager))

                    // Analytics receives the same description as the alert, under "ErrorMessage"
                    // in a "PromoCodeFailed" event.
                    val eventParams = hashMapOf("ErrorMessage" to errorResponse.getErrorDescription(resourceManager))
                    eventSender.sendEvent("PromoCodeFailed", eventParams)
                }
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing ends both the code request and any nested subscription fetch that is still
        // running.
        compositeDisposable.dispose()
    }
}
