/*
 * Shows the coach category picker and moves on to coach settings once a plan type is chosen. The
 * view model emits the chosen TrainingPlansTypeModel through planTypeEvent. The observer here
 * turns it into an action from SelectCoachCategoryFragmentDirections and navigates with it. An
 * analytics session starts when the fragment is created.
 */
package com.obsavo.vitesse.ui.coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obsavo.vitesse.databinding.SelectCoachCategoryBinding
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.navigateSafeWithDirections
import com.obsavo.vitesse.viewmodel.coach.SelectCoachCategoryViewModel
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectCoachCategoryFragment : HiltSelectCoachCategoryBaseFragment<SelectCoachCategoryBinding>() {
    @Inject lateinit var eventSender: AnalyticsTracker

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SelectCoachCategoryBinding =
        SelectCoachCategoryBinding.inflate(LayoutInflater.from(context), container, false)

    private val viewModel: SelectCoachCategoryViewModel by viewModels()

    override fun setupBinding(binding: SelectCoachCategoryBinding, savedInstanceState: Bundle?) {
        // Observed with the view's lifecycle owner, so events stop arriving once the view is
        // destroyed. The current destination id is passed to navigateSafeWithDirections together
        // with the action.
        viewModel.planTypeEvent.observe(viewLifecycleOwner, { trainingPlanType ->
            navigateSafeWithDirections(
                this,
                R.id.selectCoachCategoryFragment,
                SelectCoachCategoryFragmentDirections.toCoachSettings(trainingPlanType)
            )
        })
        // Hands the view model to the layout's data binding.
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session starts only when an activity is attached; with no activity the call is
        // skipped.
        activity?.let { eventSender.startSession(it) }
    }
}
