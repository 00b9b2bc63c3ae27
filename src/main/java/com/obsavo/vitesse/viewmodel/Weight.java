/*
 * Holds a mass in kilograms, converts it to pounds by dividing by 0.45359237, and through FACTORY
 * builds one from pounds by multiplying by the same factor.
 */
package com.obsavo.vitesse.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Weight {

  public static final Factory FACTORY = new Factory(null);

  private double kilograms;

  public Weight(double kilograms) {
    this.kilograms = kilograms;
  }

  public final double toPounds() {
    // Example: 1.0 kilogram gives about 2.2046 pounds.
    return this.kilograms / 0.45359237;
  }

  public final double getKilograms() {
    return this.kilograms;
  }

  public static final class Factory {

    private Factory() {
    }

    // The marker parameter only keeps this constructor apart from the private one.
    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final Weight fromPounds(double pounds) {
      return new Weight(pounds * 0.45359237);
    }
  }
}
