/*
 * Carries the selectedOption string argument for the duration screen and restores it from a
 * Bundle. The static fromBundle forwards to the Companion, which throws unless the key is present
 * with a non-null value. Equality, hashing and toString use only selectedOption.
 */
package com.obsavo.vitesse.ui.settings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectDurationFragmentArgs implements NavArgs {
  public static final SelectDurationFragmentArgs.Companion Companion = new SelectDurationFragmentArgs.Companion((DefaultConstructorMarker) null);
  private final String selectedOption;

  /**
   * No null check here; only a bundle-based build through fromBundle guarantees a non-null value.
   */
  public SelectDurationFragmentArgs(String selectedOption) {
    this.selectedOption = selectedOption;
  }

  @JvmStatic
  public static final SelectDurationFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final String getSelectedOption() {
    return this.selectedOption;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SelectDurationFragmentArgs) {
        SelectDurationFragmentArgs otherArgs = (SelectDurationFragmentArgs) other;
        if (Intrinsics.areEqual(this.selectedOption, otherArgs.selectedOption)) {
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
    String value = this.selectedOption;
    // A null selectedOption hashes to 0, keeping hashCode consistent with equals, which treats two
    // nulls as equal.
    return value != null ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "SelectDurationFragmentArgs(selectedOption=" + this.selectedOption + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @JvmStatic
    public final SelectDurationFragmentArgs fromBundle(Bundle bundle) {
      // Sets the class loader before any read so the bundle can restore its values using this
      // app's classes.
      bundle.setClassLoader(SelectDurationFragmentArgs.class.getClassLoader());
      // Two distinct failures are possible. An absent "selectedOption" key throws here, while a
      // key present but holding null passes and throws on the next check.
      if (!bundle.containsKey("selectedOption")) {
        throw new IllegalArgumentException("Required argument \"selectedOption\" is missing and does not have an android:defaultValue");
      } else {
        String selectedOption = bundle.getString("selectedOption");
        if (selectedOption == null) {
          throw new IllegalArgumentException("Argument \"selectedOption\" is marked as non-null but was passed a null value.");
        } else {
          return new SelectDurationFragmentArgs(selectedOption);
        }
      }
    }
  }
}
