/*
 * Builds the navigation action from the Garmin connect screen to the Garmin web view, carrying a
 * garminApiType string. The static actionToGarminWebViewFragment delegates to the shared
 * Companion, which returns a private NavDirections. That object has a fixed action id and an
 * arguments bundle holding the string.
 */
package com.obsavo.vitesse.ui.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.vitesserunning.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectGarminFragmentDirections {
  public static final ConnectGarminFragmentDirections.Companion Companion = new ConnectGarminFragmentDirections.Companion((DefaultConstructorMarker) null);

  private static final class ActionConnectGarminFragmentToGarminWebViewFragment implements NavDirections {
    private final String garminApiType;

    /**
     * No null check is made here. A null value goes into the bundle as is, and
     * GarminWebViewFragmentArgs.fromBundle rejects a null garminApiType.
     */
    public ActionConnectGarminFragmentToGarminWebViewFragment(String garminApiType) {
      this.garminApiType = garminApiType;
    }

    @Override
    public int getActionId() {
      return R.id.action_connectGarminFragment_to_garminWebViewFragment;
    }

    /**
     * Two actions are equal when their garminApiType strings are equal or both null. This matches
     * hashCode, which gives 0 for null.
     */
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ConnectGarminFragmentDirections.ActionConnectGarminFragmentToGarminWebViewFragment) {
          ConnectGarminFragmentDirections.ActionConnectGarminFragmentToGarminWebViewFragment otherAction = (ConnectGarminFragmentDirections.ActionConnectGarminFragmentToGarminWebViewFragment) other;
          if (Intrinsics.areEqual(this.garminApiType, otherAction.garminApiType)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    /**
     * Returns a new Bundle on each call, keyed by "garminApiType", the same key
     * GarminWebViewFragmentArgs reads.
     */
    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("garminApiType", this.garminApiType);
      return result;
    }

    @Override
    public int hashCode() {
      String value = this.garminApiType;
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ActionConnectGarminFragmentToGarminWebViewFragment(garminApiType=" + this.garminApiType + ")";
    }
  }

  public static NavDirections actionToGarminWebViewFragment(String garminApiType) {
    return Companion.actionToGarminWebViewFragment(garminApiType);
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The marker argument only selects this constructor, which creates the single Companion
     * instance.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final NavDirections actionToGarminWebViewFragment(String garminApiType) {
      return new ConnectGarminFragmentDirections.ActionConnectGarminFragmentToGarminWebViewFragment(garminApiType);
    }
  }
}
