/*
 * Wraps CoachApi's training-plan calls into Flowables of VitesseResult. Each call's stream goes
 * first through parseError, then through withTokenCheck, both inherited from BaseRepository, and
 * is then observed on the Android main thread. The only state held here is the injected API.
 */
package com.obsavo.vitesse.data.coach;

import com.obsavo.vitesse.api.coach.CoachApi;
import com.obsavo.vitesse.api.coach.response.TrainingPlanBody;
import com.obsavo.vitesse.api.coach.response.TrainingPlanResponse;
import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.data.BaseRepository;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CoachRepository extends BaseRepository {

  private final CoachApi coachApi;

  public CoachRepository(
      CoachApi coachApi,
      ResponseMapper responseHandler,
      SessionExpiryNavigator authenticationChecker) {
    // The mapper and session navigator are handed to BaseRepository rather than kept here, since
    // its wrapping helpers are the ones that use them.
    super(responseHandler, authenticationChecker);
    this.coachApi = coachApi;
  }

  public final Flowable<VitesseResult<TrainingPlanResponse>> fetchTrainingPlans() {
    return withTokenCheck(parseError(coachApi.getTrainingPlans()))
        .observeOn(AndroidSchedulers.mainThread());
  }

  public final Flowable<VitesseResult<TrainingPlanResponse>> submitTrainingPlan(
      TrainingPlanBody trainingPlanBody) {
    return withTokenCheck(parseError(coachApi.submitTrainingPlansType(trainingPlanBody)))
        .observeOn(AndroidSchedulers.mainThread());
  }
}
