package com.obsavo.vitesse.viewmodel.start;

/**
 * Holds the fully qualified AuthorizeViewModel class name.
 */
public final class AuthorizeViewModelName {

    /**
     * Returns the full AuthorizeViewModel class name as a String.
     *
     * @return AuthorizeViewModel class name.
     */
    public static String className() {
        // Must stay equal to the AuthorizeViewModel class name, as no compiler check ties the
        // literal to the class.
        return "com.obsavo.vitesse.viewmodel.start.AuthorizeViewModel";
    }
}
