/*
 * Single-method callback that receives a Run through onRunPaused.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.tags.Run;

public interface RunObserver {
    public void onRunPaused(Run run);
}
