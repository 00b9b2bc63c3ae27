/*
 * Builds HistoryCardModel instances from nine javax.inject Provider dependencies. The static
 * create method only wraps the nine providers in a new factory and fetches no value at that point.
 * Each call to get() asks every provider for one value, in constructor-parameter order. It hands
 * those values to newInstance, which passes them to the HistoryCardModel constructor in the same
 * order. So every get() returns a new model, and whether models share dependencies depends on what
 * the providers return.
 */
package com.obsavo.vitesse.data.models.history;

import com.obsavo.vitesse.data.history.HistoryRepository;
import com.obsavo.vitesse.data.preferences.CalorieSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.CalorieFormatter;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HistoryCardModel_Factory implements Provider<HistoryCardModel> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  /**
   * The field names do not match their types: this one supplies CalorieSettings, and the
   * resourceManager, durationParser, distanceParser and eventSender providers supply
   * ResourceProvider, DurationFormatter, DistanceFormatter and AnalyticsTracker.
   */
  private final Provider<CalorieSettings> calorieMeasurementRepositoryProvider;

  private final Provider<CalorieFormatter> caloriesFormatterProvider;

  private final Provider<ResourceProvider> resourceManagerProvider;

  private final Provider<DurationFormatter> durationParserProvider;

  private final Provider<DistanceFormatter> distanceParserProvider;

  private final Provider<AnalyticsTracker> eventSenderProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CompanyTheme> companyThemeProvider;

  /**
   * Stores the providers without calling any of them, so building the factory does not create any
   * dependency.
   */
  public HistoryCardModel_Factory(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<CalorieSettings> calorieMeasurementRepositoryProvider,
      Provider<CalorieFormatter> caloriesFormatterProvider,
      Provider<ResourceProvider> resourceManagerProvider,
      Provider<DurationFormatter> durationParserProvider,
      Provider<DistanceFormatter> distanceParserProvider,
      Provider<AnalyticsTracker> eventSenderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CompanyTheme> companyThemeProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.calorieMeasurementRepositoryProvider = calorieMeasurementRepositoryProvider;
    this.caloriesFormatterProvider = caloriesFormatterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.durationParserProvider = durationParserProvider;
    this.distanceParserProvider = distanceParserProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.companyThemeProvider = companyThemeProvider;
  }

  @Override
  public HistoryCardModel get() {
    // Each provider's get() runs here once per call, in argument order. If any provider throws, no
    // model is built and the exception reaches the caller.
    return newInstance(
        historyRepositoryProvider.get(),
        calorieMeasurementRepositoryProvider.get(),
        caloriesFormatterProvider.get(),
        resourceManagerProvider.get(),
        durationParserProvider.get(),
        distanceParserProvider.get(),
        eventSenderProvider.get(),
        compositeDisposableProvider.get(),
        companyThemeProvider.get());
  }

  public static HistoryCardModel_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<CalorieSettings> calorieMeasurementRepositoryProvider,
      Provider<CalorieFormatter> caloriesFormatterProvider,
      Provider<ResourceProvider> resourceManagerProvider,
      Provider<DurationFormatter> durationParserProvider,
      Provider<DistanceFormatter> distanceParserProvider,
      Provider<AnalyticsTracker> eventSenderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CompanyTheme> companyThemeProvider) {
    return new HistoryCardModel_Factory(
        historyRepositoryProvider,
        calorieMeasurementRepositoryProvider,
        caloriesFormatterProvider,
        resourceManagerProvider,
        durationParserProvider,
        distanceParserProvider,
        eventSenderProvider,
        compositeDisposableProvider,
        companyThemeProvider);
  }

  /**
   * Builds a model straight from dependencies that are already made. The nine parameter types all
   * differ, so passing arguments in the wrong order to the HistoryCardModel constructor fails to
   * compile rather than silently mixing them up.
   */
  public static HistoryCardModel newInstance(
      HistoryRepository historyRepository,
      CalorieSettings calorieMeasurementRepository,
      CalorieFormatter caloriesFormatter,
      ResourceProvider resourceManager,
      DurationFormatter durationParser,
      DistanceFormatter distanceParser,
      AnalyticsTracker eventSender,
      CompositeDisposable compositeDisposable,
      CompanyTheme companyTheme) {
    return new HistoryCardModel(
        historyRepository,
        calorieMeasurementRepository,
        caloriesFormatter,
        resourceManager,
        durationParser,
        distanceParser,
        eventSender,
        compositeDisposable,
        companyTheme);
  }
}
