/*
 * Stand-in for Google Play services' LocationCallback.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
