/*
 * Shows the birthday step. Its layout is bound to a BirthDayViewModel, and that view model is
 * given the same user details object that the host activity's view model is building. Changes made
 * on this step therefore land in the shared request.
 */
package com.obsavo.vitesse.ui.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obsavo.vitesse.databinding.FragmentOnboardingBirthdayBinding
import com.obsavo.vitesse.ui.onboarding.OnboardingHost
import com.obsavo.vitesse.viewmodel.onboarding.BirthDayViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BirthDayFragment : HiltBirthDayFragmentBase<FragmentOnboardingBirthdayBinding>() {

  private val viewModel: BirthDayViewModel by viewModels()

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentOnboardingBirthdayBinding.inflate(LayoutInflater.from(container?.context), container, false)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    (activity as? OnboardingHost)?.let {
      // This runs only when the activity is an OnboardingHost. Otherwise userDetails keeps the
      // view model's own value.
      viewModel.userDetails = it.getUserDetails()
    }
  }

  override fun setupBinding(binding: FragmentOnboardingBirthdayBinding, savedInstanceState: Bundle?) {
    binding.setViewModel(viewModel)
  }
}
