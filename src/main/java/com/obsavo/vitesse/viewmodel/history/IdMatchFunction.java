package com.obsavo.vitesse.viewmodel.history;

import com.obsavo.vitesse.api.history.response.WorkoutEssenceResponse;

import kotlin.j0.d.p_2;
import kotlin.j0.e.m_2;
import kotlin.j0.e.o_2;

/**
 * Two-argument function that compares a workout's id with a loading id for observeMatch.
 */
final class IdMatchFunction extends o_2 implements p_2 {

	public static final IdMatchFunction INSTANCE = new IdMatchFunction();

	IdMatchFunction() {
		super(2);
	}


	public final boolean matchesId(WorkoutEssenceResponse workout, String id) {
		// Equality goes through m_2.b rather than equals on the workout id.
		return m_2.b(workout.getId(), id);
	}

	@Override
	public Object invoke(Object workout, Object id) {
		// Casts the untyped arguments, so any other types throw ClassCastException.
		return matchesId((WorkoutEssenceResponse) workout, (String) id);
	}

}
