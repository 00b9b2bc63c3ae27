/*
 * Shows the units-of-measure picker, binding the layout to its view model and reacting to two
 * view-model events. A retry event navigates back. An error event carries dialog values, which
 * DialogFactory builds into a dialog styled with the injected company theme. An analytics event
 * naming this screen is sent when the fragment is created.
 */
package com.obsavo.vitesse.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.SelectUnitsOfMeasureBinding2
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectUnitsOfMeasureFragment :
    Hilt_SelectUnitsOfMeasureFragment<SelectUnitsOfMeasureBinding2>() {

    private val viewModelLazy = viewModels<SelectUnitsOfMeasureViewModel>()
    private val viewModel
        get() = viewModelLazy.value

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var companyTheme: CompanyTheme

    override fun setupBinding(binding: SelectUnitsOfMeasureBinding2, bundle: Bundle?) {
        binding.viewModel = viewModel
        // This handler only closes the screen and starts no new attempt itself.
        viewModel.retryEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { dialogValues ->
            context?.let {
                DialogFactory.create(it, dialogValues, companyTheme).show()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SelectUnitsOfMeasureBinding2 =
        SelectUnitsOfMeasureBinding2.inflate(LayoutInflater.from(parent?.context), parent, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the event is sent again if the fragment is recreated, for example
        // after a configuration change.
        eventSender.sendEvent("SettingsUnitsOfMeasureScreen")
    }
}
