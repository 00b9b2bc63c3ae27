/*
 * Lets a ViewModel act as a data-binding Observable by keeping a PropertyChangeRegistry that is
 * created lazily. Callbacks are added or removed through the registry, and notifyChange or
 * notifyPropertyChanged broadcast to them. Until the first callback is added, the registry stays
 * null and every other call returns without doing anything.
 */
package com.obsavo.vitesse.data

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import kotlin.jvm.Transient

open class ObservableViewModel : ViewModel(), Observable {

    @Transient
    private var propertyChangeRegistry: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        // The lock only guards creation, so two first callers cannot build separate registries;
        // the add itself runs outside the lock.
        synchronized(this) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = PropertyChangeRegistry()
            }
        }
        propertyChangeRegistry?.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        synchronized(this) {
            if (propertyChangeRegistry == null) {
                return
            }
        }
        propertyChangeRegistry?.remove(callback)
    }

    fun notifyChange() {
        synchronized(this) {
            if (propertyChangeRegistry == null) {
                return
            }
        }
        // Property id 0 is the data-binding convention (BR._all) for "all properties changed".
        propertyChangeRegistry?.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(propertyId: Int) {
        synchronized(this) {
            if (propertyChangeRegistry == null) {
                return
            }
        }
        propertyChangeRegistry?.notifyCallbacks(this, propertyId, null)
    }
}
