/*
 * Stand-in for RxBilling's BillingConnectionManager: keeps a billing connection open from a
 * lifecycle's start to its stop.
 */
package com.gen.rxbilling.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.gen.rxbilling.client.Connectable;

import io.reactivex.disposables.Disposable;

public class BillingConnectionManager implements LifecycleEventObserver {
    private final Connectable<?> connectable;
    private Disposable disposable;

    public BillingConnectionManager(Connectable<?> connectable) {
        this.connectable = connectable;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            disposable = connectable.connect().subscribe(client -> { }, error -> { });
        } else if (event == Lifecycle.Event.ON_STOP && disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
