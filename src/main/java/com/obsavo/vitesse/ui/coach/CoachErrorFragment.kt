/*
 * Shows the coach error screen, asks the view model to retry loading, and routes the user from
 * there based on which result comes back. A training plan goes on to the coach screen with the
 * plan in the arguments. A not-found event leads to coach category selection, and a subscriptions
 * event leads to subscription activation. Every navigation call passes this fragment's destination
 * id along with the action.
 */
package com.obsavo.vitesse.ui.coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obsavo.vitesse.api.coach.response.TrainingPlanResponse
import com.obsavo.vitesse.databinding.CoachErrorBinding
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.utils.navigateSafeWithDirections
import com.obsavo.vitesse.viewmodel.coach.CoachErrorViewModel
import com.vitesserunning.R

class CoachErrorFragment: Hilt_CoachErrorFragment<CoachErrorBinding>() {
    private val viewModel by viewModels<CoachErrorViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CoachErrorBinding {
        // Builds the binding from the fragment's context rather than the given inflater;
        // attachToRoot is false because the fragment framework adds the view to the container
        // itself.
        return CoachErrorBinding.inflate(LayoutInflater.from(context), container, false)
    }

    override fun setupBinding(binding: CoachErrorBinding, savedInstanceState: Bundle?) {
        viewModel.retry(false)

        viewModel.trainingPlan.observe(viewLifecycleOwner) { response: TrainingPlanResponse ->
            val args = Bundle()
            // The plan is passed as a Parcelable under the key "trainingPlanResponse", which the
            // coach destination must read with the same string.
            args.putParcelable("trainingPlanResponse", response)
            navigateSafe(
                R.id.coachErrorFragment,
                R.id.action_coachErrorFragment_to_coachFragment,
                args)
        }

        viewModel.notFoundEvent.observe(viewLifecycleOwner) {
            navigateSafe(R.id.coachErrorFragment, R.id.action_coachErrorFragment_to_selectCoachCategoryFragment)
        }

        viewModel.subscriptionsEvent.observe(viewLifecycleOwner) {
            // The Directions object carries the true argument to the activate-subscription action.
            navigateSafeWithDirections(
                R.id.coachErrorFragment,
                CoachErrorFragmentDirections.companion.actionToActivateSubscription(true)
            )
        }

        // Set after the observers are registered, so layout expressions can bind to the view
        // model's data and handlers.
        binding.viewModel = viewModel
    }
}
