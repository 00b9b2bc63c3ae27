/*
 * Returns a fresh CompositeDisposable from ApiModule.instance on every call, null-checked, so
 * callers never share one instance.
 */
package com.obsavo.vitesse.di;

import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class DisposablesFactory {
    public static CompositeDisposable provide() {
        CompositeDisposable disposables = ApiModule.instance.provideDisposables();
        Preconditions.checkNotNullFromProvides(disposables);
        return disposables;
    }
}
