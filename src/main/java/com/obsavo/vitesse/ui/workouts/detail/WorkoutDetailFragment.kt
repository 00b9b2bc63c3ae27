/*
 * Shows one workout's detail screen and starts that workout from it. onCreate resolves which
 * workout to show and asks WorkoutDetailViewModel to load it. setupBinding then wires the list
 * adapter, the bottom navigation tab, the shared-element transition names and observers for the
 * view model's LiveData streams. A runDetailEvent hands the run to WorkoutStarter, and results
 * that come back later through onActivityResult reuse the mainTagId, workoutId and
 * heartRateAvailable values captured when that event fired. The last event value is written to the
 * saved state so a result arriving after recreation can still be matched to its run.
 */
package com.obsavo.vitesse.ui.workouts.detail

import android.app.Activity.RESULT_CANCELED
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsavo.vitesse.api.tags.Run
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.api.tags.getMainTag
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.preferences.GoalPaceSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.databinding.WorkoutDetailFragmentBinding
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.HeartRateMonitor
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.WorkoutStarter
import com.obsavo.vitesse.utils.millisToSeconds
import com.obsavo.vitesse.utils.navigateSafeWithDirections
import com.obsavo.vitesse.utils.showSnackbarShort
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.obsavo.vitesse.viewmodel.workouts.detail.WorkoutDetailViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields when the fragment attaches, so they are ready before onCreate
 * builds the WorkoutStarter with eventSender.
 */
