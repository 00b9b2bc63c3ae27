/*
 * Runs the startup sequence and picks the first screen. The constructor starts a chain: app
 * version check, then the events feature flag, then a subscription refresh for users with a token,
 * then one routing decision published through the SingleEventLiveData fields. Each step starts the
 * next from its own callback, so the order is set by the chain. Every Rx subscription goes into
 * the injected CompositeDisposable, which onCleared disposes.
 */
package com.obsavo.vitesse.viewmodel.splash

import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.error.ErrorStatus
import com.obsavo.vitesse.api.subscriptions.SubscriptionDetailsResponse
import com.obsavo.vitesse.data.BaseErrorViewModel
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.device.DeviceRepository
import com.obsavo.vitesse.data.workout.WorkoutRealmStore
import com.obsavo.vitesse.utils.RemoteFeatureFlags
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.SessionPreferences
import com.obsavo.vitesse.utils.UserSyncCoordinator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class SplashViewModel(
    resourceManager: ResourceProvider,
    private val realmWorkoutRepository: WorkoutRealmStore,
    private val userSession: SessionPreferences,
    deviceRepository: DeviceRepository,
    private val featureToggle: RemoteFeatureFlags,
    private val updateChecker: AppVersionChecker,
    private val compositeDisposable: CompositeDisposable,
    private val cacheManager: UserSyncCoordinator
) : BaseErrorViewModel(resourceManager) {

    /**
     * Reuses the coordinator's tokenIdLiveData instance, so whatever the coordinator posts reaches
     * this view model's observers.
     */
    val statusMessage: SingleEventLiveData<String> = cacheManager.tokenIdLiveData

    val homeNavigation = SingleEventLiveData<Unit>()

    val onboardingNavigation = SingleEventLiveData<Unit>()

    val workoutsNavigation = SingleEventLiveData<Unit>()

    val skipUpdateNavigation = SingleEventLiveData<Unit>()

    val forcedUpdateNavigation = SingleEventLiveData<Unit>()

    val forbiddenNavigation = SingleEventLiveData<Unit>()

    init {
        // Only SUCCESS and ERROR emissions act, and the two doOnNext steps test exclusive
        // statuses, so each emission starts checkFeatureToggle at most once.
        val disposable = deviceRepository.checkAppVersion()
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.SUCCESS) {
                    checkFeatureToggle()
                }
            }
            .doOnNext { result ->
                if (result.status == VitesseResult.Status.ERROR) {
                    // A forbidden device stops here; any other failure still continues the startup flow
                    if (result.error?.applicationStatus == ErrorStatus.FORBIDDEN) {
                        forbiddenNavigation.clear()
                    } else {
                        checkFeatureToggle()
                    }
                }
            }
            .subscribe()
        disposable.addTo(compositeDisposable)
    }

    private fun navigateAfterUpdateCheck() {
        if (updateChecker.shouldForceUpdate()) {
            forcedUpdateNavigation.clear()
        } else {
            skipUpdateNavigation.clear()
        }
    }

    private fun checkFeatureToggle() {
        // The flag is read on the io scheduler and handled on the main thread. doFinally calls
        // fetchSubscription after success or error alike, so a failed flag fetch still moves
        // startup on; only success stores the flag.
        val disposable = featureToggle.fetchEventsFeatureFlag()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { fetchSubscription() }
            .subscribe({ isEnabled ->
                timber.log.Timber.d(isEnabled.toString())
                userSession.setEventsVisible(isEnabled)
            }, { timber.log.Timber.e(it) })
        disposable.addTo(compositeDisposable)
    }

    private fun routeToNextScreen() {
        // Cases are checked top down, so an unfinished workout wins over any session state. For
        // example, with no unfinished workout, a token and onboarding not complete,
        // onboardingNavigation is chosen; with no token, homeNavigation is chosen.
        when {
            realmWorkoutRepository.hasUnfinishedWorkout() -> {
                workoutsNavigation.clear()
            }
            userSession.hasToken() && userSession.isOnboardingComplete() -> {
                navigateAfterUpdateCheck()
            }
            userSession.hasToken() && !userSession.isOnboardingComplete() ->
                onboardingNavigation.clear()
            else ->
                homeNavigation.clear()
        }
        // Saved once the update check has read the old version.
        updateChecker.saveAppVersion()
    }

    private fun fetchSubscription() {
        // Without a token the remote sync is skipped and routing happens at once.
        if (userSession.hasToken()) {
            cacheManager.syncGoalPace()
            cacheManager.updateTimeZone()

            // Routing runs after either SUCCESS or ERROR, so a failed fetch does not block
            // startup; on success the response is stored before routing.
            val disposable = cacheManager.fetchSubscriptionDetails()
                .doOnNext {
                    if (it.status == VitesseResult.Status.SUCCESS) {
                        val response = it.data as SubscriptionDetailsResponse
                        timber.log.Timber.d("All good")
                        cacheManager.updateSubscription(response)
                        routeToNextScreen()
                    }
                }
                .doOnNext {
                    if (it.status == VitesseResult.Status.ERROR) {
                        timber.log.Timber.e("Error")
                        routeToNextScreen()
                    }
                }
                .subscribe()

            disposable.addTo(compositeDisposable)
        } else {
            routeToNextScreen()
        }
    }

    /**
     * Disposes the injected composite, ending any version, flag or subscription request still
     * running.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}
