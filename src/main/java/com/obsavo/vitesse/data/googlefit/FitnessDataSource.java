/*
 * Contract for a health store: it reports whether it has permission, saves a finished run as a
 * session, and reads step, distance and calorie points between two LocalDateTime bounds, with each
 * read emitting one list.
 */
package com.obsavo.vitesse.data.googlefit;

import com.obsavo.vitesse.api.userhealth.request.GoogleFitPointData;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.joda.time.LocalDateTime;

public interface FitnessDataSource {

    boolean hasPermission();

    Completable saveRunningSession(RunningSession runningSession);

    Single<List<GoogleFitPointData>> getSteps(LocalDateTime from, LocalDateTime to);
    Single<List<GoogleFitPointData>> getDistance(LocalDateTime from, LocalDateTime to);
    Single<List<GoogleFitPointData>> getCalories(LocalDateTime from, LocalDateTime to);

}
