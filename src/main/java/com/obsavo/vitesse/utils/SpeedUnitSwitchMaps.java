/*
 * Declares an empty final class with no fields or methods.
 */
package com.obsavo.vitesse.utils;

public final class SpeedUnitSwitchMaps {
}
