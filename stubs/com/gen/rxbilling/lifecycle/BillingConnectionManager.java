/*
 * Stand-in for RxBilling's BillingConnectionManager: keeps the billing connection open while its
 * lifecycle owner is started.
 */
package com.gen.rxbilling.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.gen.rxbilling.client.RxBilling;

public class BillingConnectionManager implements DefaultLifecycleObserver {
  private final RxBilling rxBilling;

  public BillingConnectionManager(RxBilling rxBilling) {
    this.rxBilling = rxBilling;
  }

  @Override
  public void onStart(@NonNull LifecycleOwner owner) {
    rxBilling.connect();
  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner) {
    rxBilling.disconnect();
  }
}
