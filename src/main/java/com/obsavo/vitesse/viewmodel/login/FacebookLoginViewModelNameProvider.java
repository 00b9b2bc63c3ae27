package com.obsavo.vitesse.viewmodel.login;

public final class FacebookLoginViewModelNameProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return getViewModelClassName();
    }

	public static String getViewModelClassName() {
		// The name is passed to the null check before being returned unchanged.
		String className = FacebookLoginViewModelClassName.getViewModelClassName();
		dagger.internal.Preconditions.checkNotNullFromProvides(className);
		return className;
	}
}
