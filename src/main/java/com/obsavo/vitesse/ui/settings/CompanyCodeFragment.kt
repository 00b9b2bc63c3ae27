/*
 * Lets the user enter a company code. The layout is inflated with an AnimationBindingFactory, so
 * its animations report to the same AnimationStateManager the fragment waits on. The completion
 * event navigates up and the error event shows a themed dialog, and both wait for that manager to
 * say animations have stopped. Their subscriptions go into viewDisposables, which is cleared when
 * the view is destroyed, so no pending wait fires after the view is gone.
 */
package com.obsavo.vitesse.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.CompanyCodeFragmentBinding
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.animation.AnimationBindingFactory
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.viewmodel.settings.CompanyCodeViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CompanyCodeFragment : CompanyCodeFragmentBase<CompanyCodeFragmentBinding>() {
    @Inject
    lateinit var companyTheme: CompanyTheme

    private val viewModel by viewModels<CompanyCodeViewModel>()

    private val animationManager = AnimationStateManager()

    /**
     * Holds only subscriptions tied to the current view. clear, unlike dispose, leaves it usable
     * if the view is created again.
     */
    private val viewDisposables = CompositeDisposable()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CompanyCodeFragmentBinding =
        CompanyCodeFragmentBinding.inflate(
            LayoutInflater.from(container?.context),
            container,
            false,
            AnimationBindingFactory(animationManager)
        )

    override fun setupBinding(binding: CompanyCodeFragmentBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        viewModel.completeEvent.observe(viewLifecycleOwner) {
            animationManager.whenAnimationStops().subscribe {
                findNavController().navigateUp()
            }.addTo(viewDisposables)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { dialogError ->
            animationManager.whenAnimationStops().subscribe {
                // requireContext would throw once the fragment is detached, so the wait ends with
                // the view.
                DialogFactory.create(requireContext(), dialogError, companyTheme)
                    .show()
            }.addTo(viewDisposables)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that pending waits are cancelled while the view still exists.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
