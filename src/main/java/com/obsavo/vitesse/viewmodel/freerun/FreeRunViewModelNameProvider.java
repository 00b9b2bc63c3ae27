package com.obsavo.vitesse.viewmodel.freerun;

import i.b.d;

public final class FreeRunViewModelNameProvider implements k.a.a {
	public static String getViewModelClassName() {
		// The name is passed to d.d before being returned unchanged.
		String className = FreeRunViewModelClassName.getViewModelClassName();
		d.d(className);
		return className;
	}
}
