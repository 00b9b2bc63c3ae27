/*
 * Navigation arguments holding one boolean, isCoachTab. fromBundle delegates to the Companion,
 * which reads the flag from a Bundle and falls back to false when the key is absent. equals,
 * hashCode and toString depend only on that flag.
 */
package com.obsavo.vitesse.ui.subscriptions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ActivateSubscriptionFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion();
  private final boolean isCoachTab;

  /**
   * Same as passing false, the value fromBundle also uses when the key is missing.
   */
  public ActivateSubscriptionFragmentArgs() {
    this(false);
  }

  public ActivateSubscriptionFragmentArgs(boolean isCoachTab) {
    this.isCoachTab = isCoachTab;
  }

  public boolean getCoachTab() {
    return isCoachTab;
  }

  public static ActivateSubscriptionFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActivateSubscriptionFragmentArgs that = (ActivateSubscriptionFragmentArgs) object;
    // Two instances with the same flag are equal, so args built from different bundles compare
    // equal when both carry the same value.
    if (this.isCoachTab != that.isCoachTab) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // true hashes to 1 and false to 0, consistent with equals comparing only this flag.
    return isCoachTab ? 1 : 0;
  }

  @Override
  public String toString() {
    return "ActivateSubscriptionFragmentArgs(isCoachTab=" + isCoachTab + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public final ActivateSubscriptionFragmentArgs fromBundle(Bundle bundle) {
      // The bundle must be non-null. A bundle without isCoachTab yields false, and one with
      // isCoachTab set to true yields true.
      bundle.setClassLoader(ActivateSubscriptionFragmentArgs.class.getClassLoader());
      boolean isCoachTab;
      if (bundle.containsKey("isCoachTab")) {
        isCoachTab = bundle.getBoolean("isCoachTab");
      } else {
        isCoachTab = false;
      }
      return new ActivateSubscriptionFragmentArgs(isCoachTab);
    }
  }
}
