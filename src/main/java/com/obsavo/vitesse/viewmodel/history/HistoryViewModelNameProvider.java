package com.obsavo.vitesse.viewmodel.history;

import dagger.internal.Preconditions;

public final class HistoryViewModelNameProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return getViewModelClassName();
    }

	public static String getViewModelClassName() {
		// The name is checked for null before being returned unchanged.
		String className = HistoryViewModelClassName.getViewModelClassName();
		Preconditions.checkNotNullFromProvides(className);
		return className;
	}
}
