/*
 * Declares the injection entry point that fills a WhatsNewScreenActivity's fields.
 */
package com.obsavo.vitesse.ui.newfeature;

public interface WhatsNewScreenComponent {
  void inject(WhatsNewScreenActivity activity);
}
