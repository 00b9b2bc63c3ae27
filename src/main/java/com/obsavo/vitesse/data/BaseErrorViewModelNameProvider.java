package com.obsavo.vitesse.data;

/**
 * Provider of the {@code BaseErrorViewModel} class name.
 */
public final class BaseErrorViewModelNameProvider implements k.a.a<String> {
    /**
     * Reads the name from BaseErrorViewModelName and passes it through i.b.d.d before returning
     * it.
     */
    public static String getName() {
        String name = BaseErrorViewModelName.getName();
        i.b.d.d(name);
        return name;
    }
}
