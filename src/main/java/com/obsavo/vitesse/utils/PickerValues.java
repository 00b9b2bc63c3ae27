/*
 * Value pair that binds picker positions to a callback taking a Long. Equality, hashing and text
 * are all built from both fields. The constructor rejects null for either field, and neither field
 * is reassigned afterwards.
 */
package com.obsavo.vitesse.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PickerValues {
    private final PickerPositions positions;
    private final Function1<Long, Unit> callback;

    public PickerValues(PickerPositions pickerPositions, Function1<? super Long, Unit> callback) {
        Intrinsics.checkNotNullParameter(pickerPositions, "positions");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.positions = pickerPositions;
        // The cast from a consumer of any Long supertype to Function1<Long, Unit> is unchecked but
        // holds, since such a function accepts every Long.
        this.callback = (Function1<Long, Unit>) callback;
    }

    public final Function1<Long, Unit> getCallback() {
        return this.callback;
    }

    public final PickerPositions getPositions() {
        return this.positions;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PickerValues) {
                PickerValues pickerValues = (PickerValues) other;
                if (Intrinsics.areEqual(this.positions, pickerValues.positions) && Intrinsics.areEqual(this.callback, pickerValues.callback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object field = this.positions;
        int zero = 0;
        int positionsHash = field != null ? field.hashCode() : 0;
        // The result is 31 times the positions hash plus the callback hash; for example, hashes 2
        // and 5 give 67.
        int result = positionsHash * 31;
        field = this.callback;
        int callbackHash = zero;
        if (field != null) {
            callbackHash = field.hashCode();
        }
        return result + callbackHash;
    }

    @Override
    public String toString() {
        return "PickerValues(positions=" + (Object)this.positions + ", callback=" + this.callback + ")";
    }
}
