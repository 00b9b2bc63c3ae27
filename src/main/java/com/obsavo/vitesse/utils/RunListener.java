/*
 * Single-method callback through which a Run is handed to an implementer.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.tags.Run;

public interface RunListener {
    public void onRun(Run run);
}
