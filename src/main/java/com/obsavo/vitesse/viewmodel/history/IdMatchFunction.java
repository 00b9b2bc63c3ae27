/*
 * Two-argument function that reports whether a workout's id equals a given id string.
 * HistoryViewModel2 passes its single instance to observeMatch.
 */
package com.obsavo.vitesse.viewmodel.history;

import com.obsavo.vitesse.api.history.response.WorkoutEssenceResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdMatchFunction extends Lambda implements Function2 {

	public static final IdMatchFunction INSTANCE = new IdMatchFunction();

	IdMatchFunction() {
		super(2);
	}


	public final boolean matchesId(WorkoutEssenceResponse workout, String id) {
		// Equality goes through Intrinsics.areEqual rather than equals on the workout id.
		return Intrinsics.areEqual(workout.getId(), id);
	}

	@Override
	public Object invoke(Object workout, Object id) {
		// Casts the untyped arguments, so a wrong argument type fails with ClassCastException. A
		// null id matches only a null workout id.
		return matchesId((WorkoutEssenceResponse) workout, (String) id);
	}

}
