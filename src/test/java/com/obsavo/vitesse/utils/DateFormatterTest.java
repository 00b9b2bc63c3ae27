/*
 * Sets the default locale to US and both the Joda and java.util default time zones to UTC, then
 * checks the formatter's two outputs. All three defaults are put back after each test.
 */
package com.obsavo.vitesse.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;

public class DateFormatterTest {
  /**
   * Captured when the instance is built, before the test changes them, so restore puts back the
   * values the JVM had.
   */
  private final Locale locale = Locale.getDefault();
  private final DateTimeZone zone = DateTimeZone.getDefault();
  private final TimeZone timeZone = TimeZone.getDefault();

  @After
  public void restore() {
    Locale.setDefault(locale);
    DateTimeZone.setDefault(zone);
    TimeZone.setDefault(timeZone);
  }

  @Test
  public void formatsShortDateAndTwelveHourTimestamp() {
    Locale.setDefault(Locale.US);
    DateTimeZone.setDefault(DateTimeZone.UTC);
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    DateFormatter formatter = new DateFormatter();
    DateTime date = new DateTime(2024, 1, 31, 15, 5, DateTimeZone.UTC);
    assertEquals("1/31/24", formatter.formatDate(date));
    // At 15:05 UTC the timestamp reads 3:05 PM with the date after it as day.month.year, while
    // formatDate gives the US month/day/two-digit-year form.
    assertEquals("3:05 PM, 31.01.2024", formatter.formatTimestamp(date.getMillis()));
  }
}
