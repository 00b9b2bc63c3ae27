/*
 * Builds a Flowable that emits one error VitesseResult, made from ErrorStatus.UNKNOWN, an empty
 * string and an empty list, and then completes.
 */
package com.obsavo.vitesse;

import com.obsavo.vitesse.api.error.ErrorResponse;
import com.obsavo.vitesse.api.error.ErrorStatus;

import io.reactivex.Flowable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VitesseResultKt {

  public static final <T> Flowable<VitesseResult<T>> flowableEmptyError(
      VitesseResult.Factory $receiver) {
    // Throws if the factory is null; the string passed only labels the parameter in the exception
    // message.
    Intrinsics.checkNotNullParameter($receiver, "$this$emptyVitesseError");

    final Flowable flowable = Flowable.just($receiver.error(new ErrorResponse(ErrorStatus.UNKNOWN, "", CollectionsKt.emptyList())));

    Intrinsics.checkNotNullExpressionValue(flowable, "Flowable.just(error(Erro…KNOWN, \"\", emptyList())))");

    return flowable;
  }
}
