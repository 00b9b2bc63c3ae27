/*
 * Shows a list of runs from WorkoutListViewModel and turns the view model's LiveData events into
 * navigation, error dialogs and workout starts. onCreate restores the last chosen run, asks the
 * view model to load the list from the navigation arguments and creates the WorkoutStarter;
 * setUpContent then wires the adapter and every observer to the view lifecycle. A row selection
 * opens the detail screen with its card views as shared elements. A category or goal-pace event
 * opens the goal time screen, and the run held in selectedRun is started once that screen returns
 * a result.
 */
package com.obsavo.vitesse.ui.workouts

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsavo.vitesse.api.tags.Run
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.WorkoutCardBinding2
import com.obsavo.vitesse.databinding.WorkoutListFragmentBinding
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.WorkoutStarter
import com.obsavo.vitesse.utils.getNavigationResult
import com.obsavo.vitesse.utils.getNavigationResultLiveData
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.utils.navigateSafeWithDirections
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.obsavo.vitesse.viewmodel.workouts.WorkoutListViewModel
import com.vitesserunning.R
import javax.inject.Inject

class WorkoutListFragment : WorkoutListFragmentBase<WorkoutListFragmentBinding>() {

    @Inject
    lateinit var durationParser: DurationFormatter

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var companyTheme: CompanyTheme

    @Inject
    lateinit var resourceManager: ResourceProvider

    /**
     * Created in onCreate, so it already exists when any observer set up in setUpContent calls
     * startWorkout.
     */
    private var actionHandler: WorkoutStarter? = null

    private val navArgs: WorkoutListFragmentArgs by navArgs()

    private val viewModel: WorkoutListViewModel by viewModels()

    /**
     * Run picked through a category event. It is kept so that it can be started after the goal
     * time screen returns a result, and it is saved across recreation under the "run" key.
     */
    private var selectedRun: RunDetailResponse? = null

    /**
     * Last known main tag id. It is only overwritten when the view model has a main tag, so an
     * earlier id stays in place otherwise.
     */
    private var tagId: String? = null

