/*
 * Shows the health data source screen bound to HealthDataSourceViewModel and reacts to its events.
 * When Google is reported unavailable it opens GoogleFitPermissionsActivity, and on navigateEvent
 * it returns to the previous screen.
 */
package com.obsavo.vitesse.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.databinding.FragmentHealthDataSourceBinding
import com.obsavo.vitesse.ui.onboarding.GoogleFitPermissionsActivity
import com.obsavo.vitesse.viewmodel.settings.HealthDataSourceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HealthDataSourceFragment : Hilt_HealthDataSourceFragment<ViewDataBinding>() {
    private val viewModel: HealthDataSourceViewModel by viewModels()

    override fun setupBinding(binding: ViewDataBinding, savedInstanceState: Bundle?) =
        bindViews(binding as FragmentHealthDataSourceBinding, savedInstanceState)

    fun bindViews(binding: FragmentHealthDataSourceBinding, savedInstanceState: Bundle?) {
        // The view model must be a LifecycleObserver. It is registered on the fragment's own
        // lifecycle rather than the view lifecycle, so it keeps getting callbacks while the
        // fragment exists even if its view is destroyed.
        lifecycle.addObserver(viewModel)
        binding.viewModel = viewModel
        viewModel.googleUnavailableEvent.observe(viewLifecycleOwner) {
            val intent = Intent(activity, GoogleFitPermissionsActivity::class.java)
            startActivity(intent)
        }
        viewModel.navigateEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    /**
     * The inflated view is not attached to container, because the fragment framework attaches it
     * itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHealthDataSourceBinding = FragmentHealthDataSourceBinding.inflate(
        LayoutInflater.from(container?.context),
        container,
        false
    )
}
