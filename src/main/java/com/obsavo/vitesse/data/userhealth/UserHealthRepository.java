package com.obsavo.vitesse.data.userhealth;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.user.parameter.ChangeHealthDataProviderTypeBody;
import com.obsavo.vitesse.api.user.parameter.ProviderType;
import com.obsavo.vitesse.api.user.response.UserDetailsResponse;
import com.obsavo.vitesse.api.userhealth.UserHealthApi;
import com.obsavo.vitesse.api.userhealth.request.GoogleFitDataBody;
import com.obsavo.vitesse.api.userhealth.response.DailyHealthActivitySummaryResponse;
import com.obsavo.vitesse.api.userhealth.response.HealthActivityUpdatedResponse;
import com.obsavo.vitesse.data.BaseRepository;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * An abstraction of the health data repo layer
 *
 */
public final class UserHealthRepository extends BaseRepository {
    /**
     * All four calls go through this API; it is set once in the constructor and never replaced.
     */
    private final UserHealthApi userHealthApi;

    public UserHealthRepository(UserHealthApi userHealthApi,
                                ResponseMapper responseHandler,
                                SessionExpiryNavigator authenticationChecker) {
        // The mapper and session navigator go to the base class, which supplies parseError and
        // withTokenCheck.
        super(responseHandler, authenticationChecker);
        this.userHealthApi = userHealthApi;
    }

    /** Calls the API method that changes the user's health data provider type. The result is
     * delivered on the main thread. */

    public final Flowable<VitesseResult<UserDetailsResponse>> changeHealthDataProviderType(ChangeHealthDataProviderTypeBody changeHealthDataProviderTypeBody) {
        // Errors are parsed before the token check wraps the stream, and only then is delivery
        // switched to the main thread, so downstream observers run on the UI thread.
        return withTokenCheck(parseError(userHealthApi.changeHealthDataProviderType(changeHealthDataProviderTypeBody)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Calls the API method that fetches the daily Google Fit health activity summary. The
     * result is delivered on the main thread. */

    public final Flowable<VitesseResult<DailyHealthActivitySummaryResponse>> fetchGoogleFitDailyData() {
        return withTokenCheck(parseError(userHealthApi.getGoogleFitDailyData()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Calls the API method that fetches the date of the last Google Fit synchronization. */

    public final Flowable<VitesseResult<HealthActivityUpdatedResponse>> fetchLastGoogleFitSyncDate() {
        return withTokenCheck(parseError(userHealthApi.getLastGoogleFitSyncDate()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Submits Google Fit data with the Google provider type. */

    public final Flowable<VitesseResult<HealthActivityUpdatedResponse>> submitGoogleFitData(GoogleFitDataBody googleFitData) {
        // The provider type is always GOOGLE here and the second argument is always passed as
        // null.
        return withTokenCheck(parseError(userHealthApi.submitGoogleFitData(ProviderType.GOOGLE, null, googleFitData)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
