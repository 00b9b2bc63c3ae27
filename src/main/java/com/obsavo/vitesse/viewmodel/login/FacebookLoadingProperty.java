package com.obsavo.vitesse.viewmodel.login;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Property reference to the loading flag; reads go to getLoading and writes go to setLoadingFor.
 */
final class FacebookLoadingProperty extends MutablePropertyReference0Impl {
	FacebookLoadingProperty(FacebookLoginViewModel receiver) {
		super(receiver, FacebookLoginViewModel.class, "loading", "getLoading()Z", 0);
	}

	@Override
	public Object get() {
		return ((FacebookLoginViewModel) receiver).getLoading();
	}

	@Override
	public void set(Object value) {
		// A non-Boolean value throws ClassCastException here.
		FacebookLoginViewModel.setLoadingFor((FacebookLoginViewModel) receiver, (java.lang.Boolean) value);
	}
}
