/*
 * Exposes the birth day of a shared user-details request for data binding, and replaces any date
 * later than the app's minimum-age cutoff with that cutoff.
 */
package com.obsavo.vitesse.viewmodel.onboarding

import com.obsavo.vitesse.AppDefaults
import com.obsavo.vitesse.api.user.request.UserDetailsRequest
import com.obsavo.vitesse.data.BaseErrorViewModel
import com.obsavo.vitesse.utils.ResourceProvider
import org.joda.time.DateTime

class BirthDayViewModel(
    resourceManager: ResourceProvider
) : BaseErrorViewModel(resourceManager) {
    /**
     * Must be assigned before birthDay is read or set, or Kotlin throws an uninitialized-property
     * error.
     */
    lateinit var userDetails: UserDetailsRequest

    var birthDay: DateTime
        get() = userDetails.birthDay
        set(value) {
            if (value.isAfter(AppDefaults.INSTANCE.minAgeCutoff)) {
                userDetails.birthDay = AppDefaults.INSTANCE.minAgeCutoff
            } else {
                userDetails.birthDay = value
            }

            // Data-binding field id notified after the birth day changes
            notifyPropertyChanged(37)
        }
}
