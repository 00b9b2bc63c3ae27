package com.obsavo.vitesse.viewmodel.freerun;

public final class FreeRunViewModelNameProvider implements javax.inject.Provider<String> {
	@Override
	public String get() {
		return getViewModelClassName();
	}

	public static String getViewModelClassName() {
		// The name is checked for null before being returned unchanged.
		String className = FreeRunViewModelClassName.getViewModelClassName();
		dagger.internal.Preconditions.checkNotNullFromProvides(className);
		return className;
	}
}
