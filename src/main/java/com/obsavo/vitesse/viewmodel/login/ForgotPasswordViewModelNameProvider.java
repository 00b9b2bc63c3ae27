package com.obsavo.vitesse.viewmodel.login;

public final class ForgotPasswordViewModelNameProvider implements k.a.a {
	public static String getViewModelClassName() {
		// The name is passed to i.b.d.d before being returned unchanged.
		String className = ForgotPasswordViewModelClassName.getViewModelClassName();
		i.b.d.d(className);
		return className;
	}
}
