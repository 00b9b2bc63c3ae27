package com.obsavo.vitesse.utils;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Emits ticks every second until the expiry time passes.
 */
public final class TimedTicker {
    public final Flowable<Long> tickUntil(final long expiryMillis) {
        Flowable<Long> tickUntilFlowable = Flowable
                .I(0L, 1L, TimeUnit.SECONDS)
                .k0(new io.reactivex.i0.j_2<Long>() {
                    @Override
                    public final boolean c(Long it) {
                        kotlin.j0.e.m_2.f(it, "it");
                        DateTime now = DateTime.now();
                        kotlin.j0.e.m_2.e(now, "DateTime.now()");
                        // takeUntil emits the first tick past expiry, then completes; the tick
                        // numbers are discarded and only completion matters.
                        return expiryMillis < now.getMillis();
                    }
                })
                .R()
                .i0(io.reactivex.o0.a.a())
                .M(io.reactivex.o0.a.a());
        kotlin.j0.e.m_2.e(tickUntilFlowable, "Flowable\n        .interv\u2026Schedulers.computation())");
        return tickUntilFlowable;
    }
}
