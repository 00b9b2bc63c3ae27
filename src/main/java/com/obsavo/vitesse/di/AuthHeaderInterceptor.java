/*
 * Adds headers to every outgoing OkHttp request before passing it down the chain: the device
 * language, a fixed User-Agent and, when the session reports a stored token, that token as the
 * Authorization header. The request itself is not changed; a copy is rebuilt through newBuilder.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.utils.SessionPreferences;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    final SessionPreferences sessionPreferences;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        boolean notEmpty;
        Request.Builder builder = chain.request().newBuilder();
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Only the language code is sent; for example, a default locale of en_US sends "en".
        builder.addHeader("Accept-Language", language);
        builder.addHeader("User-Agent", "4.4.2");
        if (this.sessionPreferences.hasToken()) {
            SessionPreferences preferences = this.sessionPreferences;
            // Blocks the request thread until the stored token is loaded on the IO scheduler
            Object result = preferences.getTokenAsync().subscribeOn(Schedulers.io()).blockingGet();
            String token = (String) result;
            // An empty token leaves the request without an Authorization header; the token is sent
            // as stored, with no scheme prefix added.
            if (token.length() > 0) {
                notEmpty = true;
            } else {
                notEmpty = false;
            }
            if (notEmpty) {
                builder.addHeader("Authorization", token);
            }
        }
        return chain.proceed(builder.build());
    }

    public AuthHeaderInterceptor(SessionPreferences sessionPreferences) {
        this.sessionPreferences = sessionPreferences;
    }
}
