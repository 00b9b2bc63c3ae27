/*
 * Wraps two SharedPreferences stores for the signed-in session. Credential preferences keep the
 * auth token, an encryption key and two flags (events visibility and onboarding completion), while
 * user preferences are only touched by logout, which clears them. Token reads and writes are
 * exposed as RxJava Singles that touch storage only when subscribed, while the other getters and
 * setters act at once. logout signs out of Facebook login, drops the token, clears user
 * preferences, ends the Stripe customer session and resets onboarding.
 */
package com.obsavo.vitesse.utils;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.stripe.android.CustomerSession;

import java.util.concurrent.Callable;

public final class SessionPreferences {

    private final SharedPreferences userSharedPreferences;
    /**
     * Returns an empty string instead of null, so callers can rely on a length check alone.
     */
    private final String getEncryptionKey() {
        String key = this.credentialPreferences.getString("keyEncryptDecrypt", "");
        return key != null ? key : "";
    }

    public final io.reactivex.Single<String> getTokenAsync() {
        // fromCallable defers the read until subscription and repeats it for each subscriber, so a
        // new subscription sees a token saved later.
        io.reactivex.Single<String> tokenSingle = io.reactivex.Single.fromCallable(new Callable<String>() {
            @Override
            public final String call() {
                return credentialPreferences.getString("token", "");
            }
        });
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tokenSingle, "Single.fromCallable {\n  \u2026nces.TOKEN, \"\")\n        }");
        return tokenSingle;
    }

    public final boolean hasEncryptionKey() {
        return this.getEncryptionKey().length() > 0;
    }

    public final boolean hasToken() {
        String string = this.credentialPreferences.getString("token", "");
        // Null and empty values both count as having no token.
        return !(string == null || string.length() == 0);
    }

    public final boolean isEventsVisible() {
        return this.credentialPreferences.getBoolean("isEventsVisible", false);
    }

    public final boolean isOnboardingComplete() {
        return this.credentialPreferences.getBoolean("onboarding_complete", false);
    }

    public final void logout() {
        timber.log.Timber.d("logoutUser: ");
        com.facebook.login.LoginManager.getInstance().logOut();
        // Only the token is removed from credential preferences; the encryption key and events
        // flag survive logout.
        this.credentialPreferences.edit().remove("token").apply();
        this.userSharedPreferences.edit().clear().apply();
        CustomerSession.Companion.endCustomerSession();
        this.setOnboardingComplete(false);
    }

    public final void setEncryptionKey(String key) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(key, "key");
        this.credentialPreferences.edit().putString("keyEncryptDecrypt", key).apply();
    }

    public final void setEventsVisible(boolean isVisible) {
        this.credentialPreferences.edit().putBoolean("isEventsVisible", isVisible).apply();
    }

    public SessionPreferences(SharedPreferences credentialPreferences, SharedPreferences userSharedPreferences, SharedPreferences whatsNewPreferences) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(credentialPreferences, "credentialPreferences");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(userSharedPreferences, "userSharedPreferences");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(whatsNewPreferences, "whatsNewPreferences");
        this.credentialPreferences = credentialPreferences;
        this.userSharedPreferences = userSharedPreferences;
    }

    @SuppressLint("CheckResult")
    public final io.reactivex.Single<String> saveToken(final String token) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(token, "token");
        // Nothing is written until the returned Single is subscribed; it then emits the same token
        // it stored.
        io.reactivex.Single<String> tokenSingle = io.reactivex.Single.fromCallable(new Callable<String>() {

            @Override
            public final String call() {
                // apply updates the in-memory preferences at once and persists in the background,
                // so a following getTokenAsync already sees the value.
                credentialPreferences.edit().putString("token", token).apply();
                return token;
            }
        });
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tokenSingle, "Single.fromCallable {\n  \u2026ply()\n        token\n    }");
        return tokenSingle;
    }

    public final void setOnboardingComplete(boolean isComplete) {
        SharedPreferences.Editor editor = this.credentialPreferences.edit();
        editor.putBoolean("onboarding_complete", isComplete);
        editor.apply();
    }

    /**
     * Holds the token, encryption key and both boolean flags; it is assigned in the constructor
     * even though it is declared last.
     */
    private final SharedPreferences credentialPreferences;
}
