/*
 * Stand-in for RxBilling's Connectable (com.gen.rxbilling, served only from JitPack): something
 * whose connection lives while the returned Flowable is subscribed.
 */
package com.gen.rxbilling.client;

import io.reactivex.Flowable;

public interface Connectable<T> {
    Flowable<T> connect();
}
