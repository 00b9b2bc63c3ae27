/*
 * Reads and writes the app's user settings in SharedPreferences: audio, warm-up and cool-down,
 * permission prompt flags, auto-connect, screen orientation, speed format and unit of measure.
 * Each getter supplies its own default when the key is absent, and each setter writes one key with
 * edit().apply(). Enum settings are stored as text and parsed back with valueOf, so the getter and
 * setter for a setting must use the same key string.
 */
package com.obsavo.vitesse.data.preferences;

import android.content.SharedPreferences;

import com.obsavo.vitesse.utils.Orientation;
import com.obsavo.vitesse.utils.SpeedOrPaceMode;
import com.obsavo.vitesse.utils.UnitOfMeasure;

public final class AppSettings {

    /**
     * This default is used when no orientation has been saved or the saved text is empty. The unit
     * of measure falls back to METRIC in the same way.
     */
    private static final Orientation DEFAULT_SCREEN_ORIENTATION = Orientation.PORTRAIT;
    private static final UnitOfMeasure DEFAULT_UNIT_OF_MEASURE = UnitOfMeasure.METRIC;

    private final SharedPreferences preferences;

    public AppSettings(final SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isAudioEnabled() {
        return preferences.getBoolean("audioEnabled", true);
    }

    public boolean isCoolDownEnabled() {
        return preferences.getBoolean("coolDownBoolean", true);
    }

    public long getCoolDownValue() {
        // Defaults to 5 when unset. No unit or range is enforced, and setCoolDownValue stores
        // whatever long it is given.
        return preferences.getLong("coolDownValue", 5);
    }

    public boolean isGoogleFitPermissionGranted() {
        // Reads as true until something stores false, and the battery optimization flag behaves
        // the same way.
        return preferences.getBoolean("googleFitPermission", true);
    }

    public boolean shouldAutoConnect() {
        return preferences.getBoolean("shouldAutoConnect", false);
    }

    public boolean isLocationNeverAskAgain() {
        return preferences.getBoolean("locationNeverAskAgain", false);
    }

    public boolean isLocationFirstTime() {
        return preferences.getBoolean("locationFirstTime", true);
    }

    public boolean isMotionNeverAskAgain() {
        return preferences.getBoolean("motionNeverAskAgain", false);
    }

    public boolean isMotionFirstTime() {
        return preferences.getBoolean("motionFirstTime", true);
    }

    public Orientation getScreenOrientation() {
        String screenOrientation = preferences.getString("screenOrientation", "");

        // An empty string marks an unset value because it is the default passed to getString. Any
        // non-empty text must be the exact name of an Orientation constant, or valueOf throws
        // IllegalArgumentException.
        if (screenOrientation == null || screenOrientation.length() == 0) {
            return DEFAULT_SCREEN_ORIENTATION;
        } else {
            return Orientation.valueOf(screenOrientation);
        }
    }

    public SpeedOrPaceMode getSpeedFormat() {
        String speedMode = preferences.getString("speedFormat", "");

        if (speedMode == null || speedMode.length() == 0) {
            // When no speed format is saved, the getter returns TIME_PER_DISTANCE.
            return SpeedOrPaceMode.TIME_PER_DISTANCE;
        } else {
            return SpeedOrPaceMode.valueOf(speedMode);
        }
    }

    public UnitOfMeasure getUnitOfMeasure() {
        String uom = preferences.getString("unitOfMeasure", "");

        if (uom == null || uom.length() == 0) {
            return DEFAULT_UNIT_OF_MEASURE;
        } else {
            return UnitOfMeasure.valueOf(uom);
        }
    }

    public boolean isWarmUpEnabled() {
        return preferences.getBoolean("warmUpBoolean", true);
    }

    public long getWarmUpValue() {
        return preferences.getLong("warmUpValue", 5);
    }

    public boolean isBatteryOptimizationPermission() {
        return preferences.getBoolean("batteryOptimizationPermission", true);
    }

    public void setAudioEnabled(boolean value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getter called right afterwards already sees the new value.
        preferences.edit().putBoolean("audioEnabled", value).apply();
    }

    public void setBatteryOptimizationPermission(boolean value) {
        preferences.edit().putBoolean("batteryOptimizationPermission", value).apply();
    }

    public void setCoolDownEnabled(boolean value) {
        preferences.edit().putBoolean("coolDownBoolean", value).apply();
    }

    public void setCoolDownValue(long value) {
        preferences.edit().putLong("coolDownValue", value).apply();
    }

    public void setGoogleFitPermission(boolean value) {
        preferences.edit().putBoolean("googleFitPermission", value).apply();
    }

    public void setShouldAutoConnect(boolean value) {
        preferences.edit().putBoolean("shouldAutoConnect", value).apply();
    }

    public void setLocationNeverAskAgain(boolean value) {
        preferences.edit().putBoolean("locationNeverAskAgain", value).apply();
    }

    public void setLocationFirstTime(boolean value) {
        preferences.edit().putBoolean("locationFirstTime", value).apply();
    }

    public void setMotionNeverAskAgain(boolean value) {
        preferences.edit().putBoolean("motionNeverAskAgain", value).apply();
    }

    public void setMotionFirstTime(boolean value) {
        preferences.edit().putBoolean("motionFirstTime", value).apply();
    }

    public void setScreenOrientation(Orientation value) {
        // The value is saved with toString() and the getter parses it back with valueOf, so the
        // round trip holds as long as toString returns the constant name. A null value throws
        // NullPointerException here.
        preferences.edit().putString("screenOrientation", value.toString()).apply();
    }

    public void setSpeedFormat(SpeedOrPaceMode value) {
        preferences.edit().putString("speedFormat", value.toString()).apply();
    }

    public void setUnitOfMeasure(UnitOfMeasure value) {
        preferences.edit().putString("unitOfMeasure", value.toString()).apply();
    }

    public void setWarmUpEnabled(boolean value) {
        preferences.edit().putBoolean("warmUpBoolean", value).apply();
    }

    public void setWarmUpValue(long value) {
        preferences.edit().putLong("warmUpValue", value).apply();
    }
}
