/*
 * Summary screen that takes its data from the fragment arguments. Either a history summary, which
 * the view model loads, or a freshly calculated workout, which is written straight into the view
 * model's LiveData. setupBinding then wires a view pager of overview pages, two split lists, and
 * observers that turn single view-model events into navigation or dialogs. The view model is
 * shared with the pager adapter and the layout, so taps on any page arrive at the same event
 * LiveData observed here. The activity is switched to portrait when the view is set up.
 */
package com.obsavo.vitesse.ui.workouts.summary

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.workout.DiagramFields
import com.obsavo.vitesse.data.workout.WorkoutSummaryFields
import com.obsavo.vitesse.databinding.FragmentWorkoutSummaryBinding
import com.obsavo.vitesse.databinding.RouteMapLayoutBinding
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ImageSharer
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.utils.navigateSafeWithDirections
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.obsavo.vitesse.viewmodel.DurationFormatter
import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The summary after a run or of a history workout: overview pages (route map, pace chart),
 * feedback, and for premium users the analysis tab with its splits.
 */
@AndroidEntryPoint
class WorkoutSummaryFragment : InjectableSummaryFragment<FragmentWorkoutSummaryBinding>() {

    @Inject
    lateinit var companyTheme: CompanyTheme

    @Inject
    lateinit var distanceParser: DistanceFormatter

    @Inject
    lateinit var durationParser: DurationFormatter

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var resourceManager: ResourceProvider

    @Inject
    lateinit var imageSharer: ImageSharer

    @Inject
    lateinit var userPreferences: UserPreferences

    private val viewModel: WorkoutSummaryViewModel by viewModels()

    /**
     * The generated WorkoutSummaryDirections builders, used for the subscription and leaderboard
     * destinations that take typed arguments.
     */
    private val directions: WorkoutSummaryDirections.Companion = WorkoutSummaryDirections.Companion

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWorkoutSummaryBinding =
        FragmentWorkoutSummaryBinding.inflate(LayoutInflater.from(container?.context), container, false, null)

    /**
     * Fills the view model from the arguments first, then wires the pages, the splits and the
     * event observers.
     */
    override fun setupBinding(binding: FragmentWorkoutSummaryBinding, savedInstanceState: Bundle?) {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.setViewModel(viewModel)
        // Needed for the layout's LiveData expressions to update. Without an owner, the bound
        // views would not follow later changes.
        binding.lifecycleOwner = viewLifecycleOwner

        // May be null. loadWorkout and the share bundle still receive it as it is.
        val workoutId = arguments?.getString("workoutId")
        // A history workout comes with its summary and was rated already; a finished run comes
        // with the calculated workout and waits for feedback.
        val historySummary = arguments?.getParcelable<WorkoutSummaryFields>("historySummaryFields")
        val calculatedWorkout = arguments?.getParcelable<WorkoutSummaryFields>("calculatedWorkout")
        // When both summaries are present, the history one wins. When neither is, no summary is
        // set here and summaryLoading keeps the value the view model gave it.
        if (historySummary != null) {
            viewModel.loadSummary(historySummary)
        } else if (calculatedWorkout != null) {
            viewModel.summaryFields.value = calculatedWorkout
            viewModel.summaryLoading.value = false
        }
        // Checked with containsKey because getInt returns 0 for a missing key. This keeps an
        // absent rating apart from a rating of 0.
        if (arguments?.containsKey("historyFeedback") == true) {
            viewModel.sliderProgress.value = arguments?.getInt("historyFeedback")
        }
        viewModel.loadWorkout(workoutId)
        (historySummary ?: calculatedWorkout)?.let {
            // Tracks with the passed workoutId when there is one, and otherwise with the summary's
            // runId.
            viewModel.trackWorkoutType(it.deviceType, workoutId ?: it.runId)
        }

        setupPages(binding)
        setupSplits(binding)
        observeEvents(workoutId)
    }

