/*
 * Enumerates the three device kinds a workout summary request can name.
 */
package com.obsavo.vitesse.api.tags.request

enum class DeviceType {
    ANDROID, GARMIN, IOS
}
