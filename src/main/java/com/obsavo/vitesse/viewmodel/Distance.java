/*
 * Wraps a length stored in meters and converts it to centimeters, feet, miles or a
 * feet-plus-inches split; the nested factory builds instances from centimeters or from feet and
 * inches.
 */
package com.obsavo.vitesse.viewmodel;

public final class Distance {
    /**
     * Shared factory instance; its constructor argument is ignored.
     */
    public static final DistanceFactory factory = new DistanceFactory(null);
    private double meters;

    public Distance(double meters) {
        this.meters = meters;
    }

    public final double toCentimeters() {
        return this.meters * 100;
    }

    public final double toFeet() {
        return this.meters / 0.3048d;
    }

    public final double toMiles() {
        return this.meters * 6.21371192E-4d;
    }

    public final int getWholeFeet() {
        return (int) toFeet();
    }

    public final double getMeters() {
        return this.meters;
    }

    /**
     * Inches come from the fractional feet: 1.7 m is 5.577 ft, so 5 whole feet and 0.577 × 12 =
     * 6.93, rounded to 7.
     */
    public final int getRemainingInches() {
        return kotlin.math.MathKt.roundToInt((toFeet() - getWholeFeet()) * 12);
    }

    public static final class DistanceFactory {
        private DistanceFactory() {
        }

        public DistanceFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final Distance fromCentimeters(double centimeters) {
            return new Distance(centimeters / 100);
        }

        public final Distance fromFeetAndInches(int feet, int inches) {
            return new Distance((((double) feet) * 0.3048d) + (((double) inches) * 0.0254d));
        }
    }
}
