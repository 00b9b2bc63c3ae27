/*
 * Holds the garminApiType navigation argument and rebuilds it from a Bundle. fromBundle delegates
 * to the Companion, which requires the key to be present and non-null. equals, hashCode and
 * toString depend only on that one string.
 */
package com.obsavo.vitesse.ui.settings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GarminWebViewFragmentArgs implements NavArgs {
  public static final GarminWebViewFragmentArgs.Companion Companion = new GarminWebViewFragmentArgs.Companion((DefaultConstructorMarker) null);
  private final String garminApiType;

  /**
   * The constructor itself accepts null; only fromBundle enforces non-null.
   */
  public GarminWebViewFragmentArgs(String garminApiType) {
    this.garminApiType = garminApiType;
  }

  @JvmStatic
  public static final GarminWebViewFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final String getGarminApiType() {
    return this.garminApiType;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof GarminWebViewFragmentArgs) {
        GarminWebViewFragmentArgs otherArgs = (GarminWebViewFragmentArgs) other;
        if (Intrinsics.areEqual(this.garminApiType, otherArgs.garminApiType)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String value = this.garminApiType;
    return value != null ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "GarminWebViewFragmentArgs(garminApiType=" + this.garminApiType + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @JvmStatic
    public final GarminWebViewFragmentArgs fromBundle(Bundle bundle) {
      // The class loader is set first so the bundle can read back its contents with this app's
      // classes.
      bundle.setClassLoader(GarminWebViewFragmentArgs.class.getClassLoader());
      // A missing key and a null value fail separately. A bundle lacking "garminApiType" throws
      // here, while one where putString stored null passes this test and throws below.
      if (!bundle.containsKey("garminApiType")) {
        throw new IllegalArgumentException("Required argument \"garminApiType\" is missing and does not have an android:defaultValue");
      } else {
        String garminApiType = bundle.getString("garminApiType");
        if (garminApiType == null) {
          throw new IllegalArgumentException("Argument \"garminApiType\" is marked as non-null but was passed a null value.");
        } else {
          return new GarminWebViewFragmentArgs(garminApiType);
        }
      }
    }
  }
}
