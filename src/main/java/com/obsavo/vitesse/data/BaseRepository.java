/*
 * Adapts Retrofit response streams into VitesseResult streams for the repositories built on this
 * class. parseError hands the raw Flowable to the ResponseMapper, and withTokenCheck can then
 * post-process each result so that NOT_AUTHORIZED errors go to the SessionExpiryNavigator instead
 * of downstream. Subclasses chain these protected final helpers on their API streams, and both
 * collaborators are set once here and shared by every call.
 */
package com.obsavo.vitesse.data;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.error.ErrorResponse;
import com.obsavo.vitesse.api.error.ErrorStatus;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;

import io.reactivex.Flowable;

public class BaseRepository {

    private final ResponseMapper responseHandler;
    private final SessionExpiryNavigator authenticationChecker;

    /**
     * Both collaborators are rejected with an exception when null, so the helpers below use them
     * without further checks.
     */
    public BaseRepository(ResponseMapper responseHandler, SessionExpiryNavigator authenticationChecker) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseHandler, "responseHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticationChecker, "authenticationChecker");

        this.responseHandler = responseHandler;
        this.authenticationChecker = authenticationChecker;
    }

    /**
     * Turns raw Retrofit responses into VitesseResult values by delegating to the ResponseMapper given
     * to the constructor.
     */
    protected final <T> Flowable<VitesseResult<T>> parseError(Flowable<retrofit2.Response<T>> $this$parseError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$parseError, "$this$parseError");
        return responseHandler.mapResponseFlow($this$parseError);
    }

    /**
     * Rebuilds each emitted result through flatMap, so one item becomes zero or one item while the
     * stream keeps running for later items. Every status other than ERROR is re-emitted as a
     * success carrying getData.
     */
    protected final <T> Flowable<VitesseResult<T>> withTokenCheck(Flowable<VitesseResult<T>> $this$withTokenCheck) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$withTokenCheck, "$this$withTokenCheck");
        Flowable result = $this$withTokenCheck.flatMap((it) -> {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            Flowable mapped;
            Flowable flowable;
            if (it.getStatus() == VitesseResult.Status.ERROR) {
                ErrorResponse errorBody = it.getError();
                // The null-safe read means an ERROR result with no ErrorResponse never matches
                // NOT_AUTHORIZED and falls to the else branch, which re-emits an error with a null
                // body.
                if ((errorBody != null ? errorBody.getApplicationStatus() : null) == ErrorStatus.NOT_AUTHORIZED) {
                    // Not authorized: redirect to sign-in and emit nothing.
                    authenticationChecker.redirectToSignIn();
                    // An empty Flowable drops only this item; flatMap still forwards later items
                    // and completion.
                    flowable = Flowable.empty();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flowable, "Flowable.empty<VitesseResponse<T>>()");
                    mapped = flowable;
                } else {
                    flowable = Flowable.just(VitesseResult.Companion.error(errorBody));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flowable, "Flowable.just(VitesseResponse.error(it))");
                    mapped = flowable;
                }

            } else {
                flowable = Flowable.just(VitesseResult.Companion.success(it.getData()));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flowable, "Flowable.just(VitesseResponse.success(it.success))");
                mapped = flowable;
            }

            return mapped;
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "flatMap {\n        if (it…success))\n        }\n    }");
        return result;
    }
}