@AndroidEntryPoint
class WorkoutDetailFragment :
    HiltBindingFragment<WorkoutDetailFragmentBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance serves onCreate, setupBinding
     * and onActivityResult and survives configuration changes.
     */
    private val viewModel: WorkoutDetailViewModel by viewModels()

    @Inject lateinit var runSettingsRepository: AppSettings

    @Inject lateinit var goalPaceRepository: GoalPaceSettings

    @Inject lateinit var resourceManager: ResourceProvider

    @Inject lateinit var userSharedPreferences: UserPreferences

    @Inject lateinit var eventSender: AnalyticsTracker

    @Inject lateinit var companyTheme: CompanyTheme

    @Inject lateinit var distanceParser: DistanceFormatter

    @Inject lateinit var durationParser: DurationFormatter

    @Inject lateinit var rxHeartRateTracker: HeartRateMonitor

    /**
     * Looked up on the hosting activity in setupBinding, and every use is null-safe.
     */
    private var bottomNavigation: BottomNavigationView? = null
    /**
     * Filled when runDetailEvent fires. The next two fields are also passed again to
     * onPermissionResult, so a result is matched to the same start request.
     */
    private var mainTagId: String? = null
    private var workoutId = ""
    private var heartRateAvailable: Boolean = false
    /**
     * Restored in onCreate and read by onActivityResult only when runDetailEvent holds no value.
     */
    private var savedRun: RunDetailResponse? = null
    /**
     * Created at the end of onCreate. Calls made before then are skipped by the null-safe
     * operator.
     */
    private var runActionHandler: WorkoutStarter? = null
    /**
     * Index of the bottom navigation item that is checked for this screen, derived from the source
     * argument.
     */
    private var selectedTabIndex = 0

    // Set when leaving for Garmin Connect, so the bottom navigation selection is restored on resume.
    private var returnedFromGarmin = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WorkoutDetailFragmentBinding =
        WorkoutDetailFragmentBinding.inflate(inflater, container, false)

    override fun setupBinding(binding: WorkoutDetailFragmentBinding, savedInstanceState: Bundle?) {
        // Holds the enter transition until the view's first pre-draw, so shared elements animate
        // onto laid-out views.
        postponeEnterTransition()
        view?.doOnPreDraw { startPostponedEnterTransition() }

        // A missing source counts as "DeepLink" and falls to the else branch. For example,
        // "Events" gives tab 3, "Coach" gives 2, and anything else gives 1.
        val source = arguments?.getString(INTENT_PARAM_SOURCE) ?: "DeepLink"
        selectedTabIndex = when (source) {
            "Events" -> 3
            "Coach" -> 2
            else ->1
        }

        // Starts with no run detail (null). The runDetail observer below fills it in.
        val runDetailAdapter = WorkoutDetailAdapter(
            null,
            goalPaceRepository,
            userSharedPreferences,
            durationParser,
            resourceManager,
            runSettingsRepository,
            distanceParser,
            false
        )

        context?.let { context ->
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = runDetailAdapter
                // Each non-null runDetail logs a screen view and then refreshes every row.
                // trackScreenView reads workoutId, which stays "" until a runDetailEvent has
                // fired.
                viewModel.runDetail.observe(viewLifecycleOwner,
                    Observer { runDetail ->
                        runDetail?.let {
                            trackScreenView(runDetail, source)
                            runDetailAdapter.setRunDetail(it)
                            runDetailAdapter.notifyDataSetChanged()
                        }
                    }
                )
            }
        }

        bottomNavigation = requireActivity().findViewById(R.id.bottomNavigation)
        bottomNavigation?.menu?.getItem(selectedTabIndex)?.isChecked = true

        // Computed once per view setup: heart rate is available only with a Bluetooth adapter and
        // a device found by the monitor.
        heartRateAvailable = BluetoothAdapter.getDefaultAdapter() != null &&
                rxHeartRateTracker.findHeartRateDevice() != null

        viewModel.alerts.observe(
            viewLifecycleOwner,
            { alert ->
                alert?.let {
                    // An alert that arrives while the fragment has no context is not shown.
                    context?.let { localContext ->
                        DialogFactory.create(
                            context = localContext,
                            alert = it,
                            companyTheme = companyTheme
                        )
                            .show()
                    }
                }
            }
        )

        // The flag is set before navigating, so onResume re-checks the tab when the user comes
        // back.
        viewModel.coachLockedEvent.observe(viewLifecycleOwner, {
            returnedFromGarmin = true
            findNavController().navigate(Uri.parse("vitesserunning://app/garmin-connect"))
        })

        viewModel.messages.observe(viewLifecycleOwner,
            { message -> activity?.showSnackbarShort(message) })

        viewModel.goalPaceTitle.observe(viewLifecycleOwner,
            { pace ->
                pace?.let {
                    // Passes this screen's destination id together with the directions to the
                    // additional goal time screen, carrying the pace title.
                    navigateSafeWithDirections(
                        R.id.workoutDetailFragment,
                        WorkoutDetailFragmentDirections.companion.toAdditionalGoalTime(it)
                    )
                }
            }
        )

        // Back press and dismissEvent both send the same analytics event before navigating up.
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                eventSender.sendEvent("WorkoutDetailsScreenDismiss")
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        viewModel.dismissEvent.observe(viewLifecycleOwner, {
            eventSender.sendEvent("WorkoutDetailsScreenDismiss")
            findNavController().navigateUp()
        })

        // Runs only when getRun returns a run. Each name is the run id followed by a string
        // resource, such as the id plus the title string. Shared-element transitions pair views by
        // name, so these must equal the names on the source views.
        viewModel.getRun()?.let { run ->
            ViewCompat.setTransitionName(
                binding.startButtonLabel,
                "${run.id}${resourceManager.getString(R.string.buttonText)}"
            )
            ViewCompat.setTransitionName(
                binding.titleText,
                "${run.id}${resourceManager.getString(R.string.title)}"
            )
            ViewCompat.setTransitionName(
                binding.durationIcon,
                "${run.id}${resourceManager.getString(R.string.imageDuration)}"
            )
            ViewCompat.setTransitionName(
                binding.durationText,
                "${run.id}${resourceManager.getString(R.string.textDuration)}"
            )
            ViewCompat.setTransitionName(
                binding.tagsText,
                "${run.id}${resourceManager.getString(R.string.tags)}"
            )
            ViewCompat.setTransitionName(
                binding.actionButton,
                "${run.id}${resourceManager.getString(R.string.buttonStart)}"
            )
            ViewCompat.setTransitionName(
                binding.cardView,
                "${run.id}${resourceManager.getString(R.string.cardView)}"
            )
            ViewCompat.setTransitionName(
                binding.firstContainer,
                "${run.id}${resourceManager.getString(R.string.constraint)}"
            )
            ViewCompat.setTransitionName(
                binding.gradientImage,
                "${run.id}${resourceManager.getString(R.string.imgLocked)}"
            )
        }

        // mainTagId is read from the current runDetail value when the event fires and is null if
        // there are no tags or no main tag.
        viewModel.runDetailEvent.observe(viewLifecycleOwner, { run ->
            mainTagId = viewModel.runDetail.value?.tags?.getMainTag()?.id
            workoutId = run.id
            runActionHandler?.startWorkout(run, workoutId, heartRateAvailable, mainTagId)
        })

        binding.setViewModel(viewModel)
    }

    /**
     * A canceled goal pace screen closes this screen as well. Any other result installs a new
     * adapter built from the current run detail and the injected settings.
     */
    private fun handleGoalPaceResult(resultCode: Int) {
        if (resultCode == RESULT_CANCELED) findNavController().navigateUp()
        else binding?.let { binder ->
            binder.recyclerView.adapter = WorkoutDetailAdapter(
                viewModel.runDetail.value,
                goalPaceRepository,
                userSharedPreferences,
                durationParser,
                resourceManager,
                runSettingsRepository,
                distanceParser,
                false
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Order of checks: request code ADDITIONAL_PACE_REQUEST (321) first. Next,
        // DENY_RESULT_CODE (-2) from any other request shows an error. Everything else goes to
        // WorkoutStarter, using the live event's run or else savedRun, and is dropped when neither
        // exists.
        when {
            requestCode == ADDITIONAL_PACE_REQUEST -> handleGoalPaceResult(resultCode)
            resultCode == DENY_RESULT_CODE -> viewModel.showError(null)
            else -> {
                viewModel.runDetailEvent.value?.let { runDetail ->
                    runActionHandler?.onPermissionResult(requestCode, resultCode, runDetail, workoutId, heartRateAvailable, mainTagId)
                } ?: savedRun?.let {
                    runActionHandler?.onPermissionResult(requestCode, resultCode, it, workoutId, heartRateAvailable, mainTagId)
                }
            }
        }
    }

    private fun trackScreenView(runResponse: RunDetailResponse?, source: String?) {
        // Null fields in the response are stored as null values rather than left out. Duration
        // goes from millis to seconds and then to Double, and tags are sent as a list of titles.
        val parameters: HashMap<String, Any?> =
            HashMap<String, Any?>().apply {
                put("Duration", runResponse?.duration?.millis?.millisToSeconds()?.toDouble())
                put("Tags", runResponse?.tags?.map { it.title })
                put("Title", runResponse?.title)
                put("Source", source)
                put("WorkoutID", workoutId)
            }
        eventSender.sendEvent("WorkoutDetailsScreen", parameters)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same move transition is used entering and returning, so shared elements slide both
        // ways.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        sharedElementReturnTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)

        // Resolution order for the workout: a parcelable run argument, which is also stored as the
        // run. Then the workoutId query parameter of the activity's intent data. Then the
        // workoutId argument. If none is present, nothing is loaded.
        val run: Run? = arguments?.getParcelable(INTENT_PARAM_RUN)
        if (run != null) {
            viewModel.setRun(run)
            viewModel.loadWorkout(run.id)
        } else {
            val workoutId =
                activity?.intent?.data?.getQueryParameter("workoutId")
            if (workoutId != null) {
                viewModel.loadWorkout(workoutId)
            } else {
                arguments?.getString(INTENT_PARAM_WORKOUT_ID)?.let {
                    viewModel.loadWorkout(it)
                }
            }
        }
        arguments?.let { args ->
            val isLocked = args.getBoolean(INTENT_PARAM_WORKOUT_LOCKED)
            viewModel.locked.value = isLocked
        }

        if (savedInstanceState != null) {
            // The safe cast leaves savedRun null if the stored parcelable is missing or of another
            // type.
            savedRun = savedInstanceState.getParcelable<Parcelable>(INTENT_PARAM_RUN) as? RunDetailResponse
        }

        runActionHandler = WorkoutStarter(this, eventSender)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the tab, which may have changed while the deep-linked screen was shown.
        if (returnedFromGarmin) {
            bottomNavigation?.menu?.getItem(selectedTabIndex)?.isChecked = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // May store null when no runDetailEvent has fired. onCreate reads it back into savedRun.
        outState.putParcelable(INTENT_PARAM_RUN, viewModel.runDetailEvent.value)
    }

    companion object {
        /**
         * Result code that onActivityResult treats as a denial for any request other than the goal
         * pace request.
         */
        private const val DENY_RESULT_CODE = -2

        const val INTENT_PARAM_RUN = "run"

        const val INTENT_PARAM_WORKOUT_ID = "workoutId"

        const val INTENT_PARAM_WORKOUT_LOCKED = "workoutLocked"

        const val INTENT_PARAM_SOURCE = "source"

        /**
         * Request code that onActivityResult routes to handleGoalPaceResult.
         */
        const val ADDITIONAL_PACE_REQUEST = 321
    }
}
