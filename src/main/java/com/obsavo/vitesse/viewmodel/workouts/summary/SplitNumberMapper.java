/*
 * Turns a zero-based split index into its one-based display text, so 0 becomes "1".
 */
package com.obsavo.vitesse.viewmodel.workouts.summary;

import androidx.arch.core.util.Function;

public final class SplitNumberMapper<I, O> implements Function {
    public final Object apply(Object model) {
        return String.valueOf(((Integer) model).intValue() + 1);
    }
}
