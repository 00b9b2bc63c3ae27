/*
 * Stand-in for the Facebook SDK's LoginManager, which signs in through Facebook. A login returns,
 * like the SDK's login activity, as an activity result (request code 0xface) to the fragment that
 * asked; it carries the access token named by the system property "stub.facebook.token" (default
 * "stub-facebook-user"), which the stub backend takes as the Facebook account. The account's profile
 * names its user by the system property "stub.facebook.name" (first and last name, default "Sam
 * Facebook"), which the stub backend takes for a new account, as a server reads it from Facebook.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class LoginManager {
    private static final String EXTRA_TOKEN = "com.facebook.LoginFragment:Token";
    private static final String EXTRA_PERMISSIONS = "com.facebook.LoginFragment:Permissions";
    private static final LoginManager INSTANCE = new LoginManager();

    private AccessToken currentAccessToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(final Fragment fragment, Collection<String> permissions) {
        final Intent result = new Intent();
        result.putExtra(EXTRA_TOKEN, System.getProperty("stub.facebook.token", "stub-facebook-user"));
        result.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        // Posted to the main looper and dropped if the fragment is gone; the SDK starts its login
        // activity instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(CallbackManagerImpl.LOGIN_REQUEST_CODE, Activity.RESULT_OK, result);
            }
        });
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                (resultCode, data) -> onLoginResult(resultCode, data, callback));
    }

    private boolean onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String token = data != null ? data.getStringExtra(EXTRA_TOKEN) : null;
        if (resultCode == Activity.RESULT_OK && token != null) {
            ArrayList<String> permissions = data.getStringArrayListExtra(EXTRA_PERMISSIONS);
            // The token doubles as the user id, unlike the SDK, which gets the id from Facebook.
            currentAccessToken = new AccessToken(token, token, new HashSet<>(permissions));
            callback.onSuccess(new LoginResult(currentAccessToken));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new FacebookException("Unexpected login result"));
        }
        return true;
    }

    /** The first and last name on the Facebook profile of the account that logs in. */
    public static String profileName() {
        return System.getProperty("stub.facebook.name", "Sam Facebook");
    }

    public void logOut() {
        // Clears only this field; the SDK's logOut also clears the current access token and
        // profile.
        currentAccessToken = null;
    }
}
