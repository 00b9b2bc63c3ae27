package com.obsavo.vitesse.data;

/**
 * class name provider for {@code ObservableViewModel}.
 */
public final class ObservableViewModelName {
    /**
     * Returns the fully qualified name as a literal, so renaming or moving the class does not
     * update it.
     */
    public static String getName() {
        String str = "com.obsavo.vitesse.data.ObservableViewModel";
        return str;
    }
}