    /**
     * Passed as the pace flag to every WorkoutStarter call. Nothing in this class changes it from
     * false.
     */
    private var paceEnabled = false

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): WorkoutListFragmentBinding {
        val layoutInflater = LayoutInflater.from(inflater.context)
        // attachToParent is false, so the fragment framework adds the returned root view itself.
        return WorkoutListFragmentBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * The bundle carries the run and a "List" source tag. This screen's destination id is passed
     * as the origin of the action.
     */
    private fun navigateToDetail(run: Run) {
        val bundle = Bundle().apply {
            putParcelable("run", run)
            putString("source", "List")
        }
        val extras = buildNavigatorExtras(run)
        navigateSafe(R.id.workoutListFragment,
                R.id.action_workoutListFragment_to_workoutDetailFragment,
                bundle,
                navOptions = null,
                navigatorExtras = extras
        )
    }

    private fun buildNavigatorExtras(run: Run): FragmentNavigator.Extras {
        val workoutListBinding = binding as WorkoutListFragmentBinding?
        val workoutsAdapter = workoutListBinding?.workoutList?.adapter as WorkoutListAdapter
        val workoutNavigatorExtrasBuilder = FragmentNavigator.Extras.Builder()
        // A run that is not in the adapter gives index -1, and a card that is not laid out gives
        // no view. In both cases no shared elements are added and the extras come back empty.
        val view = workoutListBinding?.workoutList?.layoutManager?.findViewByPosition(workoutsAdapter.runs.indexOf(run))
        val workoutCardBinding: WorkoutCardBinding2? = view?.let { DataBindingUtil.getBinding<WorkoutCardBinding2>(it) }

        workoutCardBinding?.let {
            // Each transition name is the run id followed by a string resource, so cards for
            // different runs never share a name. For example, id 7 gives 7 plus the title string.
            workoutNavigatorExtrasBuilder.addSharedElement(it.title, "${run.id}${resourceManager.getString(R.string.title)}")
            workoutNavigatorExtrasBuilder.addSharedElement(it.imageDuration, "${run.id}${resourceManager.getString(R.string.imageDuration)}")
            workoutNavigatorExtrasBuilder.addSharedElement(it.textDuration, "${run.id}${resourceManager.getString(R.string.textDuration)}")
            workoutNavigatorExtrasBuilder.addSharedElement(it.tags, "${run.id}${resourceManager.getString(R.string.tags)}")
            workoutNavigatorExtrasBuilder.addSharedElement(it.cardView, "${run.id}${resourceManager.getString(R.string.cardView)}")
            workoutNavigatorExtrasBuilder.addSharedElement(it.constraint, "${run.id}${resourceManager.getString(R.string.constraint)}")
            workoutNavigatorExtrasBuilder.addSharedElement(it.buttonStart, "${run.id}${resourceManager.getString(R.string.buttonStart)}")
            workoutNavigatorExtrasBuilder.addSharedElement(it.buttonText, "${run.id}${resourceManager.getString(R.string.buttonText)}")
        }

        return workoutNavigatorExtrasBuilder.build()
    }

    override fun setupBinding(binding: WorkoutListFragmentBinding, savedInstanceState: Bundle?) {
        setUpContent(binding, savedInstanceState)
    }

    fun setUpContent(binding: WorkoutListFragmentBinding, savedInstanceState: Bundle?) {
        // Hold the shared element transition until the list has been laid out
        postponeEnterTransition()
        view?.doOnPreDraw { startPostponedEnterTransition() }

        // The view model is passed twice, and its workoutsLoading value goes to the adapter at
        // creation.
        val adapter = WorkoutListAdapter(resourceManager, durationParser, viewModel.workoutsLoading, viewModel, viewModel, companyTheme)

        binding.workoutList.layoutManager = LinearLayoutManager(context)
        binding.workoutList.adapter = adapter

        viewModel.errorEvents.observe(viewLifecycleOwner,
                Observer {
                    // A dialog is shown only while the fragment has a context and the event is
                    // non-null.
                    context?.run {
                        it?.let {
                            val createError = DialogFactory.createDialog(this, it, companyTheme)
                            createError.show()
                        }
                    }
                })

        // The adapter's runs are replaced each time the list changes, and buildNavigatorExtras
        // later searches those same runs.
        viewModel.workoutList.observe(viewLifecycleOwner,
                Observer { adapter.setRuns(it) })

        viewModel.categoryEvents.observe(viewLifecycleOwner,
                Observer {
                    it?.let {
                        it.workoutCategory?.let { category ->
                            navigateSafeWithDirections(R.id.workoutListFragment, WorkoutListFragmentDirections.factory.actionWorkoutListFragmentToAdditionalGoalTimeFragment(category))
                        }
                    }
                    // The run details are stored even when the category is null and no navigation
                    // happens.
                    selectedRun = it.runDetails
                })

        viewModel.goalPaceEvents.observe(viewLifecycleOwner,
                Observer {
                    it?.let {
                        navigateSafeWithDirections(R.id.workoutListFragment, WorkoutListFragmentDirections.factory.actionWorkoutListFragmentToAdditionalGoalTimeFragment(it))
                    }
                })

        // Refreshes the tag id, then starts the workout right away, without the goal time screen.
        viewModel.runDetailEvents.observe(viewLifecycleOwner,
                Observer {
                    viewModel.mainTag?.let { tagResponse ->
                        tagId = tagResponse.id
                    }
                    actionHandler?.startWorkout(it, it.id, paceEnabled, tagId)
                })

        viewModel.workoutSelectedEvents.observe(viewLifecycleOwner,
                Observer { navigateToDetail(it) })

        viewModel.refreshEvents.observe(viewLifecycleOwner,
                Observer { findNavController().navigateUp() })

        // Receives the goal pace screen's result. The value itself is ignored; it only triggers a
        // start of selectedRun with the current tag id.
        getNavigationResultLiveData<String>("Goal Pace Key")?.observe(viewLifecycleOwner,
                Observer {
                    viewModel.mainTag?.let { tagResponse ->
                        tagId = tagResponse.id
                    }

                    selectedRun?.let { run ->
                        actionHandler?.startWorkout(run, run.id, paceEnabled, tagId)
                    }

                    getNavigationResult<String>("Goal Pace Key")
                })

        // Registers the view model for lifecycle callbacks, and gives the layout's binding
        // expressions access to it.
        lifecycle.addObserver(viewModel)
        binding.setViewModel(viewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of -2 is reported to the view model as a load error, and the permission
        // flow is not continued.
        if (resultCode == -2) {
            viewModel.postLoadError()
        } else {
            // The latest run detail event is preferred over the saved selection, and the same
            // order is used in onSaveInstanceState.
            val run = viewModel.runDetailEvents.value ?: selectedRun
            run?.let {
                actionHandler?.onPermissionResult(requestCode, resultCode, run, run.id, paceEnabled, tagId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.run {
            // A saved value that is not a RunDetailResponse leaves selectedRun null.
            selectedRun = getParcelable<Parcelable>("run") as? RunDetailResponse
        }

        // This runs on every fragment creation, including recreation from saved state.
        viewModel.loadWorkouts(navArgs.workoutListData)

        actionHandler = WorkoutStarter(this, eventSender)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            // The value stored may be null when no run has been chosen yet.
            putParcelable("run", viewModel.runDetailEvents.value ?: selectedRun)
        }
    }
}
