/*
 * An Rx consumer that logs the error message through Timber for any result whose status is ERROR,
 * and ignores every other status.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

import com.obsavo.vitesse.VitesseResult
import io.reactivex.functions.Consumer
import timber.log.Timber

class ErrorLogger<T> : Consumer<VitesseResult<T>> {
    override fun accept(t: VitesseResult<T>) {
        if (t.status == VitesseResult.Status.ERROR) {
            Timber.e(t.error?.message)
        }
    }
}
