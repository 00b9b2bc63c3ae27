/*
 * Height step. setUpStep passes its fragment-scoped HeightViewModel to the base class through
 * setViewModel, as the other steps do.
 */
package com.obsavo.vitesse.ui.onboarding.fragment

import androidx.fragment.app.viewModels
import com.obsavo.vitesse.viewmodel.onboarding.HeightViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HeightFragment : HiltHeightFragmentBase<HeightViewModel>() {

  private val viewModel: HeightViewModel by viewModels()

  override fun setUpStep() {
    this.setViewModel(viewModel)
  }
}
