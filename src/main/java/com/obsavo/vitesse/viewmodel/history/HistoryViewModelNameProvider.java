package com.obsavo.vitesse.viewmodel.history;

import i.b.d;

public final class HistoryViewModelNameProvider implements k.a.a {
	public static String getViewModelClassName() {
		// The name is passed to d.d before being returned unchanged.
		String className = HistoryViewModelClassName.getViewModelClassName();
		d.d(className);
		return className;
	}
}
