/*
 * Lets the user pick a calorie measurement option from a two-column grid in settings.
 * CalorieOptionAdapter receives the view model's selectedOption and this fragment as its listener.
 * A chosen option comes back through onCalorieMeasurementSelected and is passed to
 * CalorieMeasurementViewModel.onOptionChosen. Whenever the view model emits refreshEvent, the
 * fragment navigates back. A screen event is sent to AnalyticsTracker when the fragment is
 * created.
 */
package com.obsavo.vitesse.ui.settings.calorieMeasurement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.FragmentCalorieMeasurementBinding
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.CalorieMeasurementListener
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CalorieMeasurementFragment :
    HiltBindingFragment<FragmentCalorieMeasurementBinding>(),
    CalorieMeasurementListener {
    /* ViewModel */
    private val viewModel: CalorieMeasurementViewModel by viewModels()

    @Inject
    lateinit var resourceManager: ResourceProvider

    @Inject
    lateinit var companyTheme: CompanyTheme

    @Inject
    lateinit var eventSender: AnalyticsTracker

    /* Binding setup */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCalorieMeasurementBinding {
        return FragmentCalorieMeasurementBinding.inflate(LayoutInflater.from(container?.context), container, false)
    }

    override fun setupBinding(binding: FragmentCalorieMeasurementBinding, savedInstanceState: Bundle?) {
        val viewModel = this.viewModel

        /* Create Adapter */
        val adapter = CalorieOptionAdapter(
            viewLifecycleOwner,
            viewModel.selectedOption,
            this,
            resourceManager,
            companyTheme
        )

        // Two spans per row, so five options lay out as three rows, with one item alone in the
        // last row.
        binding.optionsList.layoutManager = GridLayoutManager(context, 2)
        binding.optionsList.adapter = adapter

        /* observe events and react to changes */
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            // Observed with the view lifecycle, so no navigation is triggered after the view is
            // destroyed.
            findNavController().navigateUp()
        }

        /* Set Observables to binding */
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent each time a fragment instance is created, which includes recreation after a
        // configuration change. Hilt has already injected eventSender by this point.
        eventSender.sendEvent("SettingsCalorieMeasurementScreen")
    }

    override fun onCalorieMeasurementSelected(option: CalorieOption) {
        viewModel.onOptionChosen(option)
    }
}
