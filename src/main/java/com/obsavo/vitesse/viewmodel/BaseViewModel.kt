/*
 * Adds a single-event reset stream on top of the error-handling base view model, and reset() calls
 * clear() on that stream.
 */
package com.obsavo.vitesse.viewmodel

import com.obsavo.vitesse.data.BaseErrorViewModel
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.utils.ResourceProvider

open class BaseViewModel(resourceManager: ResourceProvider) : BaseErrorViewModel(resourceManager) {

    val resetEvent = SingleEventLiveData<Unit>()

    fun reset() {
        resetEvent.clear()
    }
}
