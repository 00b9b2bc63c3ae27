package com.obsavo.vitesse.ui.splash

/**
 * Completion callback for a purchase acknowledgement; only logs.
 */
internal object PurchaseAcknowledgeAction : io.reactivex.i0.a {
    override fun run() {
        q.a.a.a("Success:No pending subscriptions")
    }
}
