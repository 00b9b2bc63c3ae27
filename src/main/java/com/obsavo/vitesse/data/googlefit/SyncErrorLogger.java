/*
 * Side-effect consumer at the end of the sync chain that writes the error message of a failed
 * result to the debug log and otherwise does nothing.
 */
package com.obsavo.vitesse.data.googlefit;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.error.ErrorResponse;

import io.reactivex.functions.Consumer;

public final class SyncErrorLogger<T> implements Consumer<VitesseResult<T>> {
    @Override
    public final void accept(VitesseResult<T> it) {
        if (it.getStatus() == VitesseResult.Status.ERROR) {
            ErrorResponse error = it.getError();
            timber.log.Timber.d(error != null ? error.getMessage() : null);
        }

    }
}
