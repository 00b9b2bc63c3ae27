/*
 * Provides the base view model name for injection; get delegates to the static getter, which
 * fetches the constant and fails fast if it were null.
 */
package com.obsavo.vitesse.viewmodel;

public final class BaseViewModelTag implements javax.inject.Provider<String> {

    @Override
    public String get() {
        return getBaseViewModelTag();
    }

    public static String getBaseViewModelTag() {
        String name = BaseViewModelNames.baseViewModelName();
        dagger.internal.Preconditions.checkNotNullFromProvides(name);
        return name;
    }
}
