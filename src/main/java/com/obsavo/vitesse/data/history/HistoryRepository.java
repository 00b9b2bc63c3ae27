/*
 * Exposes workout-history calls from HistoryApi as flowables of VitesseResult: a summary, one
 * workout, its splits, a page of history, and deletion. Every method passes the API flowable
 * through parseError and then withTokenCheck from BaseRepository. Each one then observes on the
 * Android main thread, so results arrive on the UI thread.
 */
package com.obsavo.vitesse.data.history;

import com.obsavo.vitesse.api.history.HistoryApi;
import com.obsavo.vitesse.api.history.response.HistoryResponse;
import com.obsavo.vitesse.api.history.response.SplitResponse;
import com.obsavo.vitesse.api.history.response.WorkoutFullResponse;
import com.obsavo.vitesse.api.history.response.WorkoutsSummaryResponse;
import com.obsavo.vitesse.data.BaseRepository;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;
import com.obsavo.vitesse.utils.UnitOfMeasure;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

public final class HistoryRepository extends BaseRepository {
    private final HistoryApi historyApi;

    public HistoryRepository(HistoryApi historyApi, ResponseMapper responseHandler,
                             SessionExpiryNavigator authenticationChecker) {
        super(responseHandler, authenticationChecker);
        this.historyApi = historyApi;
    }

    public Flowable<VitesseResult<WorkoutsSummaryResponse>> getWorkoutsSummary() {
        return withTokenCheck(parseError(historyApi.getWorkoutsSummary()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletion carries no body, so a successful result holds only Unit.
     */
    public Flowable<VitesseResult<Unit>> deleteWorkout(String id) {
        return withTokenCheck(parseError(historyApi.deleteWorkoutById(id)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<VitesseResult<WorkoutFullResponse>> getWorkout(String id) {
        return withTokenCheck(parseError(historyApi.getWorkoutById(id)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page and limit are passed through as given, and this class does no range checking or paging
     * arithmetic.
     */
    public Flowable<VitesseResult<HistoryResponse>> getWorkoutHistory(int page, int limit) {
        return withTokenCheck(parseError(historyApi.getWorkoutHistory(page, limit)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The measuring system is forwarded to the API together with the workout id, and nothing is
     * converted here.
     */
    public Flowable<VitesseResult<SplitResponse>> getWorkoutSplits(String id, UnitOfMeasure measuringSystem) {
        return withTokenCheck(parseError(historyApi.getWorkoutSplits(id, measuringSystem)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
