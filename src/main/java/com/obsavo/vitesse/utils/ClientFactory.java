package com.obsavo.vitesse.utils;

/** Factory for {@link GarminOAuthService}. */

public final class ClientFactory implements k.a.a {
  public static GarminOAuthService newInstance() {
    return new GarminOAuthService();
  }
}
