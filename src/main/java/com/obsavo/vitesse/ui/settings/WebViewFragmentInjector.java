package com.obsavo.vitesse.ui.settings;

/**
 * Declares one method that injects dependencies into a given WebViewFragment.
 */
public interface WebViewFragmentInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
