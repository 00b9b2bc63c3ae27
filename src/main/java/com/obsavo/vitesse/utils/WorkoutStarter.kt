/*
 * Starts a workout from whichever fragment owns this helper. startWorkout requires fine location,
 * activity recognition on Android 10+, Google Fit OAuth access and a battery-optimisation
 * exemption on Android 6+; if any is missing it opens PermissionsActivity for a result and stops.
 * The host must forward that result to onPermissionResult, which retries startWorkout on
 * RESULT_OK. Once permissions pass, location services must be on, or an error is shown.
 * navigateToWorkout then picks a navigation action from the fragment's type, sends an analytics
 * event for most sources and navigates.
 */
package com.obsavo.vitesse.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.api.tags.RunRequirement
import com.obsavo.vitesse.data.googlefit.GoogleFitHelper
import com.obsavo.vitesse.ui.coach.CoachFragment
import com.obsavo.vitesse.ui.freerun.FreeRunFragment
import com.obsavo.vitesse.ui.history.HistoryFragment
import com.obsavo.vitesse.ui.workouts.AdditionalGoalTimeFragment
import com.obsavo.vitesse.ui.workouts.GoalTimeCalculationFragment
import com.obsavo.vitesse.ui.workouts.PermissionsActivity
import com.obsavo.vitesse.ui.workouts.WorkoutListFragment
import com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailFragment
import com.polidea.rxandroidble2.exceptions.BleScanException
import com.vitesserunning.R

/**
 * The fragment supplies the context, the navigation source and, through its type, the destination.
 */
class WorkoutStarter(private val fragment: Fragment, private val eventSender: AnalyticsTracker) {

    /**
     * Duration is sent as whole seconds in a Double, so 30 minutes becomes 1800.0. RunTarget is
     * "None" for no requirements, else one entry per requirement with order and duplicates kept:
     * GOAL_PACE maps to "GoalPace" and every other value to "HeartRate", so [GOAL_PACE, X] gives
     * ["GoalPace", "HeartRate"].
     */
    private fun trackStartEvent(runDetailResponse: RunDetailResponse, screenName: String, workoutId: String, isConnected: Boolean) {
        val properties = HashMap<String, Any>()
        properties["Duration"] = runDetailResponse.duration.standardSeconds.toDouble()
        properties["Title"] = runDetailResponse.title
        properties["Source"] = screenName
        properties["WorkoutID"] = workoutId
        properties["Tags"] = runDetailResponse.tags.map { it.title }
        properties["HeartRateProvider"] = if (isConnected) "Sensor" else "None"

        val requirements: Any = if (runDetailResponse.runRequirements.isEmpty()) {
            "None"
        } else {
            runDetailResponse.runRequirements.map {
                when (it) {
                    RunRequirement.GOAL_PACE -> "GoalPace"
                    else -> "HeartRate"
                }
            }
        }

        properties["RunTarget"] = requirements

        eventSender.sendEvent("StartWorkout", properties)
    }

