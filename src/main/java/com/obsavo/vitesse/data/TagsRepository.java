/*
 * Exposes the tag and run endpoints of TagsApi as Flowables of VitesseResult. Every method follows
 * the same chain: call the api for a Flowable of retrofit Response, pass it through the inherited
 * parseError and then withTokenCheck, and observe on the Android main thread. Every method except
 * getBrowsableTags also subscribes the request on Schedulers.io, keeping the call off the
 * subscribing thread.
 */
package com.obsavo.vitesse.data;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.tags.FeedbackBody;
import com.obsavo.vitesse.api.tags.RunDetailResponse;
import com.obsavo.vitesse.api.tags.RunsData;
import com.obsavo.vitesse.api.tags.TagsApi;
import com.obsavo.vitesse.api.tags.TagsResponse;
import com.obsavo.vitesse.api.tags.request.WorkoutSummaryRequest;
import com.obsavo.vitesse.api.tags.request.WorkoutSummaryResponse;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;
import com.obsavo.vitesse.utils.UnitOfMeasure;

import io.reactivex.Flowable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagsRepository extends BaseRepository {
    private final TagsApi api;

    /**
     * Java requires the parent constructor to run first, so responseHandler and
     * authenticationChecker reach BaseRepository before their null checks below. Only api is
     * checked before it is stored.
     */
    public TagsRepository(TagsApi api, ResponseMapper responseHandler, SessionExpiryNavigator authenticationChecker) {
        super(responseHandler, authenticationChecker);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(responseHandler, "responseHandler");
        Intrinsics.checkNotNullParameter(authenticationChecker, "authenticationChecker");
        this.api = api;
    }

    /**
     * Requests one page of browsable tags with a fixed first argument of 40, so the page number is
     * the only value callers vary.
     */
    public final Flowable<VitesseResult<TagsResponse>> getBrowsableTags(int page) {
        Flowable<retrofit2.Response<TagsResponse>> request = this.api.getAllBrowsableTags(40, page);
        // parseError and withTokenCheck come from BaseRepository and their results are cast to a
        // raw Flowable, so the later assignment to the typed result is unchecked. A non-Flowable
        // return would throw ClassCastException here.
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        // observeOn moves delivery of results and errors to the Android main thread, so
        // subscribers may touch views directly but must not block there.
        Flowable<VitesseResult<TagsResponse>> m = authenticatedResponse.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // checkNotNullExpressionValue throws at once if the chain produced null instead of a
        // Flowable, so callers never receive a null stream.
        Intrinsics.checkNotNullExpressionValue(m, "api.getAllBrowsableTags(\u2026dSchedulers.mainThread())");
        return m;
    }

    /**
     * type is passed unchanged to getRunForGoalPaceCalculation. No empty or format check is made
     * here.
     */
    public final Flowable<VitesseResult<RunDetailResponse>> getRunForGoalPace(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Flowable<retrofit2.Response<RunDetailResponse>> request = this.api.getRunForGoalPaceCalculation(type).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(request, "api.getRunForGoalPaceCal\u2026scribeOn(Schedulers.io())");
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        Flowable<VitesseResult<RunDetailResponse>> m = authenticatedResponse.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(m, "api.getRunForGoalPaceCal\u2026dSchedulers.mainThread())");
        return m;
    }

    /**
     * measuringSystem is sent to the api as given, so the tags returned follow the caller's unit
     * system.
     */
    public final Flowable<VitesseResult<TagsResponse>> getTags(UnitOfMeasure measuringSystem) {
        Intrinsics.checkNotNullParameter(measuringSystem, "measuringSystem");
        Flowable<retrofit2.Response<TagsResponse>> request = this.api.getTags(measuringSystem).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(request, "api.getTags(measuringSys\u2026scribeOn(Schedulers.io())");
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        Flowable<VitesseResult<TagsResponse>> m = authenticatedResponse.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(m, "api.getTags(measuringSys\u2026dSchedulers.mainThread())");
        return m;
    }

    /**
     * Fetches a single run by id, using the same io-then-main-thread chain as the other calls.
     */
    public final Flowable<VitesseResult<RunDetailResponse>> getRun(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Flowable<retrofit2.Response<RunDetailResponse>> request = this.api.getRun(id).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(request, "api.getRun(id)\n         \u2026scribeOn(Schedulers.io())");
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        Flowable<VitesseResult<RunDetailResponse>> m = authenticatedResponse.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(m, "api.getRun(id)\n         \u2026dSchedulers.mainThread())");
        return m;
    }

    /**
     * ids is passed as the whole list. An empty list is not rejected here and goes to the api as
     * is.
     */
    public final Flowable<VitesseResult<RunsData>> getRuns(List<String> ids, UnitOfMeasure measuringSystem) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        Intrinsics.checkNotNullParameter(measuringSystem, "measuringSystem");
        Flowable<retrofit2.Response<RunsData>> request = this.api.getRuns(ids, measuringSystem).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(request, "api.getRuns(ids, measuri\u2026scribeOn(Schedulers.io())");
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        Flowable<VitesseResult<RunsData>> m = authenticatedResponse.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(m, "api.getRuns(ids, measuri\u2026dSchedulers.mainThread())");
        return m;
    }

    /**
     * Sends body as the feedback for run id. The result is typed as FeedbackBody and taken from
     * the api's Response, not from the argument.
     */
    public final Flowable<VitesseResult<FeedbackBody>> updateFeedback(String id, FeedbackBody body) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(body, "body");
        Flowable<retrofit2.Response<FeedbackBody>> request = this.api.updateFeedback(id, body).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(request, "api.updateFeedback(id, b\u2026scribeOn(Schedulers.io())");
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        Flowable<VitesseResult<FeedbackBody>> m = authenticatedResponse.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(m, "api.updateFeedback(id, b\u2026dSchedulers.mainThread())");
        return m;
    }

    /**
     * Uploads a workout summary for run id and yields a WorkoutSummaryResponse. As in every
     * method, withTokenCheck wraps the output of parseError, so keep that order if a step is
     * added.
     */
    public final Flowable<VitesseResult<WorkoutSummaryResponse>> uploadRun(String id, WorkoutSummaryRequest body) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(body, "body");
        Flowable<retrofit2.Response<WorkoutSummaryResponse>> request = this.api.uploadRun(id, body).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(request, "api.uploadRun(id, body)\n\u2026scribeOn(Schedulers.io())");
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        Flowable<VitesseResult<WorkoutSummaryResponse>> m = authenticatedResponse.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(m, "api.uploadRun(id, body)\n\u2026dSchedulers.mainThread())");
        return m;
    }
}
