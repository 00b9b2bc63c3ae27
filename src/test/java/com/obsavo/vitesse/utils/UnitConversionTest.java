/*
 * Checks the unit conversions with no Android runtime: 5 ft 10 in is 70 in × 2.54 = 177.8 cm and
 * splits back into 5 and 10, 1609.344 m is one mile, 10 lb × 0.45359237 gives 4.5359237 kg, and
 * 100 kg is about 220.46 lb.
 */
package com.obsavo.vitesse.utils;

import static org.junit.Assert.assertEquals;

import com.obsavo.vitesse.viewmodel.Distance;
import com.obsavo.vitesse.viewmodel.Weight;

import org.junit.Test;

public class UnitConversionTest {
  @Test
  public void heightRoundTripsThroughFeetAndInches() {
    Distance height = Distance.factory.fromFeetAndInches(5, 10);
    assertEquals(177.8, height.toCentimeters(), 1e-9);
    assertEquals(5, height.getWholeFeet());
    assertEquals(10, height.getRemainingInches());
    assertEquals(1.0, new Distance(1609.344).toMiles(), 1e-6);
  }

  @Test
  public void poundsAndKilograms() {
    assertEquals(4.5359237, Weight.FACTORY.fromPounds(10).getKilograms(), 1e-9);
    assertEquals(220.46, new Weight(100).toPounds(), 0.01);
  }
}
