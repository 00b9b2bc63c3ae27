/*
 * Turns the error of a Single that was converted to a Flowable into one error VitesseResult with
 * UNKNOWN status, the localized message and an empty error list.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.error.ErrorResponse;
import com.obsavo.vitesse.api.error.ErrorStatus;
import com.obsavo.vitesse.api.error.ObjectError;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.reactivestreams.Publisher;

final class SingleErrorMapper<T, R> implements Function<Throwable, Publisher<? extends VitesseResult<T>>> {
	
	@Override
	public final Publisher<? extends VitesseResult<T>> apply(Throwable it) {
		VitesseResult.Factory factory = VitesseResult.FACTORY;
		ErrorStatus status = ErrorStatus.UNKNOWN;
		String localizedMessage = it.getLocalizedMessage();
		List<ObjectError> errors = CollectionsKt.emptyList();
		// The stream then completes after this item instead of failing; the message may be null
		// when the throwable has none.
		return Flowable.just(factory.error(new ErrorResponse(status, localizedMessage, errors)));
	}
	
	public static final SingleErrorMapper INSTANCE = new SingleErrorMapper();
}
