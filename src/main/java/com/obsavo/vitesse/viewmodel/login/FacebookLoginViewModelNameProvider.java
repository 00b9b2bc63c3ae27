package com.obsavo.vitesse.viewmodel.login;

public final class FacebookLoginViewModelNameProvider implements k.a.a {
	public static String getViewModelClassName() {
		// The name is passed to i.b.d.d before being returned unchanged.
		String className = FacebookLoginViewModelClassName.getViewModelClassName();
		i.b.d.d(className);
		return className;
	}
}
