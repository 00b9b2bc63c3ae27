/*
 * Wraps ChangePasswordViewModel's isRequestLoading flag as a mutable Kotlin property reference
 * bound to one instance. set casts its argument to Boolean, so any other type fails with
 * ClassCastException.
 */
package com.obsavo.vitesse.viewmodel.settings;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class ChangePasswordRequestLoadingProperty extends MutablePropertyReference0Impl {
    ChangePasswordRequestLoadingProperty(ChangePasswordViewModel receiver) {
        super(receiver, ChangePasswordViewModel.class, "isRequestLoading", "isRequestLoading()Z", 0);
    }

    @Override
    public Object get() {
        return ((ChangePasswordViewModel) this.receiver).isRequestLoading();
    }

    @Override
    public void set(Object value) {
        ((ChangePasswordViewModel) this.receiver).setRequestLoading((Boolean) value);
    }
}
