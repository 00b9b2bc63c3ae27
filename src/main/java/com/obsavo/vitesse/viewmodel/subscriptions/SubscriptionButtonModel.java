/*
 * Bundles the four LiveData sources for one subscription option (period type, price, message and
 * free-trail text), which SubscriptionViewModel maps into display values. The constructor rejects
 * null sources, and the getters hand out the same LiveData objects. Equality and hashing are built
 * from those four references.
 */
package com.obsavo.vitesse.viewmodel.subscriptions;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plain data class that holds information for a Subscription period.
 * Contains subscription type, price, message and free trail information.
 */
public final class SubscriptionButtonModel {

    private final LiveData<SubscriptionPeriod> type;

    private final LiveData<String> price;

    private final LiveData<String> message;

    private final LiveData<String> freeTrail;

    public SubscriptionButtonModel(LiveData<SubscriptionPeriod> type,
                                   LiveData<String> price,
                                   LiveData<String> message,
                                   LiveData<String> freeTrail) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(freeTrail, "freeTrail");
        this.type = type;
        this.price = price;
        this.message = message;
        this.freeTrail = freeTrail;
    }

    public final LiveData<String> getFreeTrail() {
        return freeTrail;
    }

    public final LiveData<String> getMessage() {
        return message;
    }

    public final LiveData<String> getPrice() {
        return price;
    }

    public final LiveData<SubscriptionPeriod> getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionButtonModel)) {
            return false;
        }
        SubscriptionButtonModel other = (SubscriptionButtonModel) o;
        // Compares the fields pairwise through Intrinsics.areEqual, which is null-safe and
        // otherwise calls equals, so two models match when each pair of LiveData objects is equal
        // under LiveData's own equals.
        return Intrinsics.areEqual(type, other.type)
                && Intrinsics.areEqual(price, other.price)
                && Intrinsics.areEqual(message, other.message)
                && Intrinsics.areEqual(freeTrail, other.freeTrail);
    }

    @Override
    public int hashCode() {
        // Folds the four hashes in the same order as equals, with multiplier 31. The null branches
        // yield 0, although the constructor already forbids null fields. Example: hashes a, b, c
        // and d give ((a*31+b)*31+c)*31+d.
        int result = type != null ? type.hashCode() : 0;
        result = result * 31 + (price != null ? price.hashCode() : 0);
        result = result * 31 + (message != null ? message.hashCode() : 0);
        result = result * 31 + (freeTrail != null ? freeTrail.hashCode() : 0);
        return result;
    }

    /** The string Lombok's @ToString gives: the class name and each field through its getter. */
    @Override
    public String toString() {
        return "SubscriptionButtonModel(type=" + getType() + ", price=" + getPrice() + ", message=" + getMessage()
                + ", freeTrail=" + getFreeTrail() + ")";
    }
}
