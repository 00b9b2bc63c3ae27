/*
 * Connects Garmin accounts. The bound view model's connect event navigates back up. Its health and
 * training events both open the Garmin web view, told apart only by the GarminApiType string
 * passed as the argument. The toggles are re-synced on every resume, which includes coming back to
 * this screen.
 */
package com.obsavo.vitesse.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.api.user.response.GarminApiType
import com.obsavo.vitesse.databinding.ConnectGarminBinding
import com.obsavo.vitesse.utils.navigateSafeWithDirections
import com.obsavo.vitesse.viewmodel.settings.ConnectGarminViewModel
import com.vitesserunning.R

class ConnectGarminFragment : ConnectGarminFragmentBase<ConnectGarminBinding>() {
    private val viewModel by viewModels<ConnectGarminViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConnectGarminBinding =
        ConnectGarminBinding.inflate(
            LayoutInflater.from(container?.context),
            container,
            false
        )

    override fun setupBinding(binding: ConnectGarminBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        viewModel.connectEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.healthEvent.observe(viewLifecycleOwner) {
            // Passes this fragment's destination id along with the directions, and passes the API
            // type as its string form rather than as the enum.
            navigateSafeWithDirections(
                R.id.connectGarminFragment,
                ConnectGarminFragmentDirections.actionToGarminWebViewFragment(
                    GarminApiType.HEALTH.toString()
                )
            )
        }

        viewModel.trainingEvent.observe(viewLifecycleOwner) {
            navigateSafeWithDirections(
                R.id.connectGarminFragment,
                ConnectGarminFragmentDirections.actionToGarminWebViewFragment(
                    GarminApiType.TRAINING.toString()
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume on every resume, not only the first one, so the toggle state
        // is refreshed each time the screen becomes active again.
        viewModel.syncToggles()
    }
}
