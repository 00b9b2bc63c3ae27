/*
 * Task failure listener for a session insert: it ends the Completable with the task's exception,
 * then logs the message at debug level through Timber.
 */
package com.obsavo.vitesse.data.googlefit;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.CompletableEmitter;

final class InsertFailureListener implements OnFailureListener {

    final CompletableEmitter emitter;

    InsertFailureListener(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception e) {
        emitter.onError(e);
        timber.log.Timber.d("There was a problem inserting the session:%s", e.getMessage());
    }
}
