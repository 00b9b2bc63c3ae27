/*
 * Emits a tick count every second, starting at once, until the first tick at which the current
 * wall-clock time is past expiryMillis. takeUntil delivers that tick and then completes. An expiry
 * 2.5 seconds away gives ticks 0, 1, 2 and 3, and an expiry already past gives only 0. Ticks the
 * consumer cannot keep up with are dropped.
 */
package com.obsavo.vitesse.utils;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public final class TimedTicker {
    public final Flowable<Long> tickUntil(final long expiryMillis) {
        Flowable<Long> tickUntilFlowable = Flowable
                .interval(0L, 1L, TimeUnit.SECONDS)
                .takeUntil(new io.reactivex.functions.Predicate<Long>() {
                    @Override
                    public final boolean test(Long it) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                        DateTime now = DateTime.now();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(now, "DateTime.now()");
                        return expiryMillis < now.getMillis();
                    }
                })
                .onBackpressureDrop()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.schedulers.Schedulers.computation());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tickUntilFlowable, "Flowable\n        .interv\u2026Schedulers.computation())");
        return tickUntilFlowable;
    }
}
