/*
 * Supplies the StageEnum constant whose name equals the stored string. valueOf throws for an
 * unknown or null name, and the Exceptional in WorkoutStateParser catches that exception.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.tags.StageEnum;

import com.annimon.stream.function.ThrowableSupplier;

final class StageEnumSupplier<T, E extends Throwable> implements ThrowableSupplier<StageEnum, Throwable> {
    @Override
    public final StageEnum get() {
        return StageEnum.valueOf(this.type);
    }

    StageEnumSupplier(String type) {
        this.type = type;
    }

    final String type;
}
