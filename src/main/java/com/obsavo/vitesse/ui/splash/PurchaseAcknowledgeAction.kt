/*
 * Completion callback for the purchase acknowledge call that only writes a fixed debug log line.
 */
package com.obsavo.vitesse.ui.splash

internal object PurchaseAcknowledgeAction : io.reactivex.functions.Action {
    override fun run() {
        timber.log.Timber.d("Success:No pending subscriptions")
    }
}
