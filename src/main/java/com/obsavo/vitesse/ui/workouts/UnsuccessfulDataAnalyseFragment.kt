/*
 * Screen for a run whose data could not be analysed. The layout is bound to
 * UnsuccessfulDataAnalyseViewModel, and any value on its historyEvents moves navigation from this
 * destination to the history screen.
 */
package com.obsavo.vitesse.ui.workouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obsavo.vitesse.databinding.FragmentUnsuccessfulDataAnalyseBinding
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.viewmodel.workouts.UnsuccessfulDataAnalyseViewModel
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when a finished run could not be analysed; its button leads to the history list.
 */
@AndroidEntryPoint
class UnsuccessfulDataAnalyseFragment :
    BaseUnsuccessfulDataAnalyseFragment<FragmentUnsuccessfulDataAnalyseBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUnsuccessfulDataAnalyseBinding =
        FragmentUnsuccessfulDataAnalyseBinding.inflate(
            LayoutInflater.from(container?.context),
            container,
            false
        )

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes together
     * with the fragment.
     */
    private val viewModel: UnsuccessfulDataAnalyseViewModel by viewModels()

    override fun setupBinding(binding: FragmentUnsuccessfulDataAnalyseBinding, savedInstanceState: Bundle?) {
        // The emitted value is ignored: every emission triggers the same history navigation. The
        // observer stops with the view lifecycle.
        viewModel.historyEvents.observe(viewLifecycleOwner) {
            navigateSafe(
                R.id.unsuccessfulDataAnalyseFragment,
                R.id.action_unsuccessfulDataAnalyseFragment_to_historyFragment
            )
        }
        // Gives the layout's expressions the view model, so its button can reach historyEvents
        // without code here.
        binding.setViewModel(viewModel)
    }
}
