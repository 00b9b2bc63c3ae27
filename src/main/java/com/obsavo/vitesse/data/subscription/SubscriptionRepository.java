/*
 * Wraps the subscriptions API for the signed-in user and takes the user id from UserPreferences.
 * Two calls return the bare SubscriptionDetailsResponse stream with only a main-thread switch. The
 * promo-code call goes through the inherited parseError and withTokenCheck and yields a
 * VitesseResult. All three deliver on the Android main thread.
 */
package com.obsavo.vitesse.data.subscription;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.subscriptions.PromoCodeBody;
import com.obsavo.vitesse.api.subscriptions.SubscriptionDetailsResponse;
import com.obsavo.vitesse.api.subscriptions.SubscriptionTokenBody;
import com.obsavo.vitesse.api.subscriptions.SubscriptionsApi;
import com.obsavo.vitesse.data.BaseRepository;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SubscriptionRepository extends BaseRepository {

    private final SubscriptionsApi subscriptionsApi;
    /**
     * Read only for the user id in subscribeWithPromoCode.
     */
    private final UserPreferences own;

    public SubscriptionRepository(
            final SubscriptionsApi subscriptionsApi,
            final UserPreferences userSharedPreferences,
            final ResponseMapper responseHandler,
            final SessionExpiryNavigator authenticationChecker
    ) {
        super(responseHandler, authenticationChecker);
        this.subscriptionsApi = subscriptionsApi;
        this.own = userSharedPreferences;
    }

    public final Flowable<SubscriptionDetailsResponse> fetchUserSubscriptionDetails() {
        return subscriptionsApi.getUserSubscriptionDetails()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Packs the three purchase values into one SubscriptionTokenBody in the order token, package
     * name, subscription id.
     */
    public final Flowable<SubscriptionDetailsResponse> sendPurchaseToken(
            final String token,
            final String packageName,
            final String subscriptionId
    ) {
        return subscriptionsApi.sendUserPurchaseToken(
                new SubscriptionTokenBody(token, packageName, subscriptionId)
        )
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Flowable<VitesseResult<SubscriptionDetailsResponse>> subscribeWithPromoCode(
            final PromoCodeBody body
    ) {
        // The user id is read when this method is called, not when the Flowable is subscribed to,
        // and it is the empty string when no id has been saved.
        return withTokenCheck(parseError(subscriptionsApi.subscribeUserWithPromoCode(own.getUserId(), body)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
