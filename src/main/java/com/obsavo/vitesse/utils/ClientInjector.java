package com.obsavo.vitesse.utils;

/** Sets the injected members of {@link GarminOAuthService}. */

public final class ClientInjector {
  /**
   * Sets the resource provider on an existing instance.
   */
  public static void injectClient(GarminOAuthService instance, ResourceProvider resourceProvider) {
    instance.resourceManager = resourceProvider;
  }
}
