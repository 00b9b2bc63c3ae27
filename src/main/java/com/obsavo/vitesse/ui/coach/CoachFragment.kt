/*
 * Shows a list of training plans, fills its view model from a passed TrainingPlanResponse or loads
 * the plans, and turns view-model events into navigation, dialogs and workout starts. setupBinding
 * wires the observers: PlansListObserver and PlanTypeObserver push the list and the plan type into
 * TrainingPlansAdapter, and the other observers navigate or hand a run to WorkoutStarter. The run
 * to start is held in runDetailPreviewEvent and in savedRun, so onActivityResult can still finish
 * a start after leaving for a permission screen or after the fragment is recreated. onCreate
 * builds eventHandler, and every onResume reloads the plan.
 */
package com.obsavo.vitesse.ui.coach

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsavo.vitesse.api.coach.response.TrainingPlanResponse
import com.obsavo.vitesse.api.coach.response.TrainingPlansDetailsResponse
import com.obsavo.vitesse.api.coach.response.TrainingPlansType
import com.obsavo.vitesse.api.tags.Run
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.workout.StartDifferentCategoryValues
import com.obsavo.vitesse.databinding.CoachFragmentBinding
import com.obsavo.vitesse.databinding.ItemCoachWorkoutBinding
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.HeartRateMonitor
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.WorkoutStarter
import com.obsavo.vitesse.utils.finishActivityOnBackPressed
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.utils.navigateSafeWithDirections
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.obsavo.vitesse.viewmodel.coach.CoachViewModel
import com.vitesserunning.R
import javax.inject.Inject

