/*
 * Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth): the signed-in account
 * with the scopes granted to it.
 */
package com.google.android.gms.auth.api.signin;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    private final String email;
    private final Set<String> grantedScopes;

    GoogleSignInAccount(String email, Set<String> grantedScopes) {
        this.email = email;
        this.grantedScopes = Collections.unmodifiableSet(new HashSet<>(grantedScopes));
    }

    public String getEmail() {
        return email;
    }

    /**
     * Scope names as strings; the real getGrantedScopes returns Scope objects.
     */
    public Set<String> getGrantedScopes() {
        return grantedScopes;
    }
}
