/*
 * Shows a free-run screen made of a MapView centred on the last known location and a view model
 * whose run-detail events start a workout through WorkoutStarter. setupBinding wires the map and
 * two LiveData observers, and the lifecycle callbacks forward to the MapView so its state follows
 * the fragment. The current run is saved under RUN_STATE_KEY and restored into lastRun in
 * onCreate. This lets onActivityResult still hand a run to WorkoutStarter.onPermissionResult after
 * recreation, when the view model holds none. The map's own state lives in a nested Bundle under
 * MAP_VIEW_BUNDLE_KEY.
 */
package com.obsavo.vitesse.ui.freerun

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.FreeRunBinding
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.HeartRateMonitor
import com.obsavo.vitesse.utils.WorkoutStarter
import com.obsavo.vitesse.viewmodel.freerun.FreeRunViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import javax.inject.Inject

class FreeRunFragment : HiltInjectableFragment<FreeRunBinding>(), OnMapReadyCallback {
    @Inject lateinit var eventSender: AnalyticsTracker
    @Inject lateinit var leaderboardRepository: EventLeaderboardSelection
    @Inject lateinit var companyTheme: CompanyTheme
    @Inject lateinit var rxHeartRateTracker: HeartRateMonitor

    /**
     * The store comes from this fragment itself through the provider chain, so the view model is
     * scoped to the fragment rather than to its activity.
     */
    private val viewModel: FreeRunViewModel by createViewModelLazy(
        FreeRunViewModel::class, ViewModelStoreProvider(FragmentProvider(this))
    )

    private var mapView: MapView? = null
    private var runTracker: WorkoutStarter? = null
    /**
     * Set in setupBinding and passed unchanged to both startWorkout and onPermissionResult.
     */
    private var hasHeartRate: Boolean = false
    /**
     * Run restored from saved state, used as a fallback when the view model's LiveData is empty
     * after recreation.
     */
    private var lastRun: RunDetailResponse? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FreeRunBinding {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        return FreeRunBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
    }

    override fun setupBinding(binding: FreeRunBinding, savedInstanceState: Bundle?) {
        mapView = binding.mapView
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        val mapViewSavedInstanceState =
            savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY)
        // The && short-circuits, so the monitor is only queried when the device has a Bluetooth
        // adapter.
        hasHeartRate = bluetoothAdapter != null && rxHeartRateTracker.findHeartRateDevice() != null
        binding.viewModel = viewModel

        // Each emitted run detail starts a workout tagged "free-run". runTracker is created in
        // onCreate, which runs before this.
        viewModel.runDetailEvents.observe(viewLifecycleOwner, {
            runTracker?.startWorkout(it, "free-run", hasHeartRate, null)
        })

        // Null errors are ignored, and each non-null error opens its own dialog styled with the
        // company theme.
        viewModel.errorAlertEvents.observe(viewLifecycleOwner, { error ->
            if (error != null) {
                DialogFactory.buildDialog(requireContext(), error, companyTheme).show()
            }
        })

        // The MapView gets its own nested saved bundle, not the fragment's. onMapReady follows
        // asynchronously after getMapAsync.
        mapView?.onCreate(mapViewSavedInstanceState)
        mapView?.getMapAsync(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Prefers the live value and falls back to the run restored in onCreate. If both are null,
        // the result is dropped.
        val run = viewModel.runDetailEvents.value ?: lastRun
        if (run != null) {
            runTracker?.onPermissionResult(requestCode, resultCode,
                run, "free-run", hasHeartRate, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            lastRun = savedInstanceState.getParcelable<Parcelable>(RUN_STATE_KEY) as? RunDetailResponse
        }

        // Runs on every creation, including recreation from saved state, so any earlier
        // leaderboard selection is cleared.
        leaderboardRepository.clear()

        runTracker = WorkoutStarter(this, eventSender)
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        // Nulling the reference makes later lifecycle forwards such as onDestroy skip the
        // destroyed view.
        mapView = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Reuses a nested bundle already in outState, or else creates and attaches one. MapView
        // then writes into that same instance.
        var mapViewSaveState: Bundle? = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
        if (mapViewSaveState == null) {
            mapViewSaveState = Bundle()
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewSaveState)
        }
        mapView?.onSaveInstanceState(mapViewSaveState)
        // May store null; onCreate's safe cast then leaves lastRun null.
        outState.putParcelable(RUN_STATE_KEY, viewModel.runDetailEvents.value)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * Lint is suppressed because both location permissions are checked at runtime below.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        val locationListener: FusedLocationProviderClient? =
            context?.let { LocationServices.getFusedLocationProviderClient(it) }
        val isFineLocationPermitted = androidx.core.content.ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val isCoarseLocationPermitted = androidx.core.content.ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // The camera moves only when both fine and coarse permissions are granted and a client
        // exists; otherwise the map keeps its default view. LocationCompleteListener handles the
        // result of the lastLocation task.
        if (isFineLocationPermitted && isCoarseLocationPermitted && locationListener != null) {
            locationListener.lastLocation?.addOnCompleteListener(
                LocationCompleteListener(googleMap)
            )
        }
    }


    companion object {
        private const val MAP_VIEW_BUNDLE_KEY = "mapBundleKey"
        private const val RUN_STATE_KEY = "run"
    }
}
