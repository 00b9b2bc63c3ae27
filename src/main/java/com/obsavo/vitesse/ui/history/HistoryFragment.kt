/*
 * Shows a paged list of past workouts and carries list actions between the adapter, the view model
 * and navigation. setupBinding builds the adapter and subscribes to the view model's LiveData,
 * which drives the summary screen, alert dialogs, the store link, image sharing and workout
 * starts. The adapter calls back into the fragment through the three listener interfaces. Those
 * callbacks store workoutId and tagId before asking the view model for detail, so the run-detail
 * observer can read both fields when the detail arrives. Run detail is kept in saved state under
 * "run" and read again in onActivityResult.
 */
package com.obsavo.vitesse.ui.history

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsavo.vitesse.api.history.response.WorkoutEssenceResponse
import com.obsavo.vitesse.api.tags.RunDetailResponse
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.HistoryBinding
import com.obsavo.vitesse.databinding.HistoryCardBinding
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.animation.AnimationBindingFactory
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.DateFormatter
import com.obsavo.vitesse.utils.HeartRateMonitor
import com.obsavo.vitesse.utils.ImageSharer
import com.obsavo.vitesse.utils.WorkoutEssenceLoadListener
import com.obsavo.vitesse.utils.WorkoutEssenceSaveListener
import com.obsavo.vitesse.utils.WorkoutEssenceUpdateListener
import com.obsavo.vitesse.utils.WorkoutStarter
import com.obsavo.vitesse.utils.goToStore
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.viewmodel.CalorieFormatter
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.obsavo.vitesse.viewmodel.history.HistoryViewModel
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class HistoryFragment : HiltHistoryFragmentBase<HistoryBinding>(),
    WorkoutEssenceSaveListener, WorkoutEssenceUpdateListener, WorkoutEssenceLoadListener {

    @Inject
    lateinit var dateFormat: DateFormatter

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var distanceParser: DistanceFormatter

    @Inject
    lateinit var shareTemplateCreator: ImageSharer

    @Inject
    lateinit var rxHeartRateTracker: HeartRateMonitor

    @Inject
    lateinit var companyTheme: CompanyTheme

    @Inject
    lateinit var caloriesFormatter: CalorieFormatter

    private val viewModel: HistoryViewModel by viewModels()

    /**
     * Created in onCreate, so one instance outlives view recreation; every use is a safe call.
     */
    private var workoutStarter: WorkoutStarter? = null

    /**
     * Set only when a saved workout carries a tag, and left unchanged when a later saved workout
     * has none.
     */
    private var tagId: String? = null

    private var locationEnabled = false

    /**
     * Restored from saved state in onCreate and read only in onActivityResult, as a fallback when
     * the view model holds no run detail.
     */
    private var runDetailResponse: RunDetailResponse? = null

    /**
     * Empty until a save or update callback sets it; it is sent with the summary navigation bundle
     * and to WorkoutStarter.
     */
    private var workoutId = ""
    /**
     * Assigned in setupBinding, before the share observer that reads it can fire.
     */
    private lateinit var shareHistorySummaryBinding: HistoryCardBinding

    /**
     * Kept so onDestroyView unregisters the same instance that was registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): HistoryBinding {
    return HistoryBinding.inflate(
      LayoutInflater.from(parent?.context),
      parent,
      false,
      AnimationBindingFactory(AnimationStateManager())
    )
  }

    override fun setupBinding(binding: HistoryBinding, savedInstanceState: Bundle?) {
    lifecycle.addObserver(viewModel)
    binding.setViewModel(viewModel)

    // The list is fetched only while the page is 0, so a recreated view reuses pages already
    // loaded.
    if (viewModel.getPage() == 0) {
      viewModel.retry(false)
    }

    // True only when Bluetooth is present and a heart rate device is known
    locationEnabled =
      BluetoothAdapter.getDefaultAdapter() != null && rxHeartRateTracker.findHeartRateDevice() != null
    // Inflated on its own and never attached to the screen; this is the view captured when a
    // summary is shared.
    val historyCardViewBinding = HistoryCardBinding.inflate(layoutInflater)
    historyCardViewBinding.setHistoryCard(viewModel.getHistoryCardModel())
    shareHistorySummaryBinding = historyCardViewBinding
    // The fragment itself fills the listener arguments, so adapter events come back to the
    // onWorkoutEssence methods below.
    val adapter =
      HistoryAdapter(
        viewModel,
        viewModel.getHistoryCardModel(),
        caloriesFormatter,
        dateFormat,
        viewLifecycleOwner,
        this,
        this,
        viewModel.getHistoryCardModel().icon,
        this,
        distanceParser,
        viewModel.getSelectedId(),
        companyTheme
      )
    val layoutManager =
      LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.rclHistoryWorkouts.layoutManager = layoutManager
    binding.rclHistoryWorkouts.adapter = adapter
    viewModel.getHistoryLoading().observe(viewLifecycleOwner, LoadingObserver(adapter))
    viewModel.getWorkoutsLive().observe(viewLifecycleOwner, WorkoutListObserver(adapter))
    // Each selected id navigates to the summary with the current summary and diagram values;
    // historyFeedback is put into the bundle only when a rating exists.
    viewModel.getSelectedWorkoutId().observe(viewLifecycleOwner, Observer<String> {
      val bundle = Bundle().apply {
        putParcelable("historySummaryFields", viewModel.getWorkoutSummary().value)
        putString("workoutId", workoutId)
        viewModel.getFeedbackRating().value?.let {
          putInt("historyFeedback", it)
        }
        putParcelable("diagramFields", viewModel.getDiagramFields().value)
      }
      navigateSafe(
        R.id.historyFragment,
        R.id.action_historyFragment_to_workoutSummaryFragment,
        bundle
      )
    })
    // A dialog appears only when both the context and the event value are non-null.
    viewModel.getAlertEvent().observe(viewLifecycleOwner, Observer {
      context?.let { context ->
        it?.let { alertDialogValues ->
          DialogFactory.createAlertDialog(context, alertDialogValues, companyTheme).show()
        }
      }
    })
    viewModel.getRateAppEvent().observe(viewLifecycleOwner, Observer {
      activity?.let {
        it.goToStore("com.vitesserunning")
      }
    })
    // Uses the workoutId and tagId that onWorkoutEssenceSaved stored before it requested this run
    // detail.
    viewModel.getRunDetail().observe(viewLifecycleOwner, Observer { runDetail ->
      workoutStarter?.startWorkout(runDetail, workoutId, locationEnabled, tagId)
    })
    viewModel.getHistoryCardModel().shareWorkoutSummary.observe(viewLifecycleOwner, Observer {
      // Re-evaluates the detached card's bindings so the captured image shows current values.
      shareHistorySummaryBinding.invalidateAll()
      shareTemplateCreator.shareView(shareHistorySummaryBinding.root, this)
    })
    viewModel.getNavigationEvent().observe(viewLifecycleOwner, Observer {
      findNavController().popBackStack()
    })
    binding.rclHistoryWorkouts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // For example, with 20 items and position 19 last visible, 20 and 19 are passed and the
        // view model decides whether to fetch another page.
        val totalItemCount: Int = layoutManager.itemCount
        val lastVisibleItem: Int = layoutManager.findLastVisibleItemPosition()
        viewModel.loadMoreIfNeeded(totalItemCount, lastVisibleItem)
      }
    })

    registerNetworkCallback()
  }

    /**
     * The callback is registered on each call to setupBinding and unregistered when the view is
     * destroyed.
     */
    private fun registerNetworkCallback() {
    (requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerNetworkCallback(
      NetworkRequest.Builder()
        .build(),
      object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
          super.onAvailable(network)
          // Runs each time any matching network becomes available, so it can be called many times.
          viewModel.getAuthenticationCheckerUnused()
        }
      }.also { networkCallback = it })
  }

  override fun onDestroyView() {
    // Unregistered before super, while the activity is still reachable. It is then nulled so a
    // repeated call does nothing.
    networkCallback?.let {
      (requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
    }
    networkCallback = null
    super.onDestroyView()
  }

  override fun onWorkoutEssenceSaved(workout: WorkoutEssenceResponse) {
    // The order matters: tag and id are stored before the load, and the run-detail observer reads
    // them afterwards.
    workout.tag?.run { tagId = this.id }
    workoutId = workout.id
    viewModel.loadRunDetail(workout.runId)
  }

    override fun onWorkoutEssenceUpdated(workout: WorkoutEssenceResponse) {
    // Only the workout detail is loaded here. The stored id goes out later with the navigation
    // bundle.
    viewModel.loadWorkoutDetail(workout.id)
    workoutId = workout.id
  }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A result code of -2 shows a general error and skips the permission handling.
    if (resultCode == -2) {
      viewModel.showGeneralError()
    } else {
      (viewModel.getRunDetail().value ?: runDetailResponse)?.let {
        workoutStarter?.onPermissionResult(requestCode, resultCode, it, workoutId, locationEnabled, tagId)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    savedInstanceState?.let {
      @Suppress("DEPRECATION")
      runDetailResponse = it.getParcelable<Parcelable>("run") as? RunDetailResponse
    }
    workoutStarter = WorkoutStarter(this, eventSender)
  }

  override fun onDestroy() {
  super.onDestroy()
  // Clears the images cached for sharing
  File(activity?.cacheDir, "images").deleteRecursively()
}

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Writes null when no run detail has been loaded, and onCreate then restores null.
    outState.putParcelable("run", viewModel.getRunDetail().value)
  }

  override fun onWorkoutEssenceLoaded(workout: WorkoutEssenceResponse) {
    // A loaded callback deletes the workout with that id through the view model.
    viewModel.deleteWorkout(workout.id)
    }

    private class LoadingObserver(private val adapter: HistoryAdapter) : Observer<Boolean> {
        /**
         * The loading flag is passed straight to the adapter.
         */
        override fun onChanged(value: Boolean) {
            // The loading flag is given to the adapter so it can track the list's loading state.
            adapter.setLoading(value)
        }
    }

    private class WorkoutListObserver(
    private val adapter: HistoryAdapter
  ) : Observer<List<WorkoutEssenceResponse>> {
        override fun onChanged(value: List<WorkoutEssenceResponse>) {
            // Each emission passes the whole list to the adapter rather than only the new items.
            adapter.setWorkouts(value)
        }
    }
}
