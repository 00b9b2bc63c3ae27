package com.obsavo.vitesse.viewmodel.login;

public final class ForgotPasswordViewModelNameProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return getViewModelClassName();
    }

	public static String getViewModelClassName() {
		// The name is passed to the null check before being returned unchanged.
		String className = ForgotPasswordViewModelClassName.getViewModelClassName();
		dagger.internal.Preconditions.checkNotNullFromProvides(className);
		return className;
	}
}
