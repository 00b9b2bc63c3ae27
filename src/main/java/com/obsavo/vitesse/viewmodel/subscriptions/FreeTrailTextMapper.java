package com.obsavo.vitesse.viewmodel.subscriptions;

/**
 * Mapper responsible for free trail text.
 * Uses identity function, because no transformation is applied.
 */
public final class FreeTrailTextMapper<I, O> implements androidx.arch.core.util.Function {

    @Override
    public final Object apply(Object value) {
        String it = (String) value;
        return it;
    }
}
