/*
 * Shows the workout that measures a goal pace and starts it on request. onCreate asks the view
 * model to load the run for the navigation argument type and builds the WorkoutStarter.
 * setupBinding rebuilds the list adapter whenever the run detail changes and turns the view
 * model's one-off events into a workout start, a back navigation or an alert dialog.
 * onActivityResult hands results back to the same starter together with the run currently loaded,
 * so a start that waited on a permission can carry on.
 */
package com.obsavo.vitesse.ui.workouts

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsavo.vitesse.api.tags.getMainTag
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.preferences.GoalPaceSettings
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.databinding.GoalTimeCalculationFragmentBinding
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.ui.workouts.detail.WorkoutDetailAdapter
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.HeartRateMonitor
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.WorkoutStarter
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.obsavo.vitesse.viewmodel.workouts.GoalTimeCalculationViewModel
import javax.inject.Inject

/**
 * Shows the run that measures a goal pace of the given type; starting it runs the workout whose
 * result sets the goal time.
 */
class GoalTimeCalculationFragment : BaseGoalTimeCalculationFragment<GoalTimeCalculationFragmentBinding>() {

    /**
     * Injected dependencies; being lateinit, any of them throws if read before injection has
     * filled it, and onCreate already uses eventSender.
     */
    @Inject
    lateinit var distanceParser: DistanceFormatter

    @Inject
    lateinit var durationParser: DurationFormatter

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var goalPaceRepository: GoalPaceSettings

    @Inject
    lateinit var resourceManager: ResourceProvider

    @Inject
    lateinit var runSettingsRepository: AppSettings

    @Inject
    lateinit var rxHeartRateTracker: HeartRateMonitor

    @Inject
    lateinit var userSharedPreferences: UserPreferences

    private val viewModel: GoalTimeCalculationViewModel by viewModels()

    private val navArgs: GoalTimeCalculationFragmentArgs by navArgs()

    /**
     * Created in onCreate; the ?. calls below do nothing while it is still null.
     */
    private var actionHandler: WorkoutStarter? = null

    /**
     * Set once per view in setupBinding and passed both to the first start and to the start
     * continued from onActivityResult, so both see the same answer.
     */
    private var heartRateAvailable = false

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): GoalTimeCalculationFragmentBinding =
        GoalTimeCalculationFragmentBinding.inflate(inflater, parent, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in setupBinding asks for the run once per fragment creation
        // instead of each time the view is rebuilt.
        viewModel.loadRun(navArgs.type)
        actionHandler = WorkoutStarter(this, eventSender)
    }

    override fun setupBinding(binding: GoalTimeCalculationFragmentBinding, savedInstanceState: Bundle?) {
        binding.resultsList.layoutManager = LinearLayoutManager(context)
        // Each new run detail replaces the adapter outright instead of updating the old one.
        viewModel.runDetailLiveData.observe(viewLifecycleOwner, Observer { runDetail ->
            binding.resultsList.adapter = WorkoutDetailAdapter(runDetail, goalPaceRepository, userSharedPreferences,
                    durationParser, resourceManager, runSettingsRepository, distanceParser, true)
        })

        // False on devices without Bluetooth, where getDefaultAdapter returns null, or when the
        // tracker finds no heart-rate device; the check is not repeated while this view lives.
        heartRateAvailable = BluetoothAdapter.getDefaultAdapter() != null &&
                rxHeartRateTracker.findHeartRateDevice() != null

        // A null run is ignored; the main tag id passed on is null when the run has no main tag.
        viewModel.runDetailEvent.observe(viewLifecycleOwner, Observer { run ->
            run?.let { actionHandler?.startWorkout(it, it.id, heartRateAvailable, it.tags.getMainTag()?.id) }
        })

        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer { findNavController().navigateUp() })

        viewModel.alertEvent.observe(viewLifecycleOwner, Observer {
            DialogFactory.build(requireContext(), it, viewModel.getTheme()).show()
        })

        binding.setViewModel(viewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are dropped when no run has been loaded yet, since the starter is handed the run
        // to continue with.
        viewModel.runDetailLiveData.value?.let { run ->
            actionHandler?.onPermissionResult(requestCode, resultCode, run, run.id, heartRateAvailable, run.tags.getMainTag()?.id)
        }
    }
}
