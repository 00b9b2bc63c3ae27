package com.obsavo.vitesse.viewmodel.login;

import kotlin.j0.e.q_2;

/**
 * Property reference to the forgot-password loading flag; writes go through the static
 * setLoadingFor.
 */
final class ForgotPasswordLoadingProperty extends q_2 {
	ForgotPasswordLoadingProperty(ForgotPasswordViewModel receiver) {
		super(receiver, ForgotPasswordViewModel.class, "loading", "getLoading()Z", 0);
	}

	@Override
	public Object get() {
		return ((ForgotPasswordViewModel) receiver).getLoading();
	}

	@Override
	public void set(Object value) {
		// The value is cast to Boolean, so other types throw ClassCastException.
		ForgotPasswordViewModel.setLoadingFor((ForgotPasswordViewModel) receiver, (java.lang.Boolean) value);
	}
}
