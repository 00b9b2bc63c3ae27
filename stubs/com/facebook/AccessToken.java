/*
 * Stand-in for the Facebook SDK's AccessToken.
 */
package com.facebook;

import java.util.Collections;
import java.util.Set;

public final class AccessToken {
    private final String token;
    private final String userId;
    private final Set<String> permissions;

    /**
     * Unlike the SDK's constructor, this takes no application id, expiry or declined permissions.
     */
    public AccessToken(String token, String userId, Set<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(permissions);
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
