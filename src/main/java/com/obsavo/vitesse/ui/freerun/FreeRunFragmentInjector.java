/*
 * HiltInjectableFragment casts its generated component to this type and calls injectFragment once.
 */
package com.obsavo.vitesse.ui.freerun;

public interface FreeRunFragmentInjector {
  void injectFragment(FreeRunFragment freeRunFragment);
}
