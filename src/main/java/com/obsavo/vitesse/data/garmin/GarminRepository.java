/*
 * Exposes four Garmin watch calls as Flowables of VitesseResult, and each is built the same way.
 * The GarminWatchApi call is passed to parseError, that result goes to withTokenCheck, and
 * observeOn then makes subscribers receive items on the Android main thread. The mapper and
 * session navigator given to the constructor go to BaseRepository, which supplies both wrapping
 * methods.
 */
package com.obsavo.vitesse.data.garmin;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.garmin.GarminWatchApi;
import com.obsavo.vitesse.api.garmin.body.GarminUploadRunBody;
import com.obsavo.vitesse.api.garmin.body.GarminUserCredentialBody;
import com.obsavo.vitesse.api.garmin.response.GarminAPIConsumerSecretResponse;
import com.obsavo.vitesse.api.garmin.response.GarminUserCredentialResponse;
import com.obsavo.vitesse.data.BaseRepository;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

public final class GarminRepository extends BaseRepository {

    /**
     * Source of every network call made here; no other state is kept.
     */
    private final GarminWatchApi garminWatchApi;

    public GarminRepository(
            GarminWatchApi garminWatchApi,
            ResponseMapper responseHandler,
            SessionExpiryNavigator authenticationChecker) {
        super(responseHandler, authenticationChecker);
        this.garminWatchApi = garminWatchApi;
    }

    /**
     * The type string is passed on unchanged. Because observeOn comes last, only the final
     * emissions move to the main thread, after both wrappers have run.
     */
    public final Flowable<VitesseResult<GarminAPIConsumerSecretResponse>> fetchApiConsumerSecret(String type) {
        return withTokenCheck(parseError(garminWatchApi.getApiConsumerSecret(type)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Flowable<VitesseResult<Unit>> logOutUser(String type) {
        return withTokenCheck(parseError(garminWatchApi.logOutUser(type)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Flowable<VitesseResult<GarminUserCredentialResponse>> updateUserCredentials(GarminUserCredentialBody credentialsBody) {
        return withTokenCheck(parseError(garminWatchApi.updateUserCredentials(credentialsBody)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Flowable<VitesseResult<Unit>> uploadRun(GarminUploadRunBody runBody) {
        return withTokenCheck(parseError(garminWatchApi.uploadGarminRun(runBody)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
