package com.obsavo.vitesse.data;

/**
 * Provider of the {@code ObservableViewModel} class name.
 */
public final class ObservableViewModelNameProvider implements k.a.a<String> {
    /**
     * Reads the name from ObservableViewModelName and passes it through i.b.d.d before returning
     * it.
     */
    public static String getName() {
        String name = ObservableViewModelName.getName();
        i.b.d.d(name);
        return name;
    }
}
