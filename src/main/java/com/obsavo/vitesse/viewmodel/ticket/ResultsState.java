/*
 * Observable loading, error and refreshing state, plus a refresh call, for a results screen.
 */
package com.obsavo.vitesse.viewmodel.ticket;

import androidx.lifecycle.LiveData;

public interface ResultsState {
    LiveData<Boolean> getLoading();

    LiveData<String> getErrorMessage();

    LiveData<Boolean> getRefreshing();

    void refresh();
}
