/*
 * Holds the navigation arguments for the event details screen: a required RunEventModel, a
 * required uniqueId string and an optional suggestedRunId. fromBundle, reachable on the class or
 * through its Companion, reads them back from a Bundle and checks which keys must be present and
 * which values may be null, throwing IllegalArgumentException at the first rule broken. Equality,
 * hashing and toString cover all three fields, so two argument sets are equal exactly when each
 * field matches.
 */
package com.obsavo.vitesse.ui.events.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.obsavo.vitesse.viewmodel.events.allevents.RunEventModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EventDetailsFragmentArgs implements NavArgs {
    /**
     * Holds the real fromBundle; the static method on the outer class only delegates to it.
     */
    public static final Companion Companion = new Companion(null);

    private final RunEventModel runningEvent;

    private final String uniqueId;

    /**
     * The only argument allowed to be null; the constructor checks the other two.
     */
    private final String suggestedRunId;

    public EventDetailsFragmentArgs(RunEventModel runningEvent, String uniqueId, String suggestedRunId) {
        Intrinsics.checkNotNullParameter(runningEvent, "runningEvent");
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        this.runningEvent = runningEvent;
        this.uniqueId = uniqueId;
        this.suggestedRunId = suggestedRunId;
    }

    @kotlin.jvm.JvmStatic
    public static final EventDetailsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final RunEventModel getRunningEvent() {
        return runningEvent;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final String getSuggestedRunId() {
        return this.suggestedRunId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EventDetailsFragmentArgs) {
            EventDetailsFragmentArgs eventDetailsFragmentArgs = (EventDetailsFragmentArgs) other;
            if (Intrinsics.areEqual(this.runningEvent, eventDetailsFragmentArgs.runningEvent) &&
                    Intrinsics.areEqual(this.uniqueId, eventDetailsFragmentArgs.uniqueId) &&
                    Intrinsics.areEqual(this.suggestedRunId, eventDetailsFragmentArgs.suggestedRunId)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        RunEventModel runEventModel = this.runningEvent;
        int runEventModelHashCode = 0;
        if (runEventModel != null) {
            runEventModelHashCode = runEventModel.hashCode();
        }
        // The hash is (eventHash*31 + idHash)*31 + suggestedHash, where a null adds 0; for example
        // hashes 2, 3 and a null suggestedRunId give (62+3)*31 = 2015.
        int runEventModel_UniqueIdhashCode = runEventModelHashCode * 31;
        String uniqueId = this.uniqueId;
        int uniqueIdHashcode = 0;
        if (uniqueId != null) {
            uniqueIdHashcode = uniqueId.hashCode();
        }
        int uniqueId_SuggestedRunIdHashcode = (runEventModel_UniqueIdhashCode + uniqueIdHashcode) * 31;
        String suggestedRunId = this.suggestedRunId;
        int suggestedRunIdHashcode = 0;
        if (suggestedRunId != null) {
            suggestedRunIdHashcode = suggestedRunId.hashCode();
        }
        return uniqueId_SuggestedRunIdHashcode + suggestedRunIdHashcode;
    }

    public String toString() {
        return "EventDetailsFragmentArgs(runningEvent=" + this.runningEvent + ", uniqueId=" + this.uniqueId + ", suggestedRunId=" + this.suggestedRunId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this overload lets the outer class create the single
         * Companion with a null marker.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker g_2) {
            this();
        }

        @kotlin.jvm.JvmStatic
        public final EventDetailsFragmentArgs fromBundle(Bundle bundle) {
            String suggestedRunId;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader first lets the bundle unpack the app's RunEventModel when
            // the value is read.
            bundle.setClassLoader(EventDetailsFragmentArgs.class.getClassLoader());

            // Key presence and a non-null value are checked separately: a key mapped to null
            // passes this test but fails the one after the read.
            if (!bundle.containsKey("runningEvent")) {
                throw new IllegalArgumentException("Required argument \"runningEvent\" is missing and does not have an android:defaultValue");
            }

            // When RunEventModel implements neither interface, nothing is read and the method ends
            // with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(RunEventModel.class) || Serializable.class.isAssignableFrom(RunEventModel.class)) {
                RunEventModel runningEvent = (RunEventModel) bundle.get("runningEvent");

                if (runningEvent == null) {
                    throw new IllegalArgumentException("Argument \"runningEvent\" is marked as non-null but was passed a null value.");
                }
                if (!bundle.containsKey("uniqueId")) {
                    throw new IllegalArgumentException("Required argument \"uniqueId\" is missing and does not have an android:defaultValue");
                }
                String uniqueId = bundle.getString("uniqueId");
                if (uniqueId == null) {
                    throw new IllegalArgumentException("Argument \"uniqueId\" is marked as non-null but was passed a null value.");
                }
                // suggestedRunId must have a key, but unlike uniqueId its value may be null.
                if (!bundle.containsKey("suggestedRunId")) {
                    throw new IllegalArgumentException("Required argument \"suggestedRunId\" is missing and does not have an android:defaultValue");
                }

                suggestedRunId = bundle.getString("suggestedRunId");

                return new EventDetailsFragmentArgs(runningEvent, uniqueId, suggestedRunId);
            }
            throw new UnsupportedOperationException(RunEventModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
}
