package com.obsavo.vitesse.data;

import com.obsavo.vitesse.Resource;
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

import kotlin.j0.e.m_2;

/**
 * Every call follows the same chain: the request is run on the io scheduler, errors are mapped to
 * Resource by parseError, token checks go through withTokenCheck, and results are delivered on the
 * Android main thread. Keep this order when adding endpoints.
 */
public final class TagsRepository extends BaseRepository {
    private final TagsApi api;

    public TagsRepository(TagsApi api, ResponseMapper responseHandler, SessionExpiryNavigator authenticationChecker) {
        super(responseHandler, authenticationChecker);
        m_2.f(api, "api");
        m_2.f(responseHandler, "responseHandler");
        m_2.f(authenticationChecker, "authenticationChecker");
        this.api = api;
    }

    public final Flowable<Resource<TagsResponse>> getBrowsableTags(int page) {
        // The page size is fixed at 40. Unlike the other calls, this request is not moved to the
        // io scheduler here, so the thread it subscribes on is left to the caller and the API
        // layer.
        Flowable<p.t<TagsResponse>> request = this.api.getAllBrowsableTags(40, page);
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        Flowable<Resource<TagsResponse>> m = authenticatedResponse.M(io.reactivex.e0.b.a.a());
        m_2.e(m, "api.getAllBrowsableTags(\u2026dSchedulers.mainThread())");
        return m;
    }

    public final Flowable<Resource<RunDetailResponse>> getRunForGoalPace(String type) {
        m_2.f(type, "type");
        // The request is moved to the io scheduler before error parsing, so the network call never
        // runs on the subscribing thread.
        Flowable<p.t<RunDetailResponse>> request = this.api.getRunForGoalPaceCalculation(type).i0(io.reactivex.o0.a.c());
        m_2.e(request, "api.getRunForGoalPaceCal\u2026scribeOn(Schedulers.io())");
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        Flowable<Resource<RunDetailResponse>> m = authenticatedResponse.M(io.reactivex.e0.b.a.a());
        m_2.e(m, "api.getRunForGoalPaceCal\u2026dSchedulers.mainThread())");
        return m;
    }

    public final Flowable<Resource<TagsResponse>> getTags(UnitOfMeasure measuringSystem) {
        m_2.f(measuringSystem, "measuringSystem");
        Flowable<p.t<TagsResponse>> request = this.api.getTags(measuringSystem).i0(io.reactivex.o0.a.c());
        m_2.e(request, "api.getTags(measuringSys\u2026scribeOn(Schedulers.io())");
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        Flowable<Resource<TagsResponse>> m = authenticatedResponse.M(io.reactivex.e0.b.a.a());
        m_2.e(m, "api.getTags(measuringSys\u2026dSchedulers.mainThread())");
        return m;
    }

    public final Flowable<Resource<RunDetailResponse>> getRun(String id) {
        m_2.f(id, "id");
        Flowable<p.t<RunDetailResponse>> request = this.api.getRun(id).i0(io.reactivex.o0.a.c());
        m_2.e(request, "api.getRun(id)\n         \u2026scribeOn(Schedulers.io())");
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        Flowable<Resource<RunDetailResponse>> m = authenticatedResponse.M(io.reactivex.e0.b.a.a());
        m_2.e(m, "api.getRun(id)\n         \u2026dSchedulers.mainThread())");
        return m;
    }

    public final Flowable<Resource<RunsData>> getRuns(List<String> ids, UnitOfMeasure measuringSystem) {
        m_2.f(ids, "ids");
        m_2.f(measuringSystem, "measuringSystem");
        Flowable<p.t<RunsData>> request = this.api.getRuns(ids, measuringSystem).i0(io.reactivex.o0.a.c());
        m_2.e(request, "api.getRuns(ids, measuri\u2026scribeOn(Schedulers.io())");
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        Flowable<Resource<RunsData>> m = authenticatedResponse.M(io.reactivex.e0.b.a.a());
        m_2.e(m, "api.getRuns(ids, measuri\u2026dSchedulers.mainThread())");
        return m;
    }

    public final Flowable<Resource<FeedbackBody>> updateFeedback(String id, FeedbackBody body) {
        m_2.f(id, "id");
        m_2.f(body, "body");
        Flowable<p.t<FeedbackBody>> request = this.api.updateFeedback(id, body).i0(io.reactivex.o0.a.c());
        m_2.e(request, "api.updateFeedback(id, b\u2026scribeOn(Schedulers.io())");
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        Flowable<Resource<FeedbackBody>> m = authenticatedResponse.M(io.reactivex.e0.b.a.a());
        m_2.e(m, "api.updateFeedback(id, b\u2026dSchedulers.mainThread())");
        return m;
    }

    /**
     * Uploads a finished run. The result is wrapped the same way as the other calls, so upload
     * failures reach the caller as a Resource rather than as a stream error, to the extent
     * parseError handles them.
     */
    public final Flowable<Resource<WorkoutSummaryResponse>> uploadRun(String id, WorkoutSummaryRequest body) {
        m_2.f(id, "id");
        m_2.f(body, "body");
        Flowable<p.t<WorkoutSummaryResponse>> request = this.api.uploadRun(id, body).i0(io.reactivex.o0.a.c());
        m_2.e(request, "api.uploadRun(id, body)\n\u2026scribeOn(Schedulers.io())");
        Flowable parsedResponse = (Flowable) parseError(request);
        Flowable authenticatedResponse = (Flowable) withTokenCheck(parsedResponse);
        Flowable<Resource<WorkoutSummaryResponse>> m = authenticatedResponse.M(io.reactivex.e0.b.a.a());
        m_2.e(m, "api.uploadRun(id, body)\n\u2026dSchedulers.mainThread())");
        return m;
    }
}
