/*
 * Wraps UserProfileViewModel's isRequestLoading flag as a mutable Kotlin property reference bound
 * to one instance. set casts its argument to Boolean, so any other type throws ClassCastException.
 */
package com.obsavo.vitesse.viewmodel.settings;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class UserProfileRequestLoadingProperty extends MutablePropertyReference0Impl {
    UserProfileRequestLoadingProperty(UserProfileViewModel receiver) {
        super(receiver, UserProfileViewModel.class, "isRequestLoading", "isRequestLoading()Z", 0);
    }

    @Override
    public Object get() {
        return ((UserProfileViewModel) this.receiver).isRequestLoading();
    }

    @Override
    public void set(Object value) {
        ((UserProfileViewModel) this.receiver).setRequestLoading((Boolean) value);
    }
}
