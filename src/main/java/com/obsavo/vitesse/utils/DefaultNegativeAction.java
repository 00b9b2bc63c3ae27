/*
 * A no-op zero-argument callback that returns Unit, shared through INSTANCE; the AlertDialogValues
 * masked constructor uses it when mask bit 0x20 is set.
 */
package com.obsavo.vitesse.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultNegativeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultNegativeAction INSTANCE = new DefaultNegativeAction();

    DefaultNegativeAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        // Does nothing
        return Unit.INSTANCE;
    }
}
