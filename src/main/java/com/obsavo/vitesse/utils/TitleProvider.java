/*
 * Contract for exposing an observable title as LiveData, plus a clear operation.
 */
package com.obsavo.vitesse.utils;

import androidx.lifecycle.LiveData;

public interface TitleProvider {
    LiveData<String> getTitle();

    void clear();
}
