/*
 * Adapts a position callback to a Kotlin no-argument function. Invoking it calls the callback with
 * the position fixed at construction and returns the callback's Unit result.
 */
package com.obsavo.vitesse.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositionAction implements Function0<Unit> {
    final PositionCallback listener;
    final int position;

    public interface PositionCallback {
        Unit onPosition(int position);
    }

    public PositionAction(PositionCallback positionCallback, int position) {
        this.listener = positionCallback;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        return this.listener.onPosition(this.position);
    }
}
