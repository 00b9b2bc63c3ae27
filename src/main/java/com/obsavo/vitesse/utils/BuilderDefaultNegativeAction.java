/*
 * A no-op zero-argument callback that returns Unit, shared through INSTANCE;
 * AlertDialogValuesBuilder uses it as the negative callback until setNegativeMethod is called.
 */
package com.obsavo.vitesse.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BuilderDefaultNegativeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final BuilderDefaultNegativeAction INSTANCE = new BuilderDefaultNegativeAction();

    BuilderDefaultNegativeAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        // Does nothing
        return Unit.INSTANCE;
    }
}
