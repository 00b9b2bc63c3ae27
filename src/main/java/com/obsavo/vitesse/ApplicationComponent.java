/*
 * Declares the one method that takes a VitesseApp for injection.
 */
package com.obsavo.vitesse;

public interface ApplicationComponent {
  void inject(VitesseApp vitesseApp);
}
