/*
 * Settings screen fragment that binds a SettingsViewModel to its layout and turns the view model's
 * LiveData events into navigation, dialogs, snackbars, an email chooser and a restart at sign-in.
 * A BroadcastReceiver registered in onCreate and removed in onDestroy passes Bluetooth adapter
 * on/off changes to the settings items, disconnecting or reconnecting the heart rate device.
 * Dialogs from alertDialog and logOutAlert are held back until the animation manager reports that
 * animations have stopped. Disposables held by the settings items are cleared both on pause and on
 * destroy.
 */
package com.obsavo.vitesse.ui.settings

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.FragmentSettingsBinding
import com.obsavo.vitesse.ui.SignInActivity
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.utils.showError
import com.obsavo.vitesse.utils.showSnackbarShort
import com.obsavo.vitesse.viewmodel.settings.SettingsViewModel
import com.polidea.rxandroidble2.exceptions.BleScanException
import com.vitesserunning.R
import java.util.UUID
import javax.inject.Inject

class SettingsFragment : SettingsHiltFragment<FragmentSettingsBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so the receiver, the observers and the
     * lifecycle callbacks all act on the same instance.
     */
    private val viewModel: SettingsViewModel by viewModels()
    @Inject
    lateinit var companyTheme: CompanyTheme
    /**
     * Gates the alert dialogs below so that they open only after the animation manager signals
     * that animations have stopped.
     */
    private val rxHolder = AnimationStateManager()

    /**
     * Triggers the same connect action that the receiver uses when Bluetooth comes back on.
     */
    fun refreshSettings() {
        viewModel.settingsItems.onConnectClicked()
    }

    private val bluetoothReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Falls back to BluetoothAdapter.ERROR when the extra is missing; that value matches
            // neither branch below, so nothing happens.
            val state = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)

            // A null intent or action fails this check, so only adapter state broadcasts reach the
            // when.
            if (intent?.action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                when (state) {
                    BluetoothAdapter.STATE_OFF -> viewModel.settingsItems.disconnect()
                    BluetoothAdapter.STATE_ON -> {
                        // Reconnects after Bluetooth turns on only if heart rate is enabled;
                        // intermediate states such as turning on or off are ignored.
                        if (viewModel.settingsItems.isHeartRateEnabled())
                            viewModel.settingsItems.onConnectClicked()
                    }
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsBinding {
        // Passes false for attachToParent because the fragment framework adds the returned view to
        // the container itself.
        return FragmentSettingsBinding.inflate(LayoutInflater.from(container?.context), container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registered on the activity in onCreate and unregistered in onDestroy, so the receiver
        // stays active while the fragment is stopped or its view is destroyed.
        activity?.registerReceiver(bluetoothReceiver, filter)
        // getDefaultAdapter returns null on devices without Bluetooth, so the settings items are
        // marked inactive there.
        viewModel.settingsItems.setActive(BluetoothAdapter.getDefaultAdapter() != null)
    }

    // region HeartRate Permissions

    fun showPermissionSettingsDialog() {
        // Returns without showing anything if the fragment is no longer attached.
        val safetyContext = context ?: return

        val values = AlertDialogValues.Builder().apply {
            setTitle(getString(R.string.location_permission_alert_title))
            setBody(getString(R.string.location_permission_never_ask_alert_message))

            setPositiveMethod {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // A "package" URI with this app's package name makes the system settings
                    // screen open on this app's details page, where permissions can be granted by
                    // hand.
                    data = Uri.fromParts("package", activity?.packageName, null)
                }

                startActivity(intent)
            }
            setPositiveButtonText(getString(R.string.yes_button))
            setNegativeButtonText(getString(R.string.no_button))
        }.build()

        DialogFactory.createDialog(safetyContext, values, companyTheme).show()
    }

    fun showPermissionDeniedDialog() {
        // Shows a dialog that has only a title and a body; no button actions are set.
        val safetyContext = context ?: return

        val values = AlertDialogValues.Builder().apply {
            setTitle(getString(R.string.location_permission_alert_title))
            setBody(getString(R.string.location_permission_denied_alert_message))
        }.build()

        DialogFactory.createDialog(safetyContext, values, companyTheme).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results on to the two-argument overload, which handles
        // the result for the permission request.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun scanHeartRateDevices() {
        viewModel.settingsItems.startPairingScan()
    }

    // endregion HeartRate Permissions

    override fun setupBinding(binding: FragmentSettingsBinding, savedInstance: Bundle?) {
        with(viewModel) {

            // Registers the view model as a lifecycle observer.
            lifecycle.addObserver(viewModel)

            // Gives the data-binding layout the view model, so its bindings read state and send
            // clicks there.
            binding.viewModel = viewModel

            openUrlEvent.observe(viewLifecycleOwner) { openLink ->
                val privacyPolicyBundle = Bundle().apply {
                    // The event carries a pair: first becomes the "title" argument and second the
                    // "url" argument of the destination.
                    putString("title", openLink.first)
                    putString("url", openLink.second)
                }

                navigateSafe(
                    R.id.settingsFragment,
                    R.id.action_settingsFragment_to_privacyPolicyFragment,
                    privacyPolicyBundle
                )
            }

            alertDialog.observe(viewLifecycleOwner) { alert ->
                rxHolder.whenAnimationStops()
                    .subscribe {
                        // The callback can run after the fragment has detached, so context is
                        // checked again at that moment rather than when the event arrives.
                        val safetyContext = context ?: return@subscribe
                        alert?.let { DialogFactory.createDialog(safetyContext, it, companyTheme).show() }
                    }
            }

            logOutEvent.observe(viewLifecycleOwner) {
                val intent = Intent(context, SignInActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK drops the whole current task, so the
                    // sign-in screen becomes its only activity and Back cannot return here.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }

            logOutAlert.observe(viewLifecycleOwner) {alert ->
                rxHolder.whenAnimationStops()
                    .subscribe {
                        val safetyContext = context ?: return@subscribe
                        alert?.let { DialogFactory.createDialog(safetyContext, it, companyTheme).show() }
                    }
            }

            heartRateEvent.observe(viewLifecycleOwner) { navigateSafe(R.id.settingsFragment, R.id.action_settingsFragment_to_privacyFragment) }
            unitsEvent.observe(viewLifecycleOwner) { navigateSafe(R.id.settingsFragment, R.id.action_settingsFragment_to_calorieMeasurementFragment) }
            rateEvent.observe(viewLifecycleOwner) { navigateSafe(R.id.settingsFragment, R.id.action_settingsFragment_to_healthDataSourceFragment) }
            shareEvent.observe(viewLifecycleOwner) { navigateSafe(R.id.settingsFragment, R.id.action_settingsFragment_to_runSettingsFragment) }
            aboutEvent.observe(viewLifecycleOwner) { navigateSafe(R.id.settingsFragment, R.id.action_settingsFragment_to_selectUnitsOfMeasureFragment) }
            garminEvent.observe(viewLifecycleOwner) { navigateSafe(R.id.settingsFragment, R.id.action_settingsFragment_to_connectGarminFragment) }

            // Builds an email intent from the event's type, address, body and subject and shows a
            // chooser; nothing happens if the fragment has no activity.
            emailEvent.observe(viewLifecycleOwner) { action ->
                activity?.let { activity ->
                    ShareCompat.IntentBuilder.from(activity)
                        .setType(action.type)
                        .addEmailTo(action.email)
                        .setText(action.body)
                        .setSubject(action.title)
                        .startChooser()
                }
            }

            // The adapter event starts the heart rate scan through the permission-checking wrapper
            // rather than calling scanHeartRateDevices directly.
            adapterEvent.observe(viewLifecycleOwner) { this@SettingsFragment.scanHeartRateDevicesWithPermissionCheck() }

            settingsItems.heartRateDataEvent.observe(viewLifecycleOwner) { state ->
                activity?.let { activity -> showSnackbarShort(activity, state.name) }
            }

            // Unlike the gated alerts above, these dialogs open at once without waiting for
            // animations.
            settingsItems.alertEvent.observe(viewLifecycleOwner) { alert ->
                val safetyContext = context ?: return@observe
                DialogFactory.createDialog(safetyContext, alert, companyTheme).show()
            }

            // A sync event closes this screen by popping it off the navigation back stack.
            syncEvent.observe(viewLifecycleOwner) { findNavController().popBackStack() }

            // Only BleScanException errors are shown to the user; any other error type is ignored
            // here.
            settingsItems.errorEvent.observe(viewLifecycleOwner) { error ->
                if (error is BleScanException) activity?.let { activity -> showError(activity, error) }
            }

            accountEvent.observe(viewLifecycleOwner) {
                navigateSafe(R.id.settingsFragment, R.id.action_settingsFragment_to_compnayCodeFragment)
            }

            userProfile.subscriptionScreen.observe(viewLifecycleOwner) {
                navigateSafe(
                    R.id.settingsFragment,
                    R.id.action_settingsFragment_to_activateSubscriptionFragment2
                )
            }

            userProfile.openUserProfile.observe(viewLifecycleOwner) {
                navigateSafe(
                    R.id.settingsFragment,
                    R.id.action_settingsFragment_to_userProfileFragment
                )
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the settings items' disposables when the fragment leaves the foreground; the same
        // call in onDestroy covers a destroy path.
        viewModel.settingsItems.clearDisposables()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate.
        activity?.unregisterReceiver(bluetoothReceiver)
        viewModel.settingsItems.clearDisposables()
    }

    companion object {
        /**
         * Computed once when the class is loaded; uuidFromShort(0x180D) yields most significant
         * bits 0x0000180D00001000.
         */
        val uuidPrimary: UUID = uuidFromShort(0x180D)
        val uuidSecondary: UUID = uuidFromShort(0x2A37)

        // Expands a 16-bit Bluetooth id onto the Bluetooth base UUID
        private fun uuidFromShort(shortId: Int): UUID =
            UUID(shortId.toLong() shl 32 or 0x1000L, -9223371485494954757L)
    }
}