    private fun navigateToWorkout(runDetailResponse: RunDetailResponse, workoutId: String, isConnected: Boolean, goalTime: String?) {
        val screen: Int
        val action: Int

        // goalTime is stored under "tagId" and may be null.
        val arguments = Bundle()
        arguments.putParcelable("run", runDetailResponse)
        arguments.putString("tagId", goalTime)

        // Only CoachFragment adds "workoutStartedScreen". The two goal-time fragments navigate
        // without an analytics event, and any other fragment type returns without tracking or
        // navigating, so startWorkout then does nothing visible.
        when (fragment) {
            is WorkoutListFragment -> {
                screen = R.id.workoutListFragment
                action = R.id.action_workoutListFragment_to_workoutFragment

                trackStartEvent(runDetailResponse, "List", workoutId, isConnected)
            }
            is WorkoutDetailFragment -> {
                screen = R.id.workoutDetailFragment
                action = R.id.action_workoutDetailFragment_to_workoutFragment

                trackStartEvent(runDetailResponse, "Details", workoutId, isConnected)
            }
            is HistoryFragment -> {
                screen = R.id.historyFragment
                action = R.id.action_historyFragment_to_workoutFragment

                trackStartEvent(runDetailResponse, "History", workoutId, isConnected)
            }
            is CoachFragment -> {
                screen = R.id.coachFragment
                action = R.id.action_coachFragment_to_workoutFragment

                arguments.putString("workoutStartedScreen", "coach")

                trackStartEvent(runDetailResponse, "Coach", workoutId, isConnected)
            }
            is FreeRunFragment -> {
                screen = R.id.freeRunFragment
                action = R.id.action_freeRunFragment_to_workoutFragment

                trackStartEvent(runDetailResponse, "FreeRun", workoutId, isConnected)
            }
            is AdditionalGoalTimeFragment -> {
                screen = R.id.additionalGoalTimeFragment
                action = R.id.action_additionalGoalTimeFragment_to_workoutFragment
            }
            is GoalTimeCalculationFragment -> {
                screen = R.id.goalTimeCalculationFragment
                action = R.id.action_goalTimeCalculationFragment_to_workoutFragment
            }
            else -> return
        }

        fragment.navigateSafe(screen, action, arguments)
    }

    /**
     * From API 28 LocationManager answers directly; before that the secure LOCATION_MODE setting
     * is read, where any mode other than off counts as enabled and a missing setting defaults to
     * 0, which equals LOCATION_MODE_OFF.
     */
    private fun isLocationEnabled2(): Boolean {
        return if (Build.VERSION.SDK_INT >= 28) {
            val lm = fragment.context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            lm.isLocationEnabled
        } else {
            val contentResolver = fragment.context?.contentResolver
            Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE, 0) != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    fun startWorkout(runDetailResponse: RunDetailResponse, workoutId: String, isConnected: Boolean, goalTime: String?) {
        // check for the required permissions
        val context = fragment.context

        // Checks stop at the first failure; a null context goes straight to the permission screen.
        // The Google Fit and battery checks compare with != true, so a null answer counts as
        // missing.
        if (context == null ||
            androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) ||
            fragment.context?.let { GoogleFitHelper.INSTANCE.hasGoogleOAuthPermission(it) } != true ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)
                        ?.isIgnoringBatteryOptimizations(context.packageName) != true)
        ) {

            val startPermissionsActivity = Intent(fragment.context, PermissionsActivity::class.java)
            startPermissionsActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Request code 4 must stay in step with the check in onPermissionResult.
            fragment.startActivityForResult(startPermissionsActivity, 4)
            return
        }

        // check if location is turned on
        if (!isLocationEnabled2()) {
            fragment.activity?.let {
                // Reuses BleScanException's LOCATION_SERVICES_DISABLED reason so showError can
                // present its location message; nothing is shown when the fragment has no
                // activity.
                showError(it, BleScanException(BleScanException.LOCATION_SERVICES_DISABLED))
            }
            return
        }

        // at this point permissions have been granted
        navigateToWorkout(runDetailResponse, workoutId, isConnected, goalTime)
    }

    /**
     * Accepts request code 4 from startWorkout or 123; any other result code, including
     * cancellation, is ignored. Nothing about the pending run is stored, so the caller must pass
     * the same run data again. startWorkout re-runs every check, so a still-missing permission
     * opens PermissionsActivity once more.
     */
    fun onPermissionResult(requestCode: Int, resultCode: Int, runDetailResponse: RunDetailResponse, workoutId: String, isConnected: Boolean, goalTime: String?) {
        if (requestCode == 4 || requestCode == 123) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // permissions granted
                    // start workout after permission granted
                    startWorkout(runDetailResponse, workoutId, isConnected, goalTime)
                }
            }
        }
    }
}
