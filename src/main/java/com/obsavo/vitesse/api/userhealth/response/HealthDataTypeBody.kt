/*
 * Has the same names as HealthDataType in a different order, so map between them by name, not
 * ordinal.
 */
package com.obsavo.vitesse.api.userhealth.response

enum class HealthDataTypeBody {DISTANCE, CALORIES, STEPS}
