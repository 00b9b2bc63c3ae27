/*
 * Kotlin forms of two ErrorMessagesKt statics: a message built from an ErrorResponse, and an error
 * shown on an activity for a BLE scan failure.
 */
package com.obsavo.vitesse.utils

import android.app.Activity
import com.obsavo.vitesse.api.error.ErrorResponse
import com.polidea.rxandroidble2.exceptions.BleScanException

fun ErrorResponse.formatErrorMessage(): String = ErrorMessagesKt.formatErrorMessage(this)

fun showError(activity: Activity, exception: BleScanException) = ErrorMessagesKt.showError(activity, exception)
