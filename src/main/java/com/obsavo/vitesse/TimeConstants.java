/*
 * Two boxed Long constants; 43200 seconds is 12 × 3600, half a day.
 */
package com.obsavo.vitesse;

public final class TimeConstants {
  public static final Long SHORT_DURATION = 1L;
  public static final Long HALF_DAY_SECONDS = 43200L;
}
