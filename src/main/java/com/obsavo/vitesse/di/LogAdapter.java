/*
 * Sends each line from OkHttp's HttpLoggingInterceptor to Timber at debug level, through one
 * shared instance.
 */
package com.obsavo.vitesse.di;

final class LogAdapter implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    public static final LogAdapter instance = new LogAdapter();

    @Override
    public final void log(String message) {
        timber.log.Timber.d(message);
    }
}
