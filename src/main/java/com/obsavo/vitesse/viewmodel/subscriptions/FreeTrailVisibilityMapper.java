package com.obsavo.vitesse.viewmodel.subscriptions;

/**
 * Mapper responsible for free trail field visibility.
 * It returns false when the passed string is null or empty.
 * Otherwise it returns true.
 */
public final class FreeTrailVisibilityMapper<I, O> implements androidx.arch.core.util.Function {

    @Override
    public final Object apply(Object value) {
        // The cast allows null, which counts as hidden. For example "" gives false and "7 days"
        // gives true.
        CharSequence it = (String) value;
        return !(it == null || it.length() == 0);
    }
}
