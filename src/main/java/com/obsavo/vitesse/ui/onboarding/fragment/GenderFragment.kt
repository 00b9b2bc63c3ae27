/*
 * Gender step. setUpStep passes its fragment-scoped GenderViewModel to the base class through
 * setViewModel.
 */
package com.obsavo.vitesse.ui.onboarding.fragment

import androidx.fragment.app.viewModels
import com.obsavo.vitesse.viewmodel.onboarding.GenderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenderFragment : HiltGenderFragmentBase<GenderViewModel>() {

  private val viewModel: GenderViewModel by viewModels()

  override fun setUpStep() {
    setViewModel(viewModel)
  }
}
