/*
 * Lets the user set a goal time for the runner type passed in the navigation arguments, and sends
 * an analytics event when the screen is created. The layout is bound to
 * AdditionalGoalTimeViewModel, and its events drive navigation. On success a result is stored and
 * the screen returns, while an error returns without a result. A requested path opens the goal
 * time calculation screen, and picker requests open a time picker backed by a separate
 * TimePickerViewModel. The runner type is selected before any of these events are observed.
 */
package com.obsavo.vitesse.ui.workouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obsavo.vitesse.databinding.FragmentAdditionalGoalTimeBinding
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.navigateSafeWithDirections
import com.obsavo.vitesse.utils.openTimePicker
import com.obsavo.vitesse.utils.setNavigationResult
import com.obsavo.vitesse.viewmodel.onboarding.goalTime.TimePickerViewModel
import com.obsavo.vitesse.viewmodel.workouts.AdditionalGoalTimeViewModel
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdditionalGoalTimeFragment :
    BaseAdditionalGoalTimeFragment<FragmentAdditionalGoalTimeBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAdditionalGoalTimeBinding =
        FragmentAdditionalGoalTimeBinding.inflate(
            LayoutInflater.from(container?.context),
            container,
            false
        )

    /**
     * Hilt fills this by field injection before onCreate runs, so the event sent in onCreate can
     * use it.
     */
    @Inject
    lateinit var eventSender: AnalyticsTracker
    private val goalTimeViewModel: AdditionalGoalTimeViewModel by viewModels()
    private val timePickerViewModel: TimePickerViewModel by viewModels()

    private val navArgs: AdditionalGoalTimeFragmentArgs by navArgs()

    override fun setupBinding(binding: FragmentAdditionalGoalTimeBinding, savedInstanceState: Bundle?) {
        setUpObservers(binding, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventSender.sendEvent("SetGoalTimeScreen")
    }

    /**
     * Each observer here uses the fragment itself as the lifecycle owner, and each is registered
     * once per binding setup.
     */
    private fun setUpObservers(binding: FragmentAdditionalGoalTimeBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(goalTimeViewModel)
        goalTimeViewModel.selectRunnerType(navArgs.typeOfRunner)

        goalTimeViewModel.successEvent.observe(this) {
            // The result is stored under "Goal Pace Key" before navigateUp, so it is in place
            // before this screen is left; the error path below returns with no result at all.
            setNavigationResult(this, "Goal Pace Key", "Goal Pace Was Set Successfully")
            findNavController().navigateUp()
        }

        goalTimeViewModel.errorEvent.observe(this) {
            findNavController().navigateUp()
        }

        goalTimeViewModel.requestPath.observe(this) { path ->
            navigateSafeWithDirections(
                R.id.additionalGoalTimeFragment,
                AdditionalGoalTimeFragmentDirections.Companion(null).actionToGoalTimeCalculationFragment(path)
            )
        }

        // Opens the time picker whenever the goal time model asks for one
        goalTimeViewModel.goalTimeModel.showPickerEvent.observe(this) { picker ->
            picker?.let {
                // A null picker event is ignored, and nothing opens when the fragment is not
                // attached to an activity; the event supplies both the callback and the starting
                // positions.
                activity?.openTimePicker(it.callback, timePickerViewModel, it.positions)
            }
        }
    }
}
