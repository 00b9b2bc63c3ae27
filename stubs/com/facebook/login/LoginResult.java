/*
 * Stand-in for the Facebook SDK's LoginResult.
 */
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Set;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public Set<String> getRecentlyGrantedPermissions() {
        // Gives all the token's permissions, not only the newly granted ones the SDK returns.
        return accessToken.getPermissions();
    }
}
