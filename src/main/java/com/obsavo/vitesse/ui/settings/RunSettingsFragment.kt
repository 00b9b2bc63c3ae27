/*
 * Shows the run settings screen bound to RunSettingsViewModel and routes its three events.
 * resetEvent returns to the previous screen, selectedSegment opens the warm-up screen with the
 * chosen value, and resetSignal opens the speed format screen.
 */
package com.obsavo.vitesse.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.databinding.FragmentRunSettingsBinding
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.utils.navigateSafeWithDirections
import com.obsavo.vitesse.viewmodel.settings.RunSettingsViewModel
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RunSettingsFragment : RunSettingsFragmentHiltFragment<ViewDataBinding>() {
    private val viewModel: RunSettingsViewModel by viewModels()

    override fun setupBinding(binding: ViewDataBinding, savedInstanceState: Bundle?) =
        bindViews(binding as FragmentRunSettingsBinding, savedInstanceState)

    fun bindViews(binding: FragmentRunSettingsBinding, savedInstanceState: Bundle?) {
        viewModel.resetEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // The selected value is passed on as a string workoutId, so a value of 7 becomes "7" in
        // the generated directions.
        viewModel.selectedSegment.observe(viewLifecycleOwner) {
            val workoutId = it.toString()
            val action =
                RunSettingsFragmentDirections.companion.actionRunSettingsFragmentToWarmUpFragment(workoutId)
            // The helper gets this fragment and the generated action, together with the id of this
            // screen's destination.
            navigateSafeWithDirections(
                this,
                R.id.runSettingsFragment,
                action
            )
        }
        // Unlike resetEvent, which pops back, resetSignal moves forward to the speed format
        // screen. It uses a plain action id rather than generated directions, and no arguments are
        // passed.
        viewModel.resetSignal.observe(viewLifecycleOwner) {
            navigateSafe(
                this,
                R.id.runSettingsFragment,
                R.id.action_runSettingsFragment_to_selectSpeedFormatFragment
            )
        }
        binding.viewModel = viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRunSettingsBinding =
        FragmentRunSettingsBinding.inflate(LayoutInflater.from(container?.context), container, false)
}
