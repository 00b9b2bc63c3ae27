/*
 * A single error entry inside ErrorResponse, carrying only a message string.
 */
package com.obsavo.vitesse.api.error

data class ObjectError(val message: String)
