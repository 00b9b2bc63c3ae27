/*
 * Turns an owner supplier into a ViewModelStore supplier, resolving the owner only when invoked.
 */
package com.obsavo.vitesse.ui.freerun

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
