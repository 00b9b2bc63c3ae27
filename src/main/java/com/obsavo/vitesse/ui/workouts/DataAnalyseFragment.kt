/*
 * Shows the analysis screen for one workout and routes onward once the view model reports an
 * outcome. On binding, it locks the activity to portrait, registers observers for the analysis and
 * empty-data events, and sets the back press handling. It then hands the workout id from the
 * navigation arguments to the view model and starts loading. A finished analysis opens the workout
 * summary with the collected data in a bundle, while empty data opens the unsuccessful analysis
 * screen.
 */
package com.obsavo.vitesse.ui.workouts

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.obsavo.vitesse.databinding.FragmentDataAnalyseBinding
import com.obsavo.vitesse.utils.doNothingOnBackPressed
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.utils.restoreNotificationColorToDefault
import com.obsavo.vitesse.viewmodel.workouts.DataAnalyseViewModel
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataAnalyseFragment : BaseDataAnalyseFragment<FragmentDataAnalyseBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDataAnalyseBinding =
        FragmentDataAnalyseBinding.inflate(
            LayoutInflater.from(container?.context),
            container,
            false
        )

    private val viewModel: DataAnalyseViewModel by viewModels()
    private val navArgs: DataAnalyseFragmentArgs by navArgs()

    override fun setupBinding(binding: FragmentDataAnalyseBinding, savedInstanceState: Bundle?) {
        setUpObservers(binding, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreNotificationColorToDefault()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun setUpObservers(binding: FragmentDataAnalyseBinding, savedInstanceState: Bundle?) {
        // Portrait is requested each time the binding is set up, which is why the
        // SourceLockedOrientationActivity lint warning is suppressed on this method.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val workoutStartedSource = navArgs.workoutStartedSource
        with(viewModel) {
            analysisEvent.observe(viewLifecycleOwner) {
                // workoutId here is the view model's property
                val args = bundleOf(
                    "workoutId" to workoutId,
                    "diagramFields" to diagramLiveData.value,
                    "calculatedWorkout" to summaryLiveData.value,
                    "workoutStartedScreen" to workoutStartedSource
                ).apply {
                    // Feedback is added only when present, so when there is none the summary
                    // screen finds the "historyFeedback" key missing rather than set.
                    feedbackLiveData.value?.let { putInt("historyFeedback", it) }
                }
                this@DataAnalyseFragment.navigateSafe(
                    R.id.dataAnalyseFragment,
                    R.id.action_dataAnalyseFragment_to_workoutSummaryFragment, args
                )
            }
            emptyDataEvent.observe(viewLifecycleOwner) {
                this@DataAnalyseFragment.navigateSafe(
                    R.id.dataAnalyseFragment,
                    R.id.action_dataAnalyseFragment_to_unsuccessfulDataAnalyseFragment,
                )
            }

            doNothingOnBackPressed(this@DataAnalyseFragment)

            val workoutId = navArgs.workoutId
            // With no workout id in the arguments, nothing is stored or loaded. Otherwise, the id
            // is saved on the view model before loading, so the analysis bundle later carries the
            // same id that was loaded.
            workoutId?.let {
                this.workoutId = it
                loadWorkout(it)
            }
            binding.setViewModel(this)
        }
    }
}
