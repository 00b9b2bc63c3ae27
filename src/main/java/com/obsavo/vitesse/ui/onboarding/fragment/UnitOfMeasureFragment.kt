/*
 * Unit of measure step. setUpStep passes its fragment-scoped UnitOfMeasureViewModel to the base
 * class through setViewModel.
 */
package com.obsavo.vitesse.ui.onboarding.fragment

import androidx.fragment.app.viewModels
import com.obsavo.vitesse.viewmodel.onboarding.UnitOfMeasureViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnitOfMeasureFragment : HiltUnitOfMeasureFragmentBase<UnitOfMeasureViewModel>() {

  private val viewModel: UnitOfMeasureViewModel by viewModels()

  override fun setUpStep() {
    setViewModel(viewModel)
  }
}
