/*
 * Error callback for the purchase acknowledge call that writes a fixed debug log line and ignores
 * the throwable itself.
 */
package com.obsavo.vitesse.ui.splash

import io.reactivex.functions.Consumer

internal object PurchaseAcknowledgeErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        timber.log.Timber.d("Fail")
    }
}
