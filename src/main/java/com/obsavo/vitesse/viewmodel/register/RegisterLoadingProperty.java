/*
 * Exposes RegisterViewModel's loading flag as a mutable Kotlin property reference bound to one
 * instance: get calls getLoading, set casts the value to Boolean and passes it to
 * RegisterViewModel.setLoadingFor.
 */
package com.obsavo.vitesse.viewmodel.register;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class RegisterLoadingProperty extends MutablePropertyReference0Impl {
    RegisterLoadingProperty(RegisterViewModel receiver) {
        super(receiver, RegisterViewModel.class, "loading", "getLoading()Z", 0);
    }

    @Override
    public Object get() {
        return ((RegisterViewModel) this.receiver).getLoading();
    }

    @Override
    public void set(Object value) {
        RegisterViewModel.setLoadingFor((RegisterViewModel) this.receiver, (Boolean) value);
    }
}
