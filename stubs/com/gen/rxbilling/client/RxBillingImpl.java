/*
 * Stand-in for RxBilling's implementation over Play Billing: the phone here has no Play store, so
 * the user owns no purchase and acknowledging one fails as Play answers for an item not owned.
 */
package com.gen.rxbilling.client;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.gen.rxbilling.connection.BillingClientFactory;

import io.reactivex.Completable;

public class RxBillingImpl implements RxBilling {
  private final BillingClientFactory billingFactory;

  private boolean connected;

  public RxBillingImpl(BillingClientFactory billingFactory) {
    this.billingFactory = billingFactory;
  }

  @Override
  public void connect() {
    connected = true;
  }

  @Override
  public void disconnect() {
    connected = false;
  }

  @Override
  public Completable acknowledge(AcknowledgePurchaseParams params) {
    if (!connected) {
      return Completable.error(new BillingException(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED));
    }
    return Completable.error(new BillingException(BillingClient.BillingResponseCode.ITEM_NOT_OWNED));
  }

  /** A store answer other than OK, with Play Billing's response code. */
  public static final class BillingException extends RuntimeException {
    public final int responseCode;

    BillingException(int responseCode) {
      super("billing response " + responseCode);
      this.responseCode = responseCode;
    }
  }
}
