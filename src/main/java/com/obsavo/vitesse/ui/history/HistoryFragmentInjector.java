/*
 * HiltHistoryFragmentBase casts its generated component to this type and calls injectFragment
 * once.
 */
package com.obsavo.vitesse.ui.history;

public interface HistoryFragmentInjector {
  void injectFragment(HistoryFragment historyFragment);
}
