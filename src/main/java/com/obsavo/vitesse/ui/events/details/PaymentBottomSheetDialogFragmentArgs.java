/*
 * Holds the two required string navigation arguments of the payment bottom sheet, clientSecret and
 * price, with value equality. The Companion's fromBundle is the path shown for reading them from a
 * Bundle. It checks that each key is present and not null, and throws IllegalArgumentException
 * otherwise. The static fromBundle only delegates to it.
 */
package com.obsavo.vitesse.ui.events.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentBottomSheetDialogFragmentArgs implements NavArgs {
    /**
     * Companion instance, named factory, that holds the fromBundle logic.
     */
    public static final Companion factory = new Companion(null);
    private final String clientSecret;
    private final String price;

    public PaymentBottomSheetDialogFragmentArgs(String clientSecret, String price) {
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        Intrinsics.checkNotNullParameter(price, "price");
        this.clientSecret = clientSecret;
        this.price = price;
    }

    @JvmStatic
    public static final PaymentBottomSheetDialogFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    public final String getClientSecret() {
        return clientSecret;
    }

    public final String getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PaymentBottomSheetDialogFragmentArgs) {
                PaymentBottomSheetDialogFragmentArgs other = (PaymentBottomSheetDialogFragmentArgs) o;
                if (Intrinsics.areEqual(this.clientSecret, other.clientSecret) && Intrinsics.areEqual(this.price, other.price)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.clientSecret;
        // Computes 31 times the hash of clientSecret, plus the hash of price; for "a" and "b" that
        // gives 97 * 31 + 98 = 3105. The constructor rejects nulls, so the 0 branches are not
        // reached for instances it builds.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.price;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentBottomSheetDialogFragmentArgs(clientSecret=" + this.clientSecret + ", price=" + this.price + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public final PaymentBottomSheetDialogFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read, so values are unparcelled with the app's class loader.
            bundle.setClassLoader(PaymentBottomSheetDialogFragmentArgs.class.getClassLoader());
            // A missing key and a key holding null get different messages, because getString
            // returns null in both cases and only containsKey tells them apart.
            if (!bundle.containsKey("clientSecret")) {
                throw new IllegalArgumentException("Required argument \"clientSecret\" is missing and does not have an android:defaultValue");
            }
            String clientSecretArg = bundle.getString("clientSecret");
            if (clientSecretArg == null) {
                throw new IllegalArgumentException("Argument \"clientSecret\" is marked as non-null but was passed a null value.");
            }
            // price is checked only after clientSecret passes, so a bundle missing both reports
            // clientSecret.
            if (!bundle.containsKey("price")) {
                throw new IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue");
            }
            String priceArg = bundle.getString("price");
            if (priceArg == null) {
                throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
            }
            return new PaymentBottomSheetDialogFragmentArgs(clientSecretArg, priceArg);
        }
    }
}
