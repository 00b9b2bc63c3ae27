package com.obsavo.vitesse.viewmodel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The imperial conversions behind the onboarding and profile height and weight pickers. */
public class BodyUnitsTest {

    @Test
    public void heightInFeetAndInchesIsStoredInCentimetresAndShownBackRounded() {
        assertEquals(180.34, Distance.factory.fromFeetAndInches(5, 11).toCentimeters(), 0.001);
        Distance height = Distance.factory.fromCentimeters(180);
        assertEquals(5, height.getWholeFeet());
        assertEquals(11, height.getRemainingInches());
    }

    @Test
    public void poundsAreKeptAsKilograms() {
        assertEquals(99.79, Weight.FACTORY.fromPounds(220).getKilograms(), 0.01);
    }
}
