/*
 * Shows the user metrics summary and sends each view-model event to a destination: a navigation
 * action, the Google Fit permissions activity, or the store page of the Google Fit app. On every
 * resume it checks whether the Google Fit package is installed and stores the result in
 * viewModel.permissionGranted, so the value is refreshed after the user returns from the store.
 * The view model also observes the fragment's lifecycle. Its isSyncing value starts and stops a
 * rotation on the toolbar icon.
 */
package com.obsavo.vitesse.ui.usermetrics

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obsavo.vitesse.databinding.FragmentUserMetricsSummaryBinding
import com.obsavo.vitesse.ui.onboarding.GoogleFitPermissionsActivity
import com.obsavo.vitesse.utils.animateImageRotation
import com.obsavo.vitesse.utils.goToStore
import com.obsavo.vitesse.utils.isPackageInstalled
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModel
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserMetricsSummaryFragment :
    UserMetricsFragmentBase<FragmentUserMetricsSummaryBinding>() {
    private val viewModel: UserMetricsSummaryViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserMetricsSummaryBinding = FragmentUserMetricsSummaryBinding.inflate(
        LayoutInflater.from(container?.context),
        container,
        false
    )

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so an app installed or removed while this screen was in the
        // background is picked up.
        checkGoogleFitInstalled()
    }

    private fun checkGoogleFitInstalled() {
        viewModel.permissionGranted =
            isPackageInstalled("com.google.android.apps.fitness", requireActivity().packageManager)
    }

    override fun setupBinding(binding: FragmentUserMetricsSummaryBinding, state: Bundle?) {
        // Attached to the fragment's lifecycle rather than viewLifecycleOwner, so the view model
        // gets the fragment's own lifecycle events.
        lifecycle.addObserver(viewModel)

        binding.userMetricsSummaryViewModel = viewModel

        // A steps event opens the settings graph.
        viewModel.stepsEvent.observe(viewLifecycleOwner) {
            navigateSafe(
                R.id.userMetricsSummaryFragment,
                R.id.action_userMetricsFragment_to_settingsGraph
            )
        }

        viewModel.caloriesEvent.observe(viewLifecycleOwner) {
            // A calories event opens the history screen.
            navigateSafe(
                R.id.userMetricsSummaryFragment,
                R.id.action_userMetricsFragment_to_HistoryFragment
            )
        }

        viewModel.distanceEvent.observe(viewLifecycleOwner) {
            // A distance event starts GoogleFitPermissionsActivity as a separate activity, not as
            // a navigation destination.
            val intent = Intent(activity, GoogleFitPermissionsActivity::class.java)
            startActivity(intent)
        }

        viewModel.syncEvent.observe(viewLifecycleOwner) {
            navigateSafe(
                R.id.userMetricsSummaryFragment,
                R.id.action_userMetricsSummaryFragment_to_healthDataSourceFragment2
            )
        }

        viewModel.settingsEvent.observe(viewLifecycleOwner) {
            // Opens the store listing for the same package id that the installed check uses.
            goToStore(
                requireActivity(),
                "com.google.android.apps.fitness"
            )
        }

        viewModel.isSyncing.observe(viewLifecycleOwner) { isSyncing ->
            if (isSyncing) {
                // The icon keeps rotating until isSyncing turns false, which clears the animation.
                binding.toolbarInclude.icon.animateImageRotation()
            } else {
                binding.toolbarInclude.icon.clearAnimation()
            }
        }
    }
}
