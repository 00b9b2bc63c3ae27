/*
 * Supplies GarminOAuthService instances, through a static method and as a Provider whose get()
 * builds a new one on each call.
 */
package com.obsavo.vitesse.utils;

/** Factory for {@link GarminOAuthService}. */

public final class ClientFactory implements javax.inject.Provider<GarminOAuthService> {
  public static GarminOAuthService newInstance() {
    return new GarminOAuthService();
  }

  @Override
  public GarminOAuthService get() {
    return newInstance();
  }
}
