/*
 * Runner type picker step. It uses the base class's picker binding and reports each chosen runner
 * type back to the onboarding activity.
 */
package com.obsavo.vitesse.ui.onboarding.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.obsavo.vitesse.databinding.FragmentOnboardingPickerBinding
import com.obsavo.vitesse.ui.onboarding.OnboardingHost
import com.obsavo.vitesse.viewmodel.onboarding.TypeOfRunnerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TypeOfRunnerFragment : HiltTypeOfRunnerFragmentBase<TypeOfRunnerViewModel>() {

  private val viewModel: TypeOfRunnerViewModel by viewModels()

  override fun setUpStep() {
    setViewModel(viewModel)
  }

  override fun setupBinding(binding: FragmentOnboardingPickerBinding, instanceState: Bundle?) {
    super.setupBinding(binding, instanceState)

    (getViewModel() as TypeOfRunnerViewModel).runnerType.observe(viewLifecycleOwner, Observer { typeOfRunner ->
      (activity as? OnboardingHost)?.let {
        // Each emitted type is forwarded to the host, which passes it to the shared view model's
        // onRunnerTypeChanged. Observing with viewLifecycleOwner stops updates once the view is
        // destroyed.
        it.onTypeOfRunnerSelected(typeOfRunner)
      }
    })
  }
}
