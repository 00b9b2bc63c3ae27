/*
 * Declares the one method a component offers to inject a SelectCoachCategoryFragment.
 */
package com.obsavo.vitesse.ui.coach;

public interface SelectCoachCategoryFragmentInjector {
  void inject(SelectCoachCategoryFragment selectCoachCategoryFragment);
}
