/*
 * Stand-in for RxBilling (com.gen.rxbilling, Rx wrapper of Play Billing), which no registry here
 * serves. Only the members the app calls; the store behind it (RxBillingImpl) holds no purchase.
 */
package com.gen.rxbilling.client;

import com.android.billingclient.api.AcknowledgePurchaseParams;

import io.reactivex.Completable;

public interface RxBilling {
  /** Connects to the store; BillingConnectionManager calls it when its owner starts. */
  void connect();

  void disconnect();

  Completable acknowledge(AcknowledgePurchaseParams params);
}
