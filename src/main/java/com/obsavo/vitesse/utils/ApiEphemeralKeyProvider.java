/*
 * Supplies Stripe ephemeral keys by asking PaymentRepository for a key and relaying each result to
 * the listener Stripe passes in. createEphemeralKey builds a Flowable whose doOnNext handler turns
 * a successful result that carries data into a customer id update and an onKeyUpdate call. Every
 * other result becomes onKeyUpdateFailure. Subscribing starts the work, and the subscription is
 * kept in a CompositeDisposable. The customer id field is the only state shared across calls and
 * is overwritten by each successful response with data.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.stripe.StripeEphemeralKeyResponse;
import com.obsavo.vitesse.data.payment.PaymentRepository;
import com.stripe.android.EphemeralKeyProvider;
import com.stripe.android.EphemeralKeyUpdateListener;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;

/**
 * An API specific implementation of the ephemeral key provider interface from Stripe.
 */
public final class ApiEphemeralKeyProvider implements EphemeralKeyProvider {

    // customer id returned together with the ephemeral key
    private String customerId;

    private final PaymentRepository api;
    private final CompositeDisposable disposables;

    public ApiEphemeralKeyProvider(PaymentRepository api) {
        this.api = api;
        disposables = new CompositeDisposable();
    }

    public final String getCustomerId() {
        return customerId;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public void createEphemeralKey(String apiVersion,
                                   final EphemeralKeyUpdateListener keyUpdateListener) {
        Flowable<VitesseResult<StripeEphemeralKeyResponse>> flowable =
                api.fetchEphemeralKey("2020-08-27")
                .doOnNext(new Consumer<VitesseResult<StripeEphemeralKeyResponse>>() {
                    @Override
                    public final void accept(VitesseResult<StripeEphemeralKeyResponse> it) {
                        // Non-success results and success results without data are reported to
                        // the listener as failures.
                        if (it.getStatus() == VitesseResult.Status.SUCCESS) {
                            StripeEphemeralKeyResponse resp = it.getData();
                            if (resp != null) {
                                try {
                                    String key = resp.getKey();
                                    // The customer id is stored before onKeyUpdate, so code run
                                    // from the listener already sees the id that came with this
                                    // key.
                                    setCustomerId(resp.getCustomerId());
                                    keyUpdateListener.onKeyUpdate(key);
                                } catch (Exception e) {
                                    // IOException may be thrown without being declared
                                    if (!(e instanceof IOException)) {
                                        // Other exceptions are rethrown out of doOnNext, which
                                        // ends the Flowable with an error instead of reporting a
                                        // failure to the listener.
                                        throw e;
                                    }
                                    String msg = e.getMessage();
                                    if (msg == null) {
                                        msg = "";
                                    }
                                    // Every failure path reports code 0; here the message is the
                                    // exception's own, or empty when it has none.
                                    keyUpdateListener.onKeyUpdateFailure(0, msg);
                                }
                            } else {
                                keyUpdateListener.onKeyUpdateFailure(0, "");
                            }
                        } else {
                            keyUpdateListener.onKeyUpdateFailure(0, "");
                        }
                    }
                });
        // Subscribing with no consumers runs the request; results reach the listener only through
        // the doOnNext handler above.
        Disposable subscription = flowable.subscribe();
        disposables.add(subscription);
    }
}
