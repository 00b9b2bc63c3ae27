/*
 * Error body shape: a status enum, a message, and an optional, nullable list of per-object errors.
 */
package com.obsavo.vitesse.api.error

data class ErrorResponse (
  val applicationStatus : ErrorStatus,
  val message : String,
  val errorModel: List<ObjectError>?
)
