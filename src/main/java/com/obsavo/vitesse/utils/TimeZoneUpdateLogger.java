/*
 * RxJava consumer that writes a fixed debug log line when a result's status is SUCCESS and ignores
 * every other status; the payload itself is never logged.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.VitesseResult;

public final class TimeZoneUpdateLogger<T> implements io.reactivex.functions.Consumer<VitesseResult<T>> {
    @Override
    public final void accept(VitesseResult<T> vitesseResponse) {
        if (vitesseResponse.getStatus() == VitesseResult.Status.SUCCESS) {
            Object data = vitesseResponse.getData();
            timber.log.Timber.d("time zone updated");
        }
    }
}
