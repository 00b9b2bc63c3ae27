/*
 * Holds app-wide defaults in one shared instance: the default runner type and a minimum-age cutoff
 * date.
 */
package com.obsavo.vitesse;

import com.obsavo.vitesse.api.user.request.TypeOfRunner;

import org.joda.time.DateTime;
import org.joda.time.Years;

import kotlin.jvm.internal.Intrinsics;

public final class AppDefaults {
  public static final AppDefaults INSTANCE = new AppDefaults();
  private static final TypeOfRunner defaultRunner = TypeOfRunner.FIVE_K;

  private AppDefaults() {
  }

  public final TypeOfRunner getDefaultRunner() {
    return defaultRunner;
  }

  public final DateTime getMinAgeCutoff() {
    // Recomputed on every call from the current clock, giving the instant sixteen years before now
    // in the default time zone.
    final DateTime minAgeCutoff = DateTime.now().minus(Years.years(16));

    Intrinsics.checkNotNullExpressionValue(minAgeCutoff, "DateTime.now().minus(Years.years(MIN_AGE))");

    return minAgeCutoff;
  }
}
