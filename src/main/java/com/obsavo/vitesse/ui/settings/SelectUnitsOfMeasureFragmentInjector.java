package com.obsavo.vitesse.ui.settings;

/**
 * Declares one method that injects dependencies into a given SelectUnitsOfMeasureFragment.
 */
public interface SelectUnitsOfMeasureFragmentInjector {
  void injectSelectUnitsOfMeasureFragment(SelectUnitsOfMeasureFragment selectUnitsOfMeasureFragment);
}
