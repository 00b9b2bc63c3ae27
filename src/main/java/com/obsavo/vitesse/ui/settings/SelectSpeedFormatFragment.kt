/*
 * Shows the speed format picker. The layout is bound to its view model, and a reset signal from
 * the view model navigates back. An analytics event naming this screen is sent when the fragment
 * is created.
 */
package com.obsavo.vitesse.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.databinding.FragmentSelectSpeedFormatBinding
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.viewmodel.settings.SelectSpeedFormatViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectSpeedFormatFragment : Hilt_SelectSpeedFormatFragment<FragmentSelectSpeedFormatBinding>() {

    private val viewModelLazy = viewModels<SelectSpeedFormatViewModel>()
    private val viewModel
        get() = viewModelLazy.value

    @Inject
    lateinit var eventSender: AnalyticsTracker

    override fun setupBinding(binding: FragmentSelectSpeedFormatBinding, bundle: Bundle?) {
        binding.viewModel = viewModel
        // Observed with the view lifecycle owner, so a signal that arrives after the view is
        // destroyed does not try to navigate.
        viewModel.resetSignal.observe(viewLifecycleOwner) { findNavController().navigateUp() }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentSelectSpeedFormatBinding =
        FragmentSelectSpeedFormatBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it fires per fragment instance. A configuration change that
        // recreates the fragment sends the event again.
        eventSender.sendEvent("RunSettingsSpeedScreen")
    }
}
