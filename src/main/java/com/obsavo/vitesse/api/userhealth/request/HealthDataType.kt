/*
 * Lists the kinds of measurement a submitted data point can carry.
 */
package com.obsavo.vitesse.api.userhealth.request

enum class HealthDataType {CALORIES, STEPS, DISTANCE}
