/*
 * Kotlin property reference to a ForgotPasswordViewModel's boolean loading flag. Reads go through
 * getLoading and writes go through setLoadingFor.
 */
package com.obsavo.vitesse.viewmodel.login;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class ForgotPasswordLoadingProperty extends MutablePropertyReference0Impl {
	ForgotPasswordLoadingProperty(ForgotPasswordViewModel receiver) {
		super(receiver, ForgotPasswordViewModel.class, "loading", "getLoading()Z", 0);
	}

	@Override
	public Object get() {
		return ((ForgotPasswordViewModel) receiver).getLoading();
	}

	@Override
	public void set(Object value) {
		// A non-Boolean value fails at the cast.
		ForgotPasswordViewModel.setLoadingFor((ForgotPasswordViewModel) receiver, (java.lang.Boolean) value);
	}
}
