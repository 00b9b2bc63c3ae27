/*
 * Checks how DistanceFormatter picks the unit and the plural from a real AppSettings: fresh
 * settings give metric, where 500 stays in meters and 1000 and 2500 switch to kilometers; after
 * the switch to imperial, 1609 m reads as the singular 1 mile and 3219 m, about 2.0002 mi, as 2
 * miles.
 */
package com.obsavo.vitesse.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.UnitOfMeasure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DistanceFormatterTest {
  @Test
  public void distanceWithUnitFollowsTheSettingAndTheSingularCases() {
    Application app = ApplicationProvider.getApplicationContext();
    AppSettings settings = new AppSettings(app.getSharedPreferences("test", Context.MODE_PRIVATE));
    DistanceFormatter formatter = new DistanceFormatter(new AndroidResourceProvider(app), settings);

    assertEquals("500 meters", formatter.formatDistanceWithUnit(500, null));
    assertEquals("1 kilometer", formatter.formatDistanceWithUnit(1000, null));
    assertEquals("2.5 kilometers", formatter.formatDistanceWithUnit(2500, null));

    settings.setUnitOfMeasure(UnitOfMeasure.IMPERIAL);
    // 1609 m is 0.9998 mi, so the value is rounded before the singular or plural form is chosen.
    assertEquals("1 mile", formatter.formatDistanceWithUnit(1609, null));
    assertEquals("2 miles", formatter.formatDistanceWithUnit(3219, null));
  }
}
