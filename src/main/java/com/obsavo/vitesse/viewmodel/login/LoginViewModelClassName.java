/*
 * Returns a constant fully qualified class name string for a view model.
 */
package com.obsavo.vitesse.viewmodel.login;

public final class LoginViewModelClassName {
	public static String getViewModelClassName() {
		return "com.obsavo.vitesse.viewmodel.login.LoginViewModel";
	}
}
