/*
 * Supplies the string from HeartRateSensorsViewModelName as an injectable String. get() delegates
 * to the static method, which throws if that string is null.
 */
package com.obsavo.vitesse.viewmodel.settings;

public final class HeartRateSensorsViewModelNameProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return getViewModelName();
    }

    /**
     * Returns the HeartRateSensorsViewModel name after checking it for null.
     */
    public static String getViewModelName() {
        String name = HeartRateSensorsViewModelName.getViewModelName();
        dagger.internal.Preconditions.checkNotNullFromProvides(name);

        return name;
    }
}
