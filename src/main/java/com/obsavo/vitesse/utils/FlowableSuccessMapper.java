/*
 * Wraps each item of a Flowable in a success VitesseResult; the shared INSTANCE holds no state.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.VitesseResult;

import io.reactivex.functions.Function;

final class FlowableSuccessMapper<T, R> implements Function<T, VitesseResult<T>> {
	
	@Override
	public final VitesseResult<T> apply(T it) {
		return VitesseResult.FACTORY.success(it);
	}
	public static final FlowableSuccessMapper INSTANCE = new FlowableSuccessMapper();
}
