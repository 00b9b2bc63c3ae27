/*
 * Callback for a selected training plan, passing its details, a nullable Boolean isTaken flag and
 * the plan type.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.coach.response.TrainingPlansDetailsResponse;
import com.obsavo.vitesse.api.coach.response.TrainingPlansType;

public interface TrainingPlanSelectionListener {
    void onTrainingPlanSelected(TrainingPlansDetailsResponse trainingPlansDetailsResponse, Boolean isTaken, TrainingPlansType trainingPlansType);
}
