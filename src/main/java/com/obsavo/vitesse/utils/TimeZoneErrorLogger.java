/*
 * RxJava consumer that logs the error message of any result whose status is ERROR, at error level;
 * results with other statuses are ignored, and a missing error object logs null.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.error.ErrorResponse;

public final class TimeZoneErrorLogger<T> implements io.reactivex.functions.Consumer<VitesseResult<T>> {
    @Override
    public final void accept(VitesseResult<T> vitesseResponse) {
        if (vitesseResponse.getStatus() == VitesseResult.Status.ERROR) {
            ErrorResponse error = vitesseResponse.getError();
            timber.log.Timber.e(error != null ? error.getMessage() : null);
        }
    }
}
