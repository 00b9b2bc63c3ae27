/*
 * Serves as the final stage of the sync: given the calories fetch wrapped as a result, it adds
 * those points to the shared list that already holds distance and steps. It then submits the whole
 * list to the backend in one body and returns the repository's response stream. An error result is
 * instead re-emitted as an error result carrying the same error, and nothing is uploaded.
 */
package com.obsavo.vitesse.data.googlefit;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.userhealth.request.GoogleFitDataBody;
import com.obsavo.vitesse.api.userhealth.request.GoogleFitPointData;
import com.obsavo.vitesse.api.userhealth.response.HealthActivityUpdatedResponse;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public final class UploadHealthDataStep<T> implements Function<VitesseResult<T>, Publisher<? extends VitesseResult<HealthActivityUpdatedResponse>>> {
    final List<GoogleFitPointData> allDataPoints;
    final SyncResponseHandler responseHandler;

    public UploadHealthDataStep(List<GoogleFitPointData> allDataPoints, HealthActivityUpdatedResponse response,
            SyncResponseHandler responseHandler) {
        this.allDataPoints = allDataPoints;
        this.responseHandler = responseHandler;
    }

    @Override
    public final Publisher<? extends VitesseResult<HealthActivityUpdatedResponse>> apply(VitesseResult<T> it) {
        Flowable flowable;
        if (it.getStatus() == VitesseResult.Status.SUCCESS) {
            List calories = (List) it.getData();
            // A successful result without data still uploads the distance and steps gathered so
            // far.
            if (calories != null) {
                allDataPoints.addAll(calories);
            }

            flowable = HealthDataSync.getUserHealthRepository(responseHandler.healthDataSync).submitGoogleFitData(new GoogleFitDataBody(allDataPoints));
        } else {
            flowable = Flowable.just(VitesseResult.Companion.error(it.getError()));
        }

        return flowable;
    }
}
