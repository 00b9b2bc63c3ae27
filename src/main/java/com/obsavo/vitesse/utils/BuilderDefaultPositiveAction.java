/*
 * A no-op zero-argument callback that returns Unit, shared through INSTANCE;
 * AlertDialogValuesBuilder uses it as the positive callback until setPositiveMethod is called.
 */
package com.obsavo.vitesse.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BuilderDefaultPositiveAction extends Lambda<Unit> implements Function0<Unit> {
    public static final BuilderDefaultPositiveAction INSTANCE = new BuilderDefaultPositiveAction();

    BuilderDefaultPositiveAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        // Does nothing
        return Unit.INSTANCE;
    }
}
