/*
 * Supplies the HealthDataSourceViewModel class name as an injectable String. get() delegates to
 * the static method, which throws if the name is null.
 */
package com.obsavo.vitesse.viewmodel.settings;

public final class HealthDataSourceViewModelNameProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return getViewModelName();
    }

    /**
     * Returns the HealthDataSourceViewModel name after checking it for null.
     */
    public static String getViewModelName() {
        String name = HealthDataSourceViewModelName.getViewModelName();
        dagger.internal.Preconditions.checkNotNullFromProvides(name);

        return name;
    }
}
