/*
 * Holds one plain boolean that starts false. It is not LiveData, so observers are not told when it
 * changes.
 */
package com.obsavo.vitesse.viewmodel.ticket;

import androidx.lifecycle.ViewModel;

public final class LoadingFlagViewModel extends ViewModel {
    private boolean flag;

    public final boolean getFlag() {
        return this.flag;
    }

    public final void setFlag(boolean value) {
        this.flag = value;
    }
}
