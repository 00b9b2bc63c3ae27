/*
 * Exposes a workout cycle's repetition count to data binding: setCycleResponse stores the response
 * and calls notifyChange, so bound views re-read hasMultipleReps and getRepText.
 */
package com.obsavo.vitesse.viewmodel.workouts.detail;

import androidx.databinding.BaseObservable;

import com.obsavo.vitesse.api.tags.CycleResponse;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.vitesserunning.R;

public final class RepCycleViewModel extends BaseObservable {

    public RepCycleViewModel(ResourceProvider resourceManager) {
        this.resourceManager = resourceManager;
    }

    public final void setCycleResponse(CycleResponse cycleResponse) {
        this.cycleResponse = cycleResponse;
        notifyChange();
    }

    /**
     * True only for a count above 1; no response, or a count of 1 or less, gives false.
     */
    public final boolean hasMultipleReps() {
        CycleResponse cycleResponse = this.cycleResponse;
        if (cycleResponse == null) {
            return false;
        }
        if (cycleResponse.getRepCount() > 1) {
            return true;
        }
        return false;
    }

    public final String getRepText() {
        // Fills the cycle_multiply string with the count, using 1 when no response has been set.
        return this.resourceManager.formatString(R.string.cycle_multiply, new Object[]{Integer.valueOf((cycleResponse != null ? cycleResponse.getRepCount() : 1))});
    }

    private final ResourceProvider resourceManager;
    private CycleResponse cycleResponse;
}
