/*
 * Stand-in for RxBilling's BillingClientFactory: holds the context the Play Billing client would be
 * built with (there is no Play store to connect to here).
 */
package com.gen.rxbilling.connection;

import android.content.Context;

public class BillingClientFactory {
  private final Context context;

  public BillingClientFactory(Context context) {
    this.context = context;
  }
}
