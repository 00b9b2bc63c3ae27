/*
 * Stand-in for RxBilling's RxBillingImpl, whose purchases go through the Play Store. It answers
 * as a store where this user has bought nothing: no purchases are owned, and a purchase flow ends
 * with a USER_CANCELED update. SKU details are given for the SKUs asked that the store listing
 * holds: the system property "stub.billing.skus" (entries "sku=type:period:priceMicros:currency",
 * comma-separated; default the app's monthly and yearly subscriptions). Only a test's own call to
 * purchaseNextFlowForTest makes the next flow for a SKU end in a purchase.
 */
package com.gen.rxbilling.client;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.gen.rxbilling.connection.BillingClientFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.PublishProcessor;

public class RxBillingImpl implements RxBilling {
    private static final String DEFAULT_SKUS =
            "com.vitesserunning.1month=subs:P1M:4990000:EUR,com.vitesserunning.1year=subs:P1Y:39990000:EUR";
    /** SKU -> purchase token a test has arranged for the next flow. */
    private static final Map<String, String> TEST_PURCHASES = new HashMap<>();
    /** Purchases made in this process (only through test-arranged flows). */
    private static final List<Purchase> OWNED = new ArrayList<>();

    private final BillingClientFactory factory;
    /** The store's answer reaches every client of the app, as Play Billing broadcasts it. */
    private static final PublishProcessor<PurchasesUpdate> updates = PublishProcessor.create();

    public RxBillingImpl(BillingClientFactory factory) {
        this.factory = factory;
    }

    /** Test hook: the next purchase flow for the SKU ends in a purchase with this token. */
    public static void purchaseNextFlowForTest(String sku, String purchaseToken) {
        synchronized (TEST_PURCHASES) {
            TEST_PURCHASES.put(sku, purchaseToken);
        }
    }

    @Override
    public Flowable<BillingClient> connect() {
        // The listener is empty, so store callbacks reach no one and updates come only from
        // launchFlow, whereas the library passes its listener's results on to observeUpdates.
        return factory.createBillingFlowable((result, purchases) -> { });
    }

    @Override
    public Flowable<PurchasesUpdate> observeUpdates() {
        return updates.onBackpressureBuffer();
    }

    @Override
    public Single<List<Purchase>> getPurchases(String skuType) {
        // Answers from purchases made in this process, not from the store's record, so nothing
        // owned survives a restart.
        return Single.fromCallable(() -> {
            List<Purchase> result = new ArrayList<>();
            synchronized (TEST_PURCHASES) {
                for (Purchase purchase : OWNED) {
                    String[] listing = listing(purchase.getSkus().get(0));
                    if (listing != null && listing[0].equals(skuType)) {
                        result.add(purchase);
                    }
                }
            }
            return result;
        });
    }

    @Override
    public Single<List<SkuDetails>> getSkuDetails(SkuDetailsParams params) {
        // Details come from the listing property, not from a store query, and an unlisted SKU or
        // one of another type is left out.
        return Single.fromCallable(() -> {
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.getSkusList()) {
                String[] listing = listing(sku);
                if (listing != null && listing[0].equals(params.getSkuType())) {
                    details.add(skuDetails(sku, listing));
                }
            }
            return details;
        });
    }

    /** type, period, price in micros, currency; null when the store does not list the SKU. */
    private static String[] listing(String sku) {
        for (String entry : System.getProperty("stub.billing.skus", DEFAULT_SKUS).split(",")) {
            String[] keyValue = entry.trim().split("=", 2);
            if (keyValue.length == 2 && keyValue[0].equals(sku)) {
                String[] fields = keyValue[1].split(":");
                return fields.length == 4 ? fields : null;
            }
        }
        return null;
    }

    private static SkuDetails skuDetails(String sku, String[] listing) throws JSONException {
        long micros = Long.parseLong(listing[2]);
        JSONObject json = new JSONObject()
                .put("productId", sku)
                .put("type", listing[0])
                .put("subscriptionPeriod", listing[1])
                .put("price_amount_micros", micros)
                .put("price_currency_code", listing[3])
                .put("price", String.format(Locale.US, "%.2f %s", micros / 1000000.0, listing[3]))
                .put("title", sku)
                .put("description", sku);
        return new SkuDetails(json.toString());
    }

    /** The flow starts at once; its outcome arrives afterwards as an update. */
    @Override
    public Completable launchFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen opens and the activity is unused; the outcome is posted to the main
        // thread.
        return Completable.fromAction(() -> {
            String sku = params.zzj().isEmpty() ? null : params.zzj().get(0).getSku();
            String token;
            synchronized (TEST_PURCHASES) {
                token = sku == null ? null : TEST_PURCHASES.remove(sku);
            }
            PurchasesUpdate update;
            if (token != null) {
                Purchase purchase = purchase(sku, token);
                synchronized (TEST_PURCHASES) {
                    OWNED.add(purchase);
                }
                update = new PurchasesUpdate.Success(BillingClient.BillingResponseCode.OK, Collections.singletonList(purchase));
            } else {
                update = new PurchasesUpdate.Canceled(BillingClient.BillingResponseCode.USER_CANCELED, Collections.emptyList());
            }
            new Handler(Looper.getMainLooper()).post(() -> updates.onNext(update));
        });
    }

    private Purchase purchase(String sku, String token) throws JSONException {
        JSONObject json = new JSONObject()
                .put("orderId", "GPA.stub-" + token)
                .put("packageName", factory.getContext().getPackageName())
                .put("productId", sku)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", token)
                .put("acknowledged", false)
                .put("autoRenewing", true);
        return new Purchase(json.toString(), "");
    }

    @Override
    public Completable acknowledge(AcknowledgePurchaseParams params) {
        // Does nothing here, so the purchase stays unacknowledged.
        return Completable.complete();
    }
}
