/*
 * Shows the promo code screen and turns each outcome from its view model into navigation, a pop
 * back or an alert dialog, but only after the current animation has stopped. Each LiveData
 * observer subscribes to animationManager.whenAnimationStops() and defers its action into that
 * callback. Every such subscription is collected in viewDisposables, which onDestroyView clears.
 * The same animationManager is handed to the binding through AnimationBindingFactory, so the
 * layout's bindings and the waiting observers share one manager.
 */
package com.obsavo.vitesse.ui.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.PromoCodeFragmentBinding
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.animation.AnimationBindingFactory
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.viewmodel.subscriptions.PromoCodeViewModel
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

@AndroidEntryPoint
class PromoCodeFragment : PromoCodeHiltBase<PromoCodeFragmentBinding>() {

    @Inject
    lateinit var companyTheme: CompanyTheme

    private val viewModel: PromoCodeViewModel by viewModels()
    
    // Animation State Manager
    private val animationManager = AnimationStateManager()

    // Cancels the whenAnimationStops subscriptions made for the current view
    private val viewDisposables = CompositeDisposable()

    /**
     * Inflates with the container's context instead of the passed inflater. The extra binding
     * component lets layout bindings reach the shared animation manager.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PromoCodeFragmentBinding {
        // The binding component carries the animation manager
        return PromoCodeFragmentBinding.inflate(
            LayoutInflater.from(container?.context), 
            container, 
            false, 
            AnimationBindingFactory(animationManager)
        )
    }

    override fun setupBinding(binding: PromoCodeFragmentBinding, state: Bundle?) {
        // Binds the view model before any observer is attached, so the layout's expressions can
        // read it from the start.
        binding.viewModel = viewModel

        viewModel.trainingPlan.observe(viewLifecycleOwner) { trainingPlan ->
            // Wait for animation to finish before navigating
            animationManager.whenAnimationStops().subscribe {
                // The plan is passed to the coach screen under the argument key
                // trainingPlanResponse.
                val args = bundleOf("trainingPlanResponse" to trainingPlan)
                navigateSafe(R.id.promoCodeFragment, R.id.action_promoCodeFragment_to_coachFragment, args)
            }.addTo(viewDisposables)
        }

        viewModel.promoCodeNotFound.observe(viewLifecycleOwner) {
            animationManager.whenAnimationStops().subscribe {
                // An unknown code sends the user to coach category selection with no arguments.
                navigateSafe(R.id.promoCodeFragment, R.id.action_promoCodeFragment_to_selectCoachCategoryFragment)
            }.addTo(viewDisposables)
        }

        viewModel.successEvent.observe(viewLifecycleOwner) {
            animationManager.whenAnimationStops().subscribe {
                // Success returns to whatever screen opened this one.
                findNavController().popBackStack()
            }.addTo(viewDisposables)
        }

        viewModel.alert.observe(viewLifecycleOwner) { alert ->
            animationManager.whenAnimationStops().subscribe {
                // requireContext runs inside the deferred callback, after the animation ends; the
                // callback only reaches it while its subscription is still held in
                // viewDisposables.
                DialogFactory.createAlertDialog(requireContext(), alert, companyTheme).show()
            }.addTo(viewDisposables)
        }
    }

    override fun onDestroyView() {
        // Clearing before super cancels any action still waiting on an animation, so none runs
        // after the view is gone. clear rather than dispose keeps the container usable when the
        // view is created again.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
