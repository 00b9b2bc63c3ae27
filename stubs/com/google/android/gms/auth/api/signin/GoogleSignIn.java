/*
 * Stand-in for Google Sign-In's GoogleSignIn (play-services-auth), which signs in through Google.
 * The account (named by the system property "stub.google.account", default
 * "stub-google-user@localhost") and its granted scopes are kept in shared preferences as the real
 * client keeps them. requestPermissions grants the asked scopes at once and, like the consent
 * screen, answers the activity with RESULT_OK for the request code.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.fitness.FitnessOptions;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignIn {
    private static final String PREFS = "com.google.android.gms.signin";

    private GoogleSignIn() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Null until an account has signed in. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString("email", null);
        return email == null ? null : new GoogleSignInAccount(email, prefs.getStringSet("scopes", new HashSet<>()));
    }

    /** The signed-in account, or an unsigned placeholder with no scopes, to build clients with. */
    public static GoogleSignInAccount getAccountForExtension(Context context, FitnessOptions options) {
        GoogleSignInAccount account = getLastSignedInAccount(context);
        return account != null ? account : new GoogleSignInAccount("<<default account>>", new HashSet<>());
    }

    public static boolean hasPermissions(GoogleSignInAccount account, FitnessOptions options) {
        return account != null && account.getGrantedScopes().containsAll(options.getScopes());
    }

    public static void requestPermissions(final Activity activity, final int requestCode, GoogleSignInAccount account, FitnessOptions options) {
        Set<String> scopes = new HashSet<>(options.getScopes());
        if (account != null) {
            scopes.addAll(account.getGrantedScopes());
        }
        prefs(activity).edit()
                .putString("email", System.getProperty("stub.google.account", "stub-google-user@localhost"))
                .putStringSet("scopes", scopes)
                .apply();
        new Handler(Looper.getMainLooper()).post(() -> deliverResult(activity, requestCode));
    }

    /** Activity.onActivityResult is protected; the platform calls it the same way. */
    private static void deliverResult(Activity activity, int requestCode) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, Activity.RESULT_OK, new Intent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
