/*
 * Static setter that writes a resource provider straight into a WhatsNewScreenActivity field,
 * replacing any earlier value.
 */
package com.obsavo.vitesse.ui.newfeature;

import com.obsavo.vitesse.utils.ResourceProvider;

public final class WhatsNewScreenFieldInjector {

  public static void injectResourceManager(WhatsNewScreenActivity target,
      ResourceProvider resourceManager) {
    target.resourceManager = resourceManager;
  }
}