class CoachFragment : Hilt_CoachFragment<CoachFragmentBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so its state outlives a view rebuild; the null
     * check in setupBinding relies on this.
     */
    private val viewModel: CoachViewModel by viewModels()

    @Inject
    lateinit var durationParser: DurationFormatter
    @Inject
    lateinit var resourceManager: ResourceProvider
    @Inject
    lateinit var eventSender: AnalyticsTracker
    @Inject
    lateinit var rxHeartRateTracker: HeartRateMonitor

    @Inject
    lateinit var leaderboardRepository: EventLeaderboardSelection
    @Inject
    lateinit var companyTheme: CompanyTheme

    /**
     * Worked out once per view setup and passed both to startWorkout and to onPermissionResult.
     */
    private var heartRateAvailable: Boolean = false
    /**
     * Run held for onActivityResult when runDetailPreviewEvent has no value; set by
     * startCategoryEvent or restored from the "run" key in onCreate.
     */
    private var savedRun: RunDetailResponse? = null
    /**
     * Stays null until onCreate runs; every call on it uses ?. so a start is skipped while it is
     * null.
     */
    private var eventHandler: WorkoutStarter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CoachFragmentBinding {
        // attachToRoot is false, so the caller adds the returned view to container.
        return CoachFragmentBinding.inflate(
            LayoutInflater.from(context), container, false
        )
    }

    override fun setupBinding(binding: CoachFragmentBinding, savedInstanceState: Bundle?) {
        //Set up shared element transition
        postponeEnterTransition()
        view?.let { rootView ->
            OneShotPreDrawListener.add(rootView, PostponedTransitionStarter(rootView, this@CoachFragment))
        }

        //Set up the state of the view
        val arguments = arguments
        // Plan data passed in by the caller under the "trainingPlanResponse" key.
        val response: TrainingPlanResponse? = arguments?.getParcelable("trainingPlanResponse")
        if (arguments != null && response != null) {
            // Seeds the state only when the view model has no list yet, so a rebuilt view keeps
            // the current list instead of the argument's.
            if (viewModel.planDetailsListState.value == null) {
                viewModel.planTypeState.value = response.trainingType
                viewModel.planDetailsListState.value = response.trainingPlansDetails
            }
        } else {
            // With no usable argument, the plan is marked for reload and loaded.
            resetState()
        }

        //Set up observers
        val trainingPlansAdapter = TrainingPlansAdapter(
                this@CoachFragment, durationParser, resourceManager,
                viewModel, viewModel, companyTheme
            )
        val coachLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // True only when the device has a Bluetooth adapter and the tracker finds a heart-rate
        // device.
        heartRateAvailable = (BluetoothAdapter.getDefaultAdapter() != null) &&
                (rxHeartRateTracker.findHeartRateDevice() != null)

        with(viewModel) {
            planDetailsListState.observe(viewLifecycleOwner,
                PlansListObserver(trainingPlansAdapter)
            )
            planTypeState.observe(viewLifecycleOwner,
                PlanTypeObserver(trainingPlansAdapter)
            )
            // A preview starts the workout only when mainTagId is set; a null response throws at
            // the !!.
            runDetailPreviewEvent.observe(viewLifecycleOwner, object : Observer<RunDetailResponse?> {
                    override fun onChanged(response: RunDetailResponse?) {
                        viewModel.mainTagId?.let { mainTag ->
                            eventHandler?.startWorkout(response!!, viewModel.runId, heartRateAvailable, mainTag)
                        }
                    }
                })
            // Opens the goal-time screen with the category when there is one. In every case it
            // keeps runDetails in savedRun for onActivityResult; a null event value throws at the
            // !!.
            startCategoryEvent.observe(viewLifecycleOwner, object : Observer<StartDifferentCategoryValues> {
                    override fun onChanged(startCategoryValues: StartDifferentCategoryValues?) {
                        startCategoryValues?.workoutCategory?.let { categoryValue ->
                            navigateSafeWithDirections(
                                this@CoachFragment, R.id.coachFragment,
                                CoachFragmentDirections.toAdditionalGoalTime(categoryValue)
                            )
                        }
                        savedRun = startCategoryValues!!.runDetails
                    }
                })
            // A non-null run id opens the same goal-time screen with the id as its argument.
            runIdEvent.observe(viewLifecycleOwner, object : Observer<String?> {
                    override fun onChanged(runId: String?) {
                        runId?.let { workoutRunId ->
                            navigateSafeWithDirections(
                                this@CoachFragment, R.id.coachFragment,
                                CoachFragmentDirections.toAdditionalGoalTime(workoutRunId)
                            )
                        }
                    }
                })
            // A run detail opens the workout detail screen with shared elements; a null value
            // throws.
            runDetailEvent.observe(viewLifecycleOwner, object : Observer<RunDetailResponse?> {
                    override fun onChanged(response: RunDetailResponse?) {
                        navigateToWorkout(response!!)
                    }
                })
            coachSettingsEvent.observe(viewLifecycleOwner,
                object : Observer<TrainingPlansTypeModel?> {
                    override fun onChanged(trainingPlansTypeModel: TrainingPlansTypeModel?) {
                        // needsReload is set before leaving, so the view model sees it when
                        // onResume calls loadTrainingPlan(false) on return.
                        viewModel.needsReload = true
                        navigateSafeWithDirections(
                            this@CoachFragment, R.id.coachFragment,
                            CoachFragmentDirections.toCoachSettings(trainingPlansTypeModel!!)
                        )
                    }
                })
            alertEvent.observe(viewLifecycleOwner,
                object : Observer<AlertDialogValues?> {
                    override fun onChanged(alertDialogValues: AlertDialogValues?) {
                        // A dialog is shown only while the fragment has a context and the event
                        // carries values.
                        context?.let { localContext ->
                            alertDialogValues?.let {
                                DialogFactory.createDialog(localContext, it, companyTheme)
                                    .show()
                            }
                        }
                    }
                })
        }

        // Back on this screen closes the hosting activity rather than popping the back stack.
        finishActivityOnBackPressed(this@CoachFragment)
        // The adapter is attached after the observers are registered; it receives data through
        // them.
        binding.rclWorkouts.layoutManager = coachLayoutManager
        binding.rclWorkouts.adapter = trainingPlansAdapter
        binding.viewModel = viewModel
    }

    /**
     * Forwards the result to WorkoutStarter using the live preview run, or savedRun when the event
     * is empty. Nothing happens without a run, a mainTagId or an eventHandler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (viewModel.runDetailPreviewEvent.value ?: savedRun)?.let { response ->
            viewModel.mainTagId?.let { mainTag ->
                eventHandler?.onPermissionResult(requestCode, resultCode, response, viewModel.runId,
                    heartRateAvailable, mainTag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // as? yields null when the stored parcelable is not a RunDetailResponse.
            savedRun = savedInstanceState.getParcelable<Parcelable>("run") as? RunDetailResponse
        }
        // The leaderboard selection is cleared each time this fragment is created.
        leaderboardRepository.clear()
        eventHandler = WorkoutStarter(this, eventSender)
        // The analytics session starts only while an activity is attached.
        activity?.let { eventSender.startSession(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from coach settings after needsReload was
        // set.
        viewModel.loadTrainingPlan(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current preview run under "run", the key onCreate reads back.
        outState.putParcelable("run", viewModel.runDetailPreviewEvent.value)
    }

    /**
     * Opens the workout detail with the run, source "Coach", and workoutLocked only when
     * goalPaceSelected is not null, so a null choice leaves the key out.
     */
    private fun navigateToWorkout(run: Run) {
        navigateSafe(
            this@CoachFragment, R.id.coachFragment, R.id.action_coachFragment_to_workoutDetailFragment,
                Bundle().apply {
                    putParcelable("run", run)
                    putString("source", "Coach")
                    viewModel.goalPaceSelected?.let {
                        putBoolean("workoutLocked", it)
                    }
                },
                null,
                getScreenAndFragmentNavigatorExtras(run)
        )
    }

    private fun resetState() {
        viewModel.needsReload = true
        viewModel.loadTrainingPlan(false)
    }

    /**
     * Runs once on the first pre-draw and releases the postponed enter transition.
     */
    private class PostponedTransitionStarter(private val view: View, private val fragment: CoachFragment): Runnable {
        override fun run() {
            fragment.startPostponedEnterTransition()
        }
    }

    /**
     * Replaces the adapter's plans with each new list value.
     */
    private class PlansListObserver(private val adapter: TrainingPlansAdapter):
        Observer<List<TrainingPlansDetailsResponse?>> {

        override fun onChanged(plans: List<TrainingPlansDetailsResponse?>) {
            adapter.setPlans(plans)
        }
    }

    /**
     * Passes each plan type, null included, to the adapter.
     */
    private class PlanTypeObserver(private val adapter: TrainingPlansAdapter):
        Observer<TrainingPlansType?> {

        override fun onChanged(type: TrainingPlansType?) {
            adapter.setTrainingPlansType(type)
        }
    }

    /**
     * Finds the row of the selected plan: its index in the list, then its view from the layout
     * manager, then that view's binding. An off-screen row or a missing plan (index -1) gives no
     * view, and so no binding.
     */
    private fun getScreenAndFragmentNavigatorExtras(run: Run): FragmentNavigator.Extras {
        val itemRootLayout = viewModel.planDetailsListState
                .value?.indexOf(viewModel.selectedPlanDetails.value)
                ?.let { binding?.rclWorkouts?.layoutManager?.findViewByPosition(it) }
                ?.let { DataBindingUtil.getBinding<ItemCoachWorkoutBinding>(it) }

        // When no row binding is found, the extras hold no shared elements and navigation runs
        // without the shared transition.
        return FragmentNavigator.Extras.Builder().apply {
            itemRootLayout?.let { binding ->
                addSharedElement(binding.notesText, run.id.toString() + resourceManager.getString(R.string.title))
                addSharedElement(binding.workoutImage, run.id.toString() + resourceManager.getString(R.string.imageDuration))
                addSharedElement(binding.distanceText, run.id.toString() + resourceManager.getString(R.string.textDuration))
                addSharedElement(binding.dateText, run.id.toString() + resourceManager.getString(R.string.tags))
                addSharedElement(binding.cardView, run.id.toString() + resourceManager.getString(R.string.cardView))
                addSharedElement(binding.rootLayout, run.id.toString() + resourceManager.getString(R.string.constraint))
                addSharedElement(binding.actionButton, run.id.toString() + resourceManager.getString(R.string.buttonStart))
                addSharedElement(binding.paceText, run.id.toString() + resourceManager.getString(R.string.buttonText))
                addSharedElement(binding.coachImage, run.id.toString() + resourceManager.getString(R.string.imgLocked))
            }
        }.build()
    }

}
