/*
 * Supplies the PrivacyViewModel class name as an injectable String. get() delegates to the static
 * method, which throws if the name is null.
 */
package com.obsavo.vitesse.viewmodel.settings;

public final class PrivacyViewModelNameProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return getViewModelName();
    }

    /**
     * Returns the PrivacyViewModel name after checking it for null.
     */
    public static String getViewModelName() {
        String name = PrivacyViewModelName.getViewModelName();
        dagger.internal.Preconditions.checkNotNullFromProvides(name);

        return name;
    }
}
