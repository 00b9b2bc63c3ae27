/*
 * Returns a constant fully qualified class name string for a view model.
 */
package com.obsavo.vitesse.viewmodel.freerun;

public final class FreeRunViewModelClassName {
	public static String getViewModelClassName() {
		return "com.obsavo.vitesse.viewmodel.freerun.FreeRunViewModel";
	}
}
