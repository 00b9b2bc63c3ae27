/*
 * Immutable value holder that bundles a list item id, the loaded event data and a suggested run id
 * for opening event details. The view model builds one in openEventDetails from the current list
 * item and posts it through a single-event LiveData. Equality and hashing cover all three fields
 * and accept nulls, so two instances holding equal values compare equal.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

import com.obsavo.vitesse.viewmodel.events.allevents.RunEventModel;

import kotlin.jvm.internal.Intrinsics;

public final class EventDetailsModel {
    private final String uniqueId;
    private final RunEventModel eventLoadedValues;
    private final String suggestedRunId;

    public EventDetailsModel(String uniqueId, RunEventModel eventLoadedValues, String suggestedRunId) {
        this.uniqueId = uniqueId;
        this.eventLoadedValues = eventLoadedValues;
        this.suggestedRunId = suggestedRunId;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final RunEventModel getEventLoadedValues() {
        return this.eventLoadedValues;
    }

    public final String getSuggestedRunId() {
        return this.suggestedRunId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof EventDetailsModel)) {
                EventDetailsModel eventDetailsModel = (EventDetailsModel) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals,
                // so RunEventModel's own equals decides the middle field.
                if (Intrinsics.areEqual(this.uniqueId, eventDetailsModel.uniqueId) && Intrinsics.areEqual(this.eventLoadedValues, eventDetailsModel.eventLoadedValues) && Intrinsics.areEqual(this.suggestedRunId, eventDetailsModel.suggestedRunId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.uniqueId;
        // Uses the usual 31-multiplier combination, with a null field adding 0; for example, all
        // three fields null gives (0*31+0)*31+0 = 0.
        int hash = (str != null ? str.hashCode() : 0) * 31;
        RunEventModel runEventModel = this.eventLoadedValues;
        int combined = (hash + (runEventModel != null ? runEventModel.hashCode() : 0)) * 31;
        String str2 = this.suggestedRunId;
        return combined + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "EventDetailsModel(uniqueId=" + this.uniqueId + ", eventLoadedValues=" + this.eventLoadedValues + ", suggestedRunId=" + this.suggestedRunId + ")";
    }
}
