/*
 * Stand-in for AutoStarter's AutoStartPermissionHelper (com.github.judemanutd:autostarter, served
 * only from JitPack), which opens phone makers' own auto-start settings screens. There is no such
 * screen here: the permission is reported as not available and nothing is opened.
 */
package com.judemanutd.autostarter

import android.content.Context

class AutoStartPermissionHelper private constructor() {

    fun getAutoStartPermission(context: Context, open: Boolean = true, newTask: Boolean = false): Boolean = false

    fun isAutoStartPermissionAvailable(context: Context, onlyIfSupported: Boolean = false): Boolean = false

    companion object {
        private val instance = AutoStartPermissionHelper()

        fun getInstance(): AutoStartPermissionHelper = instance
    }
}
