/*
 * Static setters that assign each dependency to the matching field of an EventDetailsFragment: the
 * company theme, the analytics tracker, the ephemeral key provider and the resource provider. Each
 * writes straight into the fragment's field without checking its argument, so those fields must be
 * reachable from this package.
 */
package com.obsavo.vitesse.ui.events.details;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ApiEphemeralKeyProvider;
import com.obsavo.vitesse.utils.ResourceProvider;

public final class EventDetailsFragmentFields {
  public static void injectCompanyTheme(EventDetailsFragment instance, CompanyTheme companyTheme) {
    instance.companyTheme = companyTheme;
  }

  public static void injectEventSender(EventDetailsFragment instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectKeyProvider(EventDetailsFragment instance, ApiEphemeralKeyProvider keyProvider) {
    instance.keyProvider = keyProvider;
  }

  public static void injectResourceManager(EventDetailsFragment instance, ResourceProvider resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
