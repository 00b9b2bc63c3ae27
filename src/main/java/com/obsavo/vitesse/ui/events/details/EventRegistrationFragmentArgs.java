/*
 * Carries the six navigation arguments a registration screen needs (the event and ticket ids, the
 * private and shirt flags, the price and its currency) as one immutable value. fromBundle rebuilds
 * it from an argument Bundle and rejects any missing or null entry. equals, hashCode and toString
 * let two argument sets be compared and logged field by field.
 */
package com.obsavo.vitesse.ui.events.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventRegistrationFragmentArgs implements NavArgs {
  @NotNull
  public static final Companion Companion = new Companion();

  @NotNull
  private final String eventId;

  @NotNull
  private final String ticketId;

  /**
   * Read from the Bundle key "private" and printed as private=, not under the field's own name.
   */
  private final boolean isPrivate;

  private final boolean hasShirts;

  /**
   * Kept as a float, read with getFloat from the key "price".
   */
  private final float price;

  @NotNull
  private final String currency;

  public EventRegistrationFragmentArgs(@NotNull String eventId, @NotNull String ticketId,
      boolean isPrivate, boolean hasShirts, float price, @NotNull String currency) {
    this.eventId = eventId;
    this.ticketId = ticketId;
    this.isPrivate = isPrivate;
    this.hasShirts = hasShirts;
    this.price = price;
    this.currency = currency;
  }

  @NotNull
  public final String getEventId() {
    return eventId;
  }

  @NotNull
  public final String getTicketId() {
    return ticketId;
  }

  public final boolean isPrivate() {
    return isPrivate;
  }

  public final boolean getHasShirts() {
    return hasShirts;
  }

  public final float getPrice() {
    return price;
  }

  @NotNull
  public final String getCurrency() {
    return currency;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof EventRegistrationFragmentArgs)) return false;
    EventRegistrationFragmentArgs that = (EventRegistrationFragmentArgs) other;
    if (!Intrinsics.areEqual(eventId, that.eventId)) return false;
    if (!Intrinsics.areEqual(ticketId, that.ticketId)) return false;
    if (isPrivate != that.isPrivate) return false;
    if (hasShirts != that.hasShirts) return false;
    // Float.compare rather than == so that two NaN prices count as equal and 0.0 and -0.0 do not,
    // which matches the floatToIntBits value used by hashCode.
    if (Float.compare(price, that.price) != 0) return false;
    if (!Intrinsics.areEqual(currency, that.currency)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into a running int with the multiply-by-31 step, and booleans add 1 or 0.
    // Flipping only hasShirts changes the result by 31 * 31 = 961, because that 1 is multiplied by
    // 31 at the price step and again at the currency step. Overflow simply wraps.
    int result = eventId != null ? eventId.hashCode() : 0;
    result = result * 31 + (ticketId != null ? ticketId.hashCode() : 0);
    result = result * 31 + (isPrivate ? 1 : 0);
    result = result * 31 + (hasShirts ? 1 : 0);
    result = result * 31 + Float.floatToIntBits(price);
    result = result * 31 + (currency != null ? currency.hashCode() : 0);
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    return "EventRegistrationFragmentArgs(eventId=" + eventId + ", ticketId=" + ticketId + ", private=" + isPrivate + ", hasShirts=" + hasShirts + ", price=" + price + ", currency=" + currency + ")";
  }

  /**
   * Static entry point that forwards to the companion, so callers can write
   * EventRegistrationFragmentArgs.fromBundle(bundle) without going through Companion.
   */
  @JvmStatic
  @NotNull
  public static final EventRegistrationFragmentArgs fromBundle(@NotNull Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public static final class Companion {
    private Companion() {
    }

    @JvmStatic
    @NotNull
    public final EventRegistrationFragmentArgs fromBundle(@NotNull Bundle bundle) {
      // Sets the bundle's class loader to the one that loaded this class before any read, so
      // values unparcelled from it resolve classes through that loader.
      bundle.setClassLoader(EventRegistrationFragmentArgs.class.getClassLoader());
      // Keys are checked in the order eventId, ticketId, private, hasShirts, price, currency, and
      // the first absent one throws IllegalArgumentException. A bundle missing both ticketId and
      // currency therefore reports only ticketId.
      if (!bundle.containsKey("eventId")) {
        throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
      }
      String eventId = bundle.getString("eventId");
      // A key that is present but mapped to null is rejected as well, because the String fields
      // must not be null.
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("ticketId")) {
        throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
      }
      String ticketId = bundle.getString("ticketId");
      if (ticketId == null) {
        throw new IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("private")) {
        throw new IllegalArgumentException("Required argument \"private\" is missing and does not have an android:defaultValue");
      }
      // Primitive entries need only the presence check, since getBoolean and getFloat never return
      // null.
      boolean isPrivate = bundle.getBoolean("private");
      if (!bundle.containsKey("hasShirts")) {
        throw new IllegalArgumentException("Required argument \"hasShirts\" is missing and does not have an android:defaultValue");
      }
      boolean hasShirts = bundle.getBoolean("hasShirts");
      if (!bundle.containsKey("price")) {
        throw new IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue");
      }
      float price = bundle.getFloat("price");
      if (!bundle.containsKey("currency")) {
        throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
      }
      String currency = bundle.getString("currency");
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      return new EventRegistrationFragmentArgs(eventId,ticketId,isPrivate,hasShirts,price,currency);
    }
  }
}
