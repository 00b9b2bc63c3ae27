package com.obsavo.vitesse.viewmodel.login;

public final class LoginViewModelNameProvider implements k.a.a {
	public static String getViewModelClassName() {
		// The name is passed to i.b.d.d before being returned unchanged.
		String className = LoginViewModelClassName.getViewModelClassName();
		i.b.d.d(className);
		return className;
	}
}
