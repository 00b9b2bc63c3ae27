/*
 * Two-argument Kotlin function that compares two event categories; EventDetailsViewModel4 passes
 * its single shared INSTANCE to combineLiveData.
 */
package com.obsavo.vitesse.viewmodel.events.details;

import com.obsavo.vitesse.ui.events.details.EventCategoryModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemsEqual extends Lambda implements Function2 {
    public static final ItemsEqual INSTANCE = new ItemsEqual();

    ItemsEqual() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf(areSameCategory((EventCategoryModel) obj, (EventCategoryModel) obj2));
    }

    public final boolean areSameCategory(EventCategoryModel first, EventCategoryModel second) {
        // Null-safe: two nulls compare equal, a null against a value compares unequal, and
        // otherwise the first object's equals decides.
        return Intrinsics.areEqual(first, second);
    }
}
