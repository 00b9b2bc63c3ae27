/*
 * Shows the duration picker for one run segment. The segment name from the navigation arguments
 * becomes a RunSegment and is passed to the view model, which also observes the fragment lifecycle
 * and is bound to the layout. When the view model fires its reset event, the screen pops itself
 * off the back stack.
 */
package com.obsavo.vitesse.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.databinding.SelectDurationFragmentBinding
import com.obsavo.vitesse.viewmodel.settings.RunSettingsViewModel
import com.obsavo.vitesse.viewmodel.settings.SelectDurationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectDurationFragment : SelectDurationHiltFragment<SelectDurationFragmentBinding>() {

    private val viewModelLazy = viewModels<SelectDurationViewModel>()
    private val viewModel
        get() = viewModelLazy.value

    override fun setupBinding(binding: SelectDurationFragmentBinding, bundle: Bundle?) {
        // Tied to the view lifecycle, so the callback stops once this view is destroyed.
        viewModel.resetEvent.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        arguments?.let {
            val safeArgs = SelectDurationFragmentArgs.fromBundle(it)
            // valueOf throws IllegalArgumentException unless selectedOption exactly matches a
            // RunSegment constant name. With no arguments at all, setSegment is never called.
            viewModel.setSegment(
                RunSettingsViewModel.RunSegment.valueOf(safeArgs.selectedOption))
        }
        lifecycle.addObserver(viewModel)
        binding.viewModel = viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SelectDurationFragmentBinding =
        SelectDurationFragmentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
}
