/*
 * Stand-in for RxBilling's PurchasesUpdate: the outcome of a purchase flow (response code and
 * purchases).
 */
package com.gen.rxbilling.client;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

public abstract class PurchasesUpdate {
    private final int code;
    private final List<Purchase> purchases;

    PurchasesUpdate(int code, List<Purchase> purchases) {
        this.code = code;
        this.purchases = Collections.unmodifiableList(purchases);
    }

    public int getCode() {
        return code;
    }

    public List<Purchase> getPurchases() {
        return purchases;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(code=" + code + ", purchases=" + purchases + ")";
    }

    public static final class Success extends PurchasesUpdate {
        public Success(int code, List<Purchase> purchases) {
            super(code, purchases);
        }
    }

    public static final class Canceled extends PurchasesUpdate {
        public Canceled(int code, List<Purchase> purchases) {
            super(code, purchases);
        }
    }

    public static final class Failed extends PurchasesUpdate {
        public Failed(int code, List<Purchase> purchases) {
            super(code, purchases);
        }
    }
}
