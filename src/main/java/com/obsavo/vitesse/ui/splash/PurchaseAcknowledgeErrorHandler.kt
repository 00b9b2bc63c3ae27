package com.obsavo.vitesse.ui.splash

import io.reactivex.i0.f_2

/**
 * Error callback for a purchase acknowledgement; logs and swallows the throwable.
 */
internal object PurchaseAcknowledgeErrorHandler : f_2<Throwable> {
    override fun accept(t: Throwable?) {
        q.a.a.a("Fail")
    }
}
