/*
 * Each extension calls its static twin with the fragment as the first argument.
 */
package com.obsavo.vitesse.ui.settings

// The SettingsFragmentPermissionsKt statics as the fragment calls them (extensions).

fun SettingsFragment.scanHeartRateDevicesWithPermissionCheck() =
    SettingsFragmentPermissionsKt.scanHeartRateDevicesWithPermissionCheck(this)

/**
 * This takes no permissions array, so a two-argument call reaches it and not the fragment's
 * member.
 */
fun SettingsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) =
    SettingsFragmentPermissionsKt.onRequestPermissionsResult(this, requestCode, grantResults)
