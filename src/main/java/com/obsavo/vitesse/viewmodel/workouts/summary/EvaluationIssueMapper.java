/*
 * Maps a split to true whenever its tip type is anything other than SplitEvaluationType.OK, null
 * included.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.api.history.response.SplitEvaluationType;
import com.obsavo.vitesse.data.workout.WorkoutSplit;

public final class EvaluationIssueMapper<I, O> implements Function {
    public final Object apply(Object model) {
        return ((WorkoutSplit) model).getTipType() != SplitEvaluationType.OK;
    }
}
