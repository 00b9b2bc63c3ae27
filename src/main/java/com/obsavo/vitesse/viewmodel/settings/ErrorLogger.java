/*
 * Shared RxJava error consumer that sends every throwable it receives to Timber's error log.
 */
package com.obsavo.vitesse.viewmodel.settings;

final class ErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void accept(Throwable throwable){
        timber.log.Timber.e(throwable);
    }
}
