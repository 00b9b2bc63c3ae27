package com.obsavo.vitesse.data;

import com.obsavo.vitesse.VitesseResult;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/** Logs a stream error and replaces it with a single error result */
final class ErrorFallbackHandler implements Function {
  public static final ErrorFallbackHandler INSTANCE = new ErrorFallbackHandler();

  /**
   * Ends the stream with a single error result whose payload is null, so consumers must handle a
   * null error payload.
   */
  public final Flowable apply(Throwable error) {
    timber.log.Timber.e(error);
    return Flowable.just(VitesseResult.FACTORY.error(null));
  }

  /**
   * Untyped bridge for the RxJava Function interface; it casts its input to Throwable.
   */
  @Override
  public Object apply(Object value) {
    return apply((Throwable) value);
  }

  private ErrorFallbackHandler() {}
}
