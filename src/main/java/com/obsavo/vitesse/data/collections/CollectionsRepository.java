/*
 * Fetches run collections from the remote API: the workouts of one collection by path, and the
 * paged list of all collections. Each call passes the API flowable through parseError first and
 * then withTokenCheck, both inherited from BaseRepository. It then moves delivery to the Android
 * main thread, so subscribers receive results there.
 */
package com.obsavo.vitesse.data.collections;

import com.obsavo.vitesse.api.collections.PagedResponse;
import com.obsavo.vitesse.api.collections.RunCollectionEssenceResponse;
import com.obsavo.vitesse.api.collections.RunCollectionFullResponse;
import com.obsavo.vitesse.api.collections.RunCollectionsApi;
import com.obsavo.vitesse.data.BaseRepository;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CollectionsRepository extends BaseRepository {

    private final RunCollectionsApi api;

    public CollectionsRepository(final RunCollectionsApi api,
                                 final ResponseMapper responseHandler,
                                 final SessionExpiryNavigator authenticationChecker) {
        super(responseHandler, authenticationChecker);
        this.api = api;
    }

    /**
     * The path is handed to the API unchanged, and RunsProvider passes its identifier here for the
     * COLLECTION type.
     */
    public Flowable<VitesseResult<RunCollectionFullResponse>> getCollectionWorkouts(String path) {
        return withTokenCheck(parseError(api.getCollectionWorkouts(path)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<VitesseResult<PagedResponse<RunCollectionEssenceResponse>>> getAllCollections() {
        return withTokenCheck(parseError(api.getAllCollections()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