    private fun setupPages(binding: FragmentWorkoutSummaryBinding) {
        // The map page's binding is inflated once here, with the pager as layout parent but not
        // attached, and handed to the adapter to place in its page.
        val mapBinding = RouteMapLayoutBinding.inflate(layoutInflater, binding.statsItem.viewPager, false)
        binding.statsItem.viewPager.adapter = WorkoutSummaryAdapter(viewModel, viewLifecycleOwner, mapBinding)
        // The chart page is bound with the map, so the graph points that a diagrams tap reads are kept
        binding.statsItem.viewPager.offscreenPageLimit = 1
        binding.statsItem.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Reports the zero-based position of each page the user lands on.
                viewModel.trackCardSwipe(position)
            }
        })
    }

    /**
     * Two split lists: the divided splits in the stats card, and the per-split list in the first
     * card. The per-split adapter receives viewModel.selectedSplit, the same LiveData object the
     * view model holds.
     */
    private fun setupSplits(binding: FragmentWorkoutSummaryBinding) {
        val dividedSplitAdapter = DividedSplitAdapter(durationParser, distanceParser, viewLifecycleOwner)
        binding.statsItem.rcvTrackDataList.layoutManager = LinearLayoutManager(context)
        binding.statsItem.rcvTrackDataList.adapter = dividedSplitAdapter
        viewModel.dividedSplitsLive.observe(viewLifecycleOwner, Observer { dividedSplitAdapter.setItems(it) })

        val splitsAdapter = SplitsAdapter(
            durationParser,
            distanceParser,
            viewLifecycleOwner,
            viewModel.selectedSplit,
            resourceManager
        )
        binding.firstItem.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.firstItem.recyclerView.adapter = splitsAdapter
        viewModel.workoutSplits.observe(viewLifecycleOwner, Observer { splitsAdapter.setItems(it) })
    }

    private fun observeEvents(workoutId: String?) {
        // Both subscription events lead to the same activation destination with the same false
        // argument.
        viewModel.subscriptionsEvent.observe(viewLifecycleOwner, Observer {
            navigateSafeWithDirections(
                this, R.id.workoutSummaryFragment,
                directions.toActivateSubscription(false)
            )
        })
        viewModel.analysisSubscriptionEvent.observe(viewLifecycleOwner, Observer {
            navigateSafeWithDirections(
                this, R.id.workoutSummaryFragment,
                directions.toActivateSubscription(false)
            )
        })
        // A null value is ignored.
        viewModel.leaderboardNavigation.observe(viewLifecycleOwner, Observer { properties ->
            properties?.let {
                // The first category whose type equals participantCategory. With categories of
                // types [A, B] and participantCategory B, the B entry is preferred. With no match,
                // null is passed on.
                val preferredCategory = it.categories.firstOrNull { category -> category.type == it.participantCategory }
                navigateSafeWithDirections(
                    this, R.id.workoutSummaryFragment,
                    directions.toEventLeaderboard(
                        it.eventId, it.categories.toTypedArray(), preferredCategory, it.isTeamEvent
                    )
                )
            }
        })
        viewModel.graphEvent.observe(viewLifecycleOwner, Observer {
            // diagramFields come from this fragment's own arguments, not from the view model, and
            // are null when the caller passed none.
            navigateSafe(
                R.id.workoutSummaryFragment,
                R.id.action_workoutSummaryFragment_to_workoutDiagramsFragment,
                bundleOf("diagramFields" to arguments?.getParcelable<DiagramFields>("diagramFields"))
            )
        })
        viewModel.shareEvent.observe(viewLifecycleOwner, Observer {
            // The share screen gets summaryFields as held at the moment of the event.
            navigateSafe(
                R.id.workoutSummaryFragment,
                R.id.action_workoutSummaryFragment_to_shareWorkoutFragment,
                bundleOf("workoutSummary" to viewModel.summaryFields.value, "workoutId" to workoutId)
            )
        })
        // With a null context, the alert is dropped without being shown.
        viewModel.errorDialog.observe(viewLifecycleOwner, Observer { alert ->
            context?.let { DialogFactory.createAlertDialog(it, alert, companyTheme).show() }
        })
    }
}
