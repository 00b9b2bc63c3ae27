/*
 * Edits the goal time from the user profile settings. EditGoalTimeViewModel drives the screen
 * through three observed events. navigateBackEvent pops back, alertEvent shows a themed dialog,
 * and pacePicker opens a time picker in the hosting activity, built from the event's callback and
 * positions together with TimePickerViewModel. The edit view model is also registered as an
 * observer of the fragment's own lifecycle.
 */
package com.obsavo.vitesse.ui.settings.userProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.FragmentEditGoalTimeBinding
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.openTimePicker
import com.obsavo.vitesse.viewmodel.onboarding.goalTime.TimePickerViewModel
import com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditGoalTimeFragment : EditGoalTimeHiltBase<FragmentEditGoalTimeBinding>() {
    @Inject
    lateinit var companyTheme: CompanyTheme

    /* ViewModel */
    private val editGoalTimeViewModel: EditGoalTimeViewModel by viewModels()

    /**
     * Scoped to this fragment, like the edit view model, so both are cleared when the fragment is
     * destroyed for good.
     */
    private val timePickerViewModel: TimePickerViewModel by viewModels()

    /* Binding setup */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEditGoalTimeBinding {
        return FragmentEditGoalTimeBinding.inflate(LayoutInflater.from(container?.context), container, false)
    }

    override fun setupBinding(binding: FragmentEditGoalTimeBinding, savedInstanceState: Bundle?) {
        val editGoalTimeViewModel = this.editGoalTimeViewModel

        /* observe events and react to changes */
        editGoalTimeViewModel.navigateBackEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        editGoalTimeViewModel.alertEvent.observe(viewLifecycleOwner) {
            // Null alerts are skipped, and no dialog is shown when the fragment has no context.
            it?.let {
                context?.run {
                    DialogFactory.DialogBuilder(
                        this,
                        it,
                        companyTheme
                    ).show()
                }
            }
        }
        editGoalTimeViewModel.pacePicker.observe(viewLifecycleOwner) {
            it?.let {
                // The picker needs the hosting activity, so with none attached the request is
                // dropped.
                activity?.run {
                    openTimePicker(
                        this,
                        it.callback,
                        timePickerViewModel,
                        it.positions
                    )
                }
            }
        }

        /* add observers */
        lifecycle.addObserver(editGoalTimeViewModel)

        /* Set Observables to binding */
        binding.viewModel = editGoalTimeViewModel
    }
}
