/*
 * Forwards a failed history read to the Single as an error, so the subscriber gets the Task's
 * exception unchanged and no list.
 */
package com.obsavo.vitesse.data.googlefit;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.SingleEmitter;

final class ReadFailureListener implements OnFailureListener {

    final SingleEmitter emitter;

    ReadFailureListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception exception) {
        emitter.onError(exception);
    }

}
