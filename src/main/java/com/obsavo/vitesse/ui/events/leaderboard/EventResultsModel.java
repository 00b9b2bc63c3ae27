/*
 * Immutable value for one row of an event leaderboard: the participant's id, position, names,
 * result text, optional image URL and activity type. equals, hashCode and toString cover all seven
 * fields, so two models are equal only when every field matches. EventParticipantsAdapter uses
 * hashCode as the stable row id.
 */
package com.obsavo.vitesse.ui.events.leaderboard;

import androidx.annotation.NonNull;

import com.obsavo.vitesse.api.events.ActivityType;

import kotlin.jvm.internal.Intrinsics;

public final class EventResultsModel {

    private final String id;
    private final int position;
    /**
     * The field name firsName is kept as is. getFirstName returns it, and toString prints it under
     * that name.
     */
    private final String firsName;
    private final String lastName;
    private final String result;
    /**
     * The only constructor argument not marked NonNull. equals and hashCode both allow it to be
     * null.
     */
    private final String imageUrl;
    private final ActivityType activityType;

    public EventResultsModel(
            @NonNull String id,
            int position,
            @NonNull String firsName,
            @NonNull String lastName,
            @NonNull String result,
            String imageUrl,
            @NonNull ActivityType activityType
    ) {
        super();

        this.id = id;
        this.position = position;
        this.firsName = firsName;
        this.lastName = lastName;
        this.result = result;
        this.imageUrl = imageUrl;
        this.activityType = activityType;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getFirstName() {
        return firsName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getResult() {
        return result;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof EventResultsModel)) return false;

        EventResultsModel that = (EventResultsModel) o;

        return Intrinsics.areEqual(id, that.id) &&
                position == that.position &&
                Intrinsics.areEqual(firsName, that.firsName) &&
                Intrinsics.areEqual(lastName, that.lastName) &&
                Intrinsics.areEqual(result, that.result) &&
                Intrinsics.areEqual(imageUrl, that.imageUrl) &&
                Intrinsics.areEqual(activityType, that.activityType);
    }

    @Override
    public int hashCode() {
        // Each field folds in as hash = 31 * hash + fieldHash, with a null field counting as 0.
        // For example, an id hash of 5 and position 2 give 31 * 5 + 2 = 157 before the names are
        // added.
        int hash = id != null ? id.hashCode() : 0;
        hash = 31 * hash + position;
        hash = 31 * hash + (firsName != null ? firsName.hashCode() : 0);
        hash = 31 * hash + (lastName != null ? lastName.hashCode() : 0);
        hash = 31 * hash + (result != null ? result.hashCode() : 0);
        hash = 31 * hash + (imageUrl != null ? imageUrl.hashCode() : 0);
        hash = 31 * hash + (activityType != null ? activityType.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "EventResultsModel(id=" + id + ", position=" + position + ", firsName=" + firsName
                + ", lastName=" + lastName + ", result=" + result + ", imageUrl=" + imageUrl
                + ", activityType=" + activityType + ")";
    }
}
