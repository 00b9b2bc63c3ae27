/*
 * Rx helpers that toggle loading flags around a Flowable's lifetime, sum doubles to a nullable
 * result, and wrap Flowable or Single results into VitesseResult so that errors arrive as values.
 */
package com.obsavo.vitesse.utils;

import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.VitesseResult;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Iterator;

import kotlin.reflect.KMutableProperty0;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.reactivestreams.Subscription;

public final class RxExtensionsKt {
	
	/**
	 * Sets true on subscribe and false in doFinally, which covers completion, error and
	 * cancellation; LiveData.setValue requires the main thread, so both events must happen there.
	 */
	public static final <T> Flowable<T> bindLoading(Flowable<T> source, final MutableLiveData<Boolean> property) {
		Flowable<T> flowable = source.doOnSubscribe(new Consumer<Subscription>() {
			@Override
			public final void accept(Subscription it) {
				property.setValue(true);
			}
		}).doFinally(new Action() {
			@Override
			public final void run() {
				property.setValue(false);
			}
		});
		return flowable;
	}
	
	/**
	 * Same lifecycle as bindLoading, but it writes to a property reference instead of LiveData.
	 */
	public static final <T> Flowable<T> bindLoadingProperty(Flowable<T> source, final KMutableProperty0<Boolean> property) {
		Flowable<T> flowable = source.doOnSubscribe(new Consumer<Subscription>() {
			@Override
			public final void accept(Subscription it) {
				property.set(true);
			}
		}).doFinally(new Action() {
			@Override
			public final void run() {
				property.set(false);
			}
		});
		return flowable;
	}
	
	/**
	 * An empty sequence gives null instead of 0.0; e.g. [1.5, 2.0] gives 3.5.
	 */
	public static final Double sumOrNull(Sequence<Double> sequence) {
		Iterator<Double> iterator = sequence.iterator();
		return iterator.hasNext() ? SequencesKt.sumOfDouble(sequence) : null;
	}
	
	/**
	 * Items become success results, and an error becomes one final error result followed by
	 * completion.
	 */
	public static final <T> Flowable<VitesseResult<T>> toResponseFlow(Flowable<T> source) {
		Flowable flowable = source.map(FlowableSuccessMapper.INSTANCE).onErrorResumeNext(FlowableErrorMapper.INSTANCE);
		return flowable;
	}
	
	public static final <T> Flowable<VitesseResult<T>> toResponseFlowFromSingle(Single<T> single) {
		Flowable flowable = single.toFlowable().map(SingleSuccessMapper.INSTANCE).onErrorResumeNext(SingleErrorMapper.INSTANCE);
		return flowable;
	}
	
}
