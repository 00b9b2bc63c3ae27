/*
 * Kotlin property reference to a LoginViewModel's boolean loading flag. Reads go through
 * getLoading and writes go through the static setLoading.
 */
package com.obsavo.vitesse.viewmodel.login;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class LoginLoadingProperty extends MutablePropertyReference0Impl {
	LoginLoadingProperty(LoginViewModel receiver) {
		// The descriptor getLoading()Z names a getter that returns boolean.
		super(receiver, LoginViewModel.class, "loading", "getLoading()Z", 0);
	}

	@Override
	public Object get() {
		return ((LoginViewModel) receiver).getLoading();
	}

	@Override
	public void set(Object value) {
		LoginViewModel.setLoading((LoginViewModel) receiver, (java.lang.Boolean) value);
	}
}
