/*
 * Runs a permissions setup screen on top of PermissionsViewModel: each resume copies the current
 * location, activity-recognition, Google Fit and battery-optimization state into the view model,
 * and observers turn its event streams into system actions. Those actions are permission requests,
 * the app-details settings screen, the battery-optimization prompt, the Google Fit consent dialog
 * and auto-start settings. Results come back through onActivityResult, onRequestPermissionsResult
 * (passed to WorkoutPermissionsKt) and the public status setters. A network callback registered in
 * onCreate keeps viewModel.finishCode current until onDestroy removes it, and the screen closes
 * when finishResult emits, returning that value as the activity result.
 */
package com.obsavo.vitesse.ui.workouts

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.obsavo.vitesse.data.googlefit.GoogleFitHelper
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.PermissionsFragmentBinding
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.ui.view.GoogleFitDialog
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.showSnackbarShort
import com.obsavo.vitesse.viewmodel.workouts.PermissionsViewModel
import com.google.android.gms.common.GoogleApiAvailability
import com.judemanutd.autostarter.AutoStartPermissionHelper
import com.vitesserunning.R
import javax.inject.Inject

class PermissionsActivity : BaseHiltActivity() {

    @Inject
    lateinit var eventSender: AnalyticsTracker
    @Inject
    lateinit var companyTheme: CompanyTheme

    private val viewModel by viewModels<PermissionsViewModel>()

    /**
     * Request code given to the Play Services error dialog, so its outcome is delivered to
     * onActivityResult under this number.
     */
    private val PLAY_SERVICES_REQUEST_CODE = 1234

    /**
     * Kept so onDestroy can unregister the same callback instance; null when none is registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * A dialog appears only for statuses the user can resolve; a successful or unrecoverable
     * status leaves the screen unchanged.
     */
    private fun checkPlayServices() {
        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)

        if (GoogleApiAvailability.getInstance().isUserResolvableError(status)) {
            GoogleApiAvailability.getInstance().showErrorDialogFragment(this, status, PLAY_SERVICES_REQUEST_CODE)
        }
    }

    /**
     * Reached from a cancelled Google Fit sign-in result and from the Google Fit dialog's deny
     * callback.
     */
    private fun onGoogleFitDenied() {
        viewModel.fitnessConnected = false
        eventSender.sendEvent("PermissionsGoogleFit", hashMapOf("Status" to "Denied"))
        showSnackbarShort(this, R.string.unable_to_connect_message)
    }

    private fun registerNetworkListener() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // The request adds no criteria, so the builder's defaults decide which networks are
        // reported; whichever of onAvailable or onLost fires last decides finishCode.
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(),
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        viewModel.finishCode = Activity.RESULT_OK
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        viewModel.finishCode = -2
                    }
                }.also { networkCallback = it })
    }

    /**
     * These setters write raw PackageManager constants; onResume replaces them with
     * checkSelfPermission results on the next resume.
     */
    fun setLocationDenied() {
        viewModel.locationStatus = PackageManager.PERMISSION_DENIED
    }

    fun setLocationGranted() {
        viewModel.locationStatus = PackageManager.PERMISSION_GRANTED
    }

    fun setActivityRecognitionDenied() {
        viewModel.motionStatus = PackageManager.PERMISSION_DENIED
    }

    fun setActivityRecognitionGranted() {
        viewModel.motionStatus = PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only request code 77 is acted on: RESULT_OK marks fitness connected and logs Authorized,
     * RESULT_CANCELED goes to onGoogleFitDenied, and any other pairing is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val status = HashMap<String, String>()
        if (resultCode == Activity.RESULT_OK && requestCode == 77) {
            viewModel.fitnessConnected = true
            status["Status"] = "Authorized"
            eventSender.sendEvent("PermissionsGoogleFit", status)
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 77) {
            onGoogleFitDenied()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        eventSender.sendEvent("PermissionsDismiss")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: PermissionsFragmentBinding = DataBindingUtil.setContentView(this, R.layout.activity_permissions)

        eventSender.sendEvent("PermissionsScreen")

        // VERSION_CODES.Q is API level 29.
        viewModel.isApi29Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        registerNetworkListener()

        checkPlayServices()

        // Records whether the helper library finds an auto-start settings screen on this device.
        viewModel.autoStartPending = AutoStartPermissionHelper.getInstance().isAutoStartPermissionAvailable(this)

        // Each observer runs when the view model emits and hands this activity to the matching
        // WorkoutPermissionsKt request.
        viewModel.motionEvents.observe(this, Observer { WorkoutPermissionsKt.requestMotionPermission(this@PermissionsActivity) })

        viewModel.locationEvents.observe(this, Observer { WorkoutPermissionsKt.requestLocationPermission(this@PermissionsActivity) })

        viewModel.goToSettingsEvents.observe(this, Observer {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // NEW_TASK opens app settings as a separate task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        })

        viewModel.requestEvents.observe(this, Observer {
            // The consent dialog is skipped when OAuth access is already held; its first callback
            // denies and its second starts the OAuth request.
            if (!GoogleFitHelper.INSTANCE.hasGoogleOAuthPermission(this)) {
                GoogleFitDialog.factory.create(this, {onGoogleFitDenied()},{GoogleFitHelper.INSTANCE.requestGoogleOAuthPermission(this)}, false).show()
            }
        })

        viewModel.batteryOptimizationEvents.observe(this, Observer {
            // This settings action needs a package: URI naming the app.
            startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + packageName)))
        })

        viewModel.autoStartDialog.observe(this, Observer {
            // A null dialog value shows nothing.
            if (it != null) {
                DialogFactory.factory.create(this, it, companyTheme, true).show()
            }
        })

        viewModel.autoStartDismissEvents.observe(this, Observer {
            AutoStartPermissionHelper.getInstance().getAutoStartPermission(this)
        })

        viewModel.finishResult.observe(this, Observer { result ->
            setResult(result)
            finish()
        })

        binding.setViewModel(viewModel)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        WorkoutPermissionsKt.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // State is re-read on every resume because the user may have changed permissions in system
        // settings while away.
        viewModel.locationGranted = true
        viewModel.motionGranted = true

        viewModel.locationStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        viewModel.motionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION)
        viewModel.fitnessConnected = GoogleFitHelper.INSTANCE.hasGoogleOAuthPermission(this)
        viewModel.batteryOptimizationRequired = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        // Below API 23 optimization is not required and reads false; a missing PowerManager also
        // yields false through the safe cast and elvis.
        viewModel.batteryOptimizationOk = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            (getSystemService(POWER_SERVICE) as? PowerManager)?.isIgnoringBatteryOptimizations(packageName) ?: false else false
    }

    override fun onDestroy() {
        // Clearing the field after unregistering keeps a repeated onDestroy from unregistering
        // twice.
        networkCallback?.let { (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it) }
        networkCallback = null
        super.onDestroy()
    }

    /**
     * Skip forwards to the view model's motion step, and Continue below to its location step.
     */
    fun onSkip() {
        viewModel.enableMotion()
    }

    fun onContinue() {
        viewModel.enableLocation()
    }
}
