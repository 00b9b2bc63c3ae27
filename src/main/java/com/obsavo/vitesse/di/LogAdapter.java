package com.obsavo.vitesse.di;

/**
 * Sends HTTP log lines from the OkHttp logging interceptor to the app logger.
 */
final class LogAdapter implements h.h.a.g.a {
    public static final LogAdapter instance = new LogAdapter();

    @Override
    public final void a(String message) {
        q.a.a.a(message);
    }
}
