/*
 * Builds the navigation request from the registration screen to the payment bottom sheet.
 * actionToPaymentBottomSheet wraps a client secret and a price string in a NavDirections; its
 * action id names that route and its argument bundle carries both values. Callers reach the
 * builder through the static Companion field, because Actions has a private constructor.
 */
package com.obsavo.vitesse.ui.events.details;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.vitesserunning.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventRegistrationFragmentDirections {
  @NotNull
  public static final Actions Companion = new Actions();

  public static final class Actions {
    private Actions() {
    }

    @NotNull
    public final NavDirections actionToPaymentBottomSheet(@NotNull String clientSecret,
        @NotNull String price) {
      return new ActionEventRegistrationFragmentToPaymentBottomSheetDialogFragment(clientSecret, price);
    }
  }

  /**
   * Value object for that one route: equals and hashCode cover both strings, so two requests with
   * the same secret and price are equal.
   */
  private static final class ActionEventRegistrationFragmentToPaymentBottomSheetDialogFragment implements NavDirections {
    @NotNull
    private final String clientSecret;

    @NotNull
    private final String price;

    public ActionEventRegistrationFragmentToPaymentBottomSheetDialogFragment(
        @NotNull String clientSecret, @NotNull String price) {
      this.clientSecret = clientSecret;
      this.price = price;
    }

    @Override
    public int getActionId() {
      // The navigation action resource that the navigation controller resolves to the payment
      // bottom sheet destination.
      return R.id.action_eventRegistrationFragment_to_paymentBottomSheetDialogFragment;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionEventRegistrationFragmentToPaymentBottomSheetDialogFragment)) return false;
      ActionEventRegistrationFragmentToPaymentBottomSheetDialogFragment that = (ActionEventRegistrationFragmentToPaymentBottomSheetDialogFragment) other;
      if (!Intrinsics.areEqual(clientSecret, that.clientSecret)) return false;
      if (!Intrinsics.areEqual(price, that.price)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = clientSecret != null ? clientSecret.hashCode() : 0;
      result = result * 31 + (price != null ? price.hashCode() : 0);
      return result;
    }

    @Override
    @NotNull
    public String toString() {
      return "ActionEventRegistrationFragmentToPaymentBottomSheetDialogFragment(clientSecret=" + clientSecret + ", price=" + price + ")";
    }

    /**
     * Builds a new Bundle on every call and stores both values under the keys clientSecret and
     * price. The price travels here as a String, not as the float used in the registration
     * arguments.
     */
    @NotNull
    @Override
    public Bundle getArguments() {
      Bundle args = new Bundle();
      args.putString("clientSecret", this.clientSecret);
      args.putString("price", this.price);
      return args;
    }
  }
}
