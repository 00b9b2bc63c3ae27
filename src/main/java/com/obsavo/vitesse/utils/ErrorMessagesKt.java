package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.error.ErrorResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessagesKt {
    public static final String formatErrorMessage(ErrorResponse receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$createValues");
        // Joins every error model message with newlines when the list is non-empty; a null or
        // empty list falls back to the top-level message.
        String message = receiver.getErrorModel() != null && !receiver.getErrorModel().isEmpty() ? CollectionsKt.joinToString(receiver.getErrorModel(), "\n", "", "", -1, "...", MessageSelector.INSTANCE) : receiver.getMessage();
        return message;
    }
}
