/*
 * Starts a health-activity sync each time an observed lifecycle reaches ON_RESUME, ignoring its
 * outcome. Each subscription is added to the injected disposable container, which is cleared when
 * the view model is cleared.
 */
package com.obsavo.vitesse.viewmodel.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.obsavo.vitesse.data.googlefit.HealthDataSync

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MainViewModel(
    private val syncHealthDataUseCase: HealthDataSync,
    private val compositeDisposable: CompositeDisposable
) : ViewModel(), LifecycleObserver {

    /**
     * This annotation only fires after the view model is registered as an observer on a lifecycle
     * owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun syncHealthData() {
        syncHealthDataUseCase.syncHealthActivity(false)
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes any running syncs but leaves the container usable.
        compositeDisposable.clear()
    }
}
