/*
 * Two ways an intensity can be measured: by speed or by heart rate.
 */
package com.obsavo.vitesse.utils;

public enum IntensityMetric {
    SPEED,
    HEART_RATE
}
