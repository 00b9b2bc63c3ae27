/*
 * Weight step. setUpStep passes its fragment-scoped WeightViewModel to the base class through
 * setViewModel.
 */
package com.obsavo.vitesse.ui.onboarding.fragment

import androidx.fragment.app.viewModels
import com.obsavo.vitesse.viewmodel.onboarding.WeightViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeightFragment : HiltWeightFragmentBase<WeightViewModel>() {

  private val viewModel: WeightViewModel by viewModels()

  override fun setUpStep() {
    setViewModel(viewModel)
  }
}
