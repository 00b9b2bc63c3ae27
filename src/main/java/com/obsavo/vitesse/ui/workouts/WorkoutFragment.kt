/*
 * Runs an active workout screen. It locks the orientation chosen by the view model, loads the run
 * from the fragment arguments, and when the workout result arrives it navigates to a success or
 * failure analysis screen depending on the last connectivity event seen. A network callback
 * registered in onCreate and unregistered in onDestroy keeps connectionState current for that
 * check. Completion and skip events both play an animation through the shared
 * AnimationStateManager, which the binding factory wires into the layout, and only act once that
 * animation stops.
 */
package com.obsavo.vitesse.ui.workouts

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.databinding.WorkoutFragmentBinding
import com.obsavo.vitesse.data.workout.WorkoutRealmStore
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.animation.AnimationBindingFactory
import com.obsavo.vitesse.ui.view.SwipeGestureListener
import com.obsavo.vitesse.utils.Orientation
import com.obsavo.vitesse.utils.doNothingOnBackPressed
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.utils.navigateSafeWithDirections
import com.obsavo.vitesse.viewmodel.workouts.WorkoutViewModel
import com.vitesserunning.BuildConfig
import com.vitesserunning.R
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class WorkoutFragment :
    BaseWorkoutFragment<WorkoutFragmentBinding>() {

    val viewModel: WorkoutViewModel by viewModels()
    private val animationManager = AnimationStateManager()
    private var disposable: Disposable? = null

    @Inject
    lateinit var repository: WorkoutRealmStore

    // -1 while a network is available, -2 after it has been lost
    private var connectionState = -1
    /**
     * Kept so onDestroy can unregister the same callback instance that was registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerConnectivityCallback()
    }

    private fun registerConnectivityCallback() {
        val connectivityManager =
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest = NetworkRequest.Builder().build()
        // The also block stores the callback in the field before registerNetworkCallback runs,
        // because arguments are evaluated first.
        connectivityManager.registerNetworkCallback(networkRequest, object :
            ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                connectionState = -1
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                connectionState = -2
            }
        }.also { networkCallback = it })
    }

    override fun onDestroy() {
        networkCallback?.let {
            (activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                ?.unregisterNetworkCallback(it)
        }
        // Cleared so that a second onDestroy pass finds nothing to unregister.
        networkCallback = null
        super.onDestroy()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WorkoutFragmentBinding {
        return WorkoutFragmentBinding.inflate(
            LayoutInflater.from(container?.context), container, false,
            AnimationBindingFactory(animationManager)
        )
    }

    override fun setupBinding(binding: WorkoutFragmentBinding, savedInstanceState: Bundle?) {
        // The view model's choice is mapped to a fixed activity orientation: LEFT becomes reverse
        // landscape and RIGHT becomes landscape.
        activity?.requestedOrientation = when(viewModel.getOrientation()) {
            Orientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Orientation.LEFT -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            Orientation.RIGHT -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        doNothingOnBackPressed()
        val run: RunDetailResponse? = arguments?.getParcelable("run")
        viewModel.setRunName(arguments?.getString("tagId", null))
        arguments?.getString("workoutStartedScreen")?.let { viewModel.setRunId(it) }
        // Only a fresh creation hands the parcelled run to the view model. After recreation from
        // saved state null is passed, so the argument run is not loaded a second time.
        if (savedInstanceState == null) {
            viewModel.loadWorkout(run)
        } else {
            viewModel.loadWorkout(null)
        }
        binding.viewModel = viewModel
        // connectionState is read when the result arrives, not when the workout started. The value
        // -1 leads to the analysis screen with the workout id and run id. Any other value, in
        // practice -2, leads to the unsuccessful screen. Because the field starts at -1, success
        // is assumed until a loss is reported.
        viewModel.workoutLiveData.observe(viewLifecycleOwner, Observer { run ->
            if (connectionState == -1){
                val actionForNavigation =
                    WorkoutFragmentDirections.Companion.actionToDataAnalyseFragment(run.workoutId, viewModel.getRunId())
                navigateSafeWithDirections(R.id.workoutFragment, actionForNavigation)
            }
            else {
                navigateSafe(R.id.workoutFragment,
                    R.id.action_workoutFragment_to_unsuccessfulDataAnalyseFragment)
            }
        })
        viewModel.getCompletionEvents().observe(viewLifecycleOwner, Observer {
            animationManager.startAnimating()
            // After the animation ends, the motion service is started in the foreground and the
            // workout is unpaused and started. If no context is attached, only the service start
            // is skipped.
            animationManager.whenAnimationStops().subscribe {
                context?.apply {
                    ContextCompat.startForegroundService(this, Intent(this, MotionService::class.java))
                }
                viewModel.setPaused(false)
                viewModel.start()
            }
        })
        viewModel.skipEvents.observe(viewLifecycleOwner, Observer {
            animationManager.startAnimating()
            // The subscription is kept so the swipe handler can see that a skip animation is still
            // running. Disposing it after stopStage makes isDisposed true again, which re-enables
            // swiping.
            disposable = animationManager.whenAnimationStops().subscribe {
                viewModel.stopStage()
                disposable?.dispose()
            }
        })
        // If no context is attached, a null listener is set and the panel ignores touches.
        binding.bottomPanel.setOnTouchListener(context?.let {
            SwipeGestureListener(it) {
                // Skip only when no skip animation is pending and the workout is not paused
                if ((disposable?.isDisposed != false) && !viewModel.isPaused()) {
                    viewModel.skipStage()
                }
            }
        })
        // Only the dev flavour gets this: a long press toggles running. Returning false leaves the
        // event unconsumed.
        if (BuildConfig.FLAVOR == "dev") {
            binding.timerBackground.setOnLongClickListener {
                viewModel.setRunning(!viewModel.isRunning())
                false
            }
        }
    }
}
