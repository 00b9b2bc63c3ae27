/*
 * Stand-in for RxBilling's BillingClientFactory: builds the (real, billing 4.0.0) BillingClient
 * for a connection. The client is never started here, as there is no Play Store to bind to.
 */
package com.gen.rxbilling.connection;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import io.reactivex.Flowable;

public class BillingClientFactory {
    private final Context context;

    public BillingClientFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public Flowable<BillingClient> createBillingFlowable(PurchasesUpdatedListener listener) {
        // Emits the client at once and unconnected, whereas the library emits it only after setup
        // finishes.
        return Flowable.fromCallable(() -> BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases()
                .build())
                .concatWith(Flowable.never());
    }
}
