/*
 * Completes the session-insert Completable when the Task succeeds, then logs the success at debug
 * level; the Void result carries nothing to pass on.
 */
package com.obsavo.vitesse.data.googlefit;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.CompletableEmitter;

final class InsertSuccessListener<TResult> implements OnSuccessListener<Void> {

    final CompletableEmitter emitter;

    InsertSuccessListener(CompletableEmitter emitter) {

        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Void result) {
        emitter.onComplete();
        timber.log.Timber.d("Session insert was successful!");
    }

}
