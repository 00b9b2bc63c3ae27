/*
 * Stand-in for RxBilling's RxBilling client interface (com.gen.rxbilling, served only from
 * JitPack): Play Billing as RxJava streams, with the real billing 4.0.0 types.
 */
package com.gen.rxbilling.client;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface RxBilling extends Connectable<BillingClient> {
    Flowable<PurchasesUpdate> observeUpdates();

    Single<List<Purchase>> getPurchases(String skuType);

    Single<List<SkuDetails>> getSkuDetails(SkuDetailsParams params);

    Completable launchFlow(Activity activity, BillingFlowParams params);

    Completable acknowledge(AcknowledgePurchaseParams params);
}
