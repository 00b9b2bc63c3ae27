/*
 * Turns a possibly null ErrorResponse into display text through getErrorDescription and the
 * injected ResourceProvider.
 */
package com.obsavo.vitesse.data

import com.obsavo.vitesse.api.error.ErrorResponse
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.getErrorDescription

open class BaseErrorViewModel(private val resourceManager: ResourceProvider) : ObservableViewModel() {

    fun formatErrorMessage(response: ErrorResponse?): String = response.getErrorDescription(resourceManager)

    /**
     * Both functions compile to formatErrorMessage(ErrorResponse) on the JVM, so this renames one
     * of them to avoid a signature clash.
     */
    @JvmName("formatErrorMessageOf")
    fun ErrorResponse?.formatErrorMessage(): String = formatErrorMessage(this)
}
