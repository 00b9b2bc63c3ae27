/*
 * Sends the user's acceptance of the terms and conditions through the base-class parseError and
 * withTokenCheck chain and delivers the result on the Android main thread. The response carries no
 * data, so success is a VitesseResult of Kotlin Unit.
 */
package com.obsavo.vitesse.data.terms;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.terms.TermsAndConditionsApi;
import com.obsavo.vitesse.data.BaseRepository;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

public final class TermsRepository extends BaseRepository {

    private final TermsAndConditionsApi api;

    public TermsRepository(
            final TermsAndConditionsApi api,
            final ResponseMapper responseHandler,
            final SessionExpiryNavigator authenticationChecker
    ) {
        super(responseHandler, authenticationChecker);
        this.api = api;
    }

    public final Flowable<VitesseResult<Unit>> acceptTermsAndConditions() {
        return withTokenCheck(parseError(api.acceptTermsAndConditions()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
