/*
 * Exposes a loading flag, initially false, and a one-shot submitRequest on which triggerSubmit()
 * calls clear().
 */
package com.obsavo.vitesse.viewmodel.events.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obsavo.vitesse.data.SingleEventLiveData

class PaymentViewModel : ViewModel() {

    val submitRequest = SingleEventLiveData<Unit>()

    fun triggerSubmit() {
        submitRequest.clear()
    }

    val loading = MutableLiveData(false)
}
