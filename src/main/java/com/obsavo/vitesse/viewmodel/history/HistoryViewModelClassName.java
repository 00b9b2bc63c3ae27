/*
 * Returns a constant fully qualified class name string for a view model.
 */
package com.obsavo.vitesse.viewmodel.history;

public final class HistoryViewModelClassName {
	public static String getViewModelClassName() {
		return "com.obsavo.vitesse.viewmodel.history.HistoryViewModel";
	}
}
