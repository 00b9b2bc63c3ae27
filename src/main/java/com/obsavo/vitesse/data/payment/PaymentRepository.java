/*
 * Exposes two Stripe payment calls as Flowables of VitesseResult. Each method sends the matching
 * PaymentApi request, passes the stream through the inherited parseError and then withTokenCheck,
 * and delivers results on the Android main thread. The class holds no state besides the API, so
 * the two calls are independent and can be made in any order.
 */
package com.obsavo.vitesse.data.payment;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.stripe.PaymentApi;
import com.obsavo.vitesse.api.stripe.RunningEventParticipantIntentBody;
import com.obsavo.vitesse.api.stripe.RunningEventParticipantIntentResponse;
import com.obsavo.vitesse.api.stripe.StripeEphemeralKeyResponse;
import com.obsavo.vitesse.data.BaseRepository;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PaymentRepository extends BaseRepository {

    private final PaymentApi api;

    public PaymentRepository(
            final PaymentApi api,
            final ResponseMapper responseHandler,
            final SessionExpiryNavigator authenticationChecker
    ) {
        super(responseHandler, authenticationChecker);
        this.api = api;
    }

    /**
     * The apiVersion string is forwarded unchanged to the ephemeral-key request.
     */
    public final Flowable<VitesseResult<StripeEphemeralKeyResponse>> fetchEphemeralKey(final String apiVersion) {
        return withTokenCheck(parseError(api.getEphemeralKey(apiVersion)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Flowable<VitesseResult<RunningEventParticipantIntentResponse>> createPaymentIntent(
            final RunningEventParticipantIntentBody body
    ) {
        // Despite the method name, this sends the participant body to getPaymentIntent and yields
        // a RunningEventParticipantIntentResponse.
        return withTokenCheck(parseError(api.getPaymentIntent(body)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
