/*
 * Builds UserProfileSectionModel instances from four javax.inject providers. create only wraps the
 * providers in a factory. get() pulls one value from each provider on every call, in parameter
 * order, and passes them through newInstance to the model's constructor, so every get() yields a
 * new model.
 */
package com.obsavo.vitesse.data.models.history;

import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.utils.ResourceProvider;

import javax.inject.Provider;

public final class UserProfileSectionModel_Factory
    implements Provider<UserProfileSectionModel> {
  /**
   * Supplies UserPreferences despite its name, and its value becomes the first constructor
   * argument.
   */
  private final Provider<UserPreferences> userSharedPreferencesProvider;

  private final Provider<ResourceProvider> resourceManagerProvider;

  private final Provider<AnalyticsTracker> eventSenderProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public UserProfileSectionModel_Factory(
      Provider<UserPreferences> userSharedPreferencesProvider,
      Provider<ResourceProvider> resourceManagerProvider,
      Provider<AnalyticsTracker> eventSenderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public UserProfileSectionModel get() {
    // The providers are queried on every call and in this order. A provider that throws stops the
    // build, and its exception propagates to the caller.
    return newInstance(
        userSharedPreferencesProvider.get(),
        resourceManagerProvider.get(),
        eventSenderProvider.get(),
        dateFormatterProvider.get());
  }

  public static UserProfileSectionModel_Factory create(
      Provider<UserPreferences> userSharedPreferencesProvider,
      Provider<ResourceProvider> resourceManagerProvider,
      Provider<AnalyticsTracker> eventSenderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new UserProfileSectionModel_Factory(
        userSharedPreferencesProvider,
        resourceManagerProvider,
        eventSenderProvider,
        dateFormatterProvider);
  }

  public static UserProfileSectionModel newInstance(
      UserPreferences userSharedPreferences,
      ResourceProvider resourceManager,
      AnalyticsTracker eventSender,
      DateFormatter dateFormatter) {
    return new UserProfileSectionModel(
        userSharedPreferences,
        resourceManager,
        eventSender,
        dateFormatter);
  }
}
