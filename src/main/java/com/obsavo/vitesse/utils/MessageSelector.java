/*
 * Turns each ObjectError into its message for formatErrorMessage's join; a null element fails the
 * not-null check.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.error.ObjectError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessageSelector
extends Lambda<CharSequence>
implements Function1<ObjectError, CharSequence> {
    /**
     * A single stateless instance shared by every call.
     */
    public static final MessageSelector INSTANCE = new MessageSelector();

    MessageSelector() {
        super(1);
    }

    @Override
    public final CharSequence invoke(ObjectError objectError) {
        Intrinsics.checkNotNullParameter(objectError, "it");
        return objectError.getMessage();
    }
}
