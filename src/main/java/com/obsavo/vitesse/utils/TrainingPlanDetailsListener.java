/*
 * Callback that delivers a training plan details response, together with its plan type, to the
 * implementer.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.coach.response.TrainingPlansDetailsResponse;
import com.obsavo.vitesse.api.coach.response.TrainingPlansType;

public interface TrainingPlanDetailsListener {
    void onTrainingPlanDetails(TrainingPlansDetailsResponse trainingPlansDetailsResponse, TrainingPlansType trainingPlansType);
}
