/*
 * Row models for the events list. MyEventModel carries the display data of one event, and
 * TextSeparatorModel carries one int used as a heading row's text. Both are immutable and
 * implement value equality and hashing over every field. MyEventsAdapter picks a view type by
 * checking which of the two a row is, throws for any other subclass, and uses each row's hashCode
 * as its stable item id, so the hashing here also decides row identity in the list.
 */
package com.obsavo.vitesse.ui.events.myevents;

import com.obsavo.vitesse.api.events.ActivityType;
import com.obsavo.vitesse.api.events.RunCategory;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EventListItem {

    /**
     * Subclasses reach this private constructor through the marker overload, whose argument is
     * ignored; both nested types pass null.
     */
    private EventListItem() {
    }

    public EventListItem(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * One event row of nineteen fields; the ints badge and footer are stored, compared and hashed
     * like any other field.
     */
    public static final class MyEventModel extends EventListItem {
        private final String id;
        private final String firstName;
        private final String lastName;
        private final boolean isUpcoming;
        private final String eventLogoUrl;
        private final String name;
        private final int badge;
        private final boolean isVirtual;
        private final String location;
        private final String date;
        private final int footer;
        private final String workoutId;
        private final String result;
        private final String eventId;
        private final List<EventLeaderboardCategoryModel> runCategories;
        private final RunCategory category;
        private final boolean isStartButtonVisible;
        private final ActivityType activityType;
        private final boolean isTeamEvent;

        /**
         * Rejects null for id, firstName, lastName, eventLogoUrl, name, date, eventId,
         * runCategories, category and activityType with an exception naming the parameter.
         * location, workoutId and result are not checked and may be null, so callers of their
         * getters must handle null.
         */
        public MyEventModel(String id,
                            String firstName,
                            String lastName,
                            boolean isUpcoming,
                            String eventLogoUrl,
                            String name,
                            int badge,
                            boolean isVirtual,
                            String location,
                            String date,
                            int footer,
                            String workoutId,
                            String result,
                            String eventId,
                            List<EventLeaderboardCategoryModel> runCategories,
                            RunCategory category,
                            boolean isStartButtonVisible,
                            ActivityType activityType,
                            boolean isTeamEvent) {
            // The marker is only a signature tag; null is passed because its value is never read.
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter((Object) id, "id");
            Intrinsics.checkNotNullParameter((Object) firstName, "firstName");
            Intrinsics.checkNotNullParameter((Object) lastName, "lastName");
            Intrinsics.checkNotNullParameter((Object) eventLogoUrl, "eventLogoUrl");
            Intrinsics.checkNotNullParameter((Object) name, "name");
            Intrinsics.checkNotNullParameter((Object) date, "date");
            Intrinsics.checkNotNullParameter((Object) eventId, "eventId");
            Intrinsics.checkNotNullParameter((Object) runCategories, "runCategories");
            Intrinsics.checkNotNullParameter((Object) category, "category");
            Intrinsics.checkNotNullParameter((Object) activityType, "activityType");

            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.isUpcoming = isUpcoming;
            this.eventLogoUrl = eventLogoUrl;
            this.name = name;
            this.badge = badge;
            this.isVirtual = isVirtual;
            this.location = location;
            this.date = date;
            this.footer = footer;
            this.workoutId = workoutId;
            this.result = result;
            this.eventId = eventId;
            // The list reference is kept as passed, not copied. Later changes to the caller's list
            // therefore also change this model's equals and hashCode results, and with them the
            // adapter row id.
            this.runCategories = runCategories;
            this.category = category;
            this.isStartButtonVisible = isStartButtonVisible;
            this.activityType = activityType;
            this.isTeamEvent = isTeamEvent;
        }

        public final String getId() {
            return this.id;
        }

        public final String getFirstName() {
            return this.firstName;
        }

        public final String getLastName() {
            return this.lastName;
        }

        public final boolean isUpcoming() {
            return this.isUpcoming;
        }

        public final String getEventLogoUrl() {
            return this.eventLogoUrl;
        }

        public final String getName() {
            return this.name;
        }

        public final int getBadge() {
            return this.badge;
        }

        public final boolean isVirtual() {
            return this.isVirtual;
        }

        public final String getLocation() {
            return this.location;
        }

        public final String getDate() {
            return this.date;
        }

        public final int getFooter() {
            return this.footer;
        }

        public final String getWorkoutId() {
            return this.workoutId;
        }

        public final String getResult() {
            return this.result;
        }

        public final String getEventId() {
            return this.eventId;
        }

        public final List<EventLeaderboardCategoryModel> getRunCategories() {
            return this.runCategories;
        }

        public final RunCategory getCategory() {
            return this.category;
        }

        public final boolean isStartButtonVisible() {
            return this.isStartButtonVisible;
        }

        public final ActivityType getActivityType() {
            return this.activityType;
        }

        public final boolean isTeamEvent() {
            return this.isTeamEvent;
        }

        /**
         * Equal only to another MyEventModel whose nineteen fields all match. Strings, the list,
         * category and activity type are compared through the null-safe areEqual, with the list
         * compared element by element; ints and booleans are compared with ==.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof EventListItem.MyEventModel) {
                    EventListItem.MyEventModel other = (EventListItem.MyEventModel) o;
                    if (Intrinsics.areEqual((Object) this.id, (Object) other.id) && Intrinsics.areEqual((Object) this.firstName, (Object) other.firstName) && Intrinsics.areEqual((Object) this.lastName, (Object) other.lastName) && this.isUpcoming == other.isUpcoming && Intrinsics.areEqual((Object) this.eventLogoUrl, (Object) other.eventLogoUrl) && Intrinsics.areEqual((Object) this.name, (Object) other.name) && this.badge == other.badge && this.isVirtual == other.isVirtual && Intrinsics.areEqual((Object) this.location, (Object) other.location) && Intrinsics.areEqual((Object) this.date, (Object) other.date) && this.footer == other.footer && Intrinsics.areEqual((Object) this.workoutId, (Object) other.workoutId) && Intrinsics.areEqual((Object) this.result, (Object) other.result) && Intrinsics.areEqual((Object) this.eventId, (Object) other.eventId) && Intrinsics.areEqual((Object) this.runCategories, (Object) other.runCategories) && Intrinsics.areEqual((Object) this.category, (Object) other.category) && this.isStartButtonVisible == other.isStartButtonVisible && Intrinsics.areEqual((Object) this.activityType, (Object) other.activityType) && this.isTeamEvent == other.isTeamEvent) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Folds the fields in declaration order as hash = hash*31 + fieldHash, using 0 for a null
         * field and 1 or 0 for a true or false boolean; int arithmetic wraps silently on overflow.
         * MyEventsAdapter uses this value as the stable item id, so changing any field, even
         * result or a flag, gives the row a new id.
         */
        public int hashCode() {
            String text = this.id;
            int hash;
            int fieldHash;
            if (text != null) {
                hash = text.hashCode();
            } else {
                hash = 0;
            }

            // For id "a" (hash 97) this makes hash 3007 before firstName's hash is added.
            hash = hash * 31;
            text = this.firstName;
            if (text != null) {
                fieldHash = text.hashCode();
            } else {
                fieldHash = 0;
            }

            // Each string step follows the same pattern: add the field's hash, or 0 when null,
            // then multiply by 31.
            hash = (hash + fieldHash) * 31;
            text = this.lastName;
            if (text != null) {
                fieldHash = text.hashCode();
            } else {
                fieldHash = 0;
            }

            hash = (hash + fieldHash) * 31;
            // A true flag adds 1 before the next multiply; false adds nothing.
            if (this.isUpcoming) {
                hash = hash + 1;
            }

            hash = hash * 31;
            text = this.eventLogoUrl;
            if (text != null) {
                fieldHash = text.hashCode();
            } else {
                fieldHash = 0;
            }

            hash = (hash + fieldHash) * 31;
            text = this.name;
            if (text != null) {
                fieldHash = text.hashCode();
            } else {
                fieldHash = 0;
            }

            // name's hash is added, then badge is added as its raw int value, and the sum is
            // multiplied again for the next field.
            hash = ((hash + fieldHash) * 31 + this.badge) * 31;
            if (this.isVirtual) {
                hash = hash + 1;
            }

            hash = hash * 31;
            text = this.location;
            if (text != null) {
                fieldHash = text.hashCode();
            } else {
                fieldHash = 0;
            }

            hash = (hash + fieldHash) * 31;
            text = this.date;
            if (text != null) {
                fieldHash = text.hashCode();
            } else {
                fieldHash = 0;
            }

            // footer, like badge, enters the hash as its own int value.
            hash = (hash + fieldHash) * 31 + this.footer;
            hash *= 31;
            text = this.workoutId;
            if (text != null) {
                fieldHash = text.hashCode();
            } else {
                fieldHash = 0;
            }

            hash = (hash + fieldHash) * 31;
            text = this.result;
            if (text != null) {
                fieldHash = text.hashCode();
            } else {
                fieldHash = 0;
            }

            hash = (hash + fieldHash) * 31;
            text = this.eventId;
            if (text != null) {
                fieldHash = text.hashCode();
            } else {
                fieldHash = 0;
            }

            hash = (hash + fieldHash) * 31;
            // The list's hash comes from List.hashCode, which depends on each element's hashCode
            // in order.
            List<EventLeaderboardCategoryModel> categories = this.runCategories;
            if (categories != null) {
                fieldHash = categories.hashCode();
            } else {
                fieldHash = 0;
            }

            hash = (hash + fieldHash) * 31;
            RunCategory runCategory = this.category;
            if (runCategory != null) {
                fieldHash = runCategory.hashCode();
            } else {
                fieldHash = 0;
            }

            hash = (hash + fieldHash) * 31;
            if (this.isStartButtonVisible) {
                hash = hash + 1;
            }

            hash = hash * 31;
            ActivityType type = this.activityType;
            if (type != null) {
                fieldHash = type.hashCode();
            } else {
                fieldHash = 0;
            }

            hash = (hash + fieldHash) * 31;
            // The last field is added without a trailing multiply, so a true isTeamEvent makes the
            // result exactly one larger than the same model with it false.
            if (this.isTeamEvent) {
                hash = hash + 1;
            }

            return hash;
        }

        /**
         * Lists every field in declaration order; runCategories prints through the list's own
         * toString.
         */
        public String toString() {
            return "MyEventModel(id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", isUpcoming=" + this.isUpcoming + ", eventLogoUrl=" + this.eventLogoUrl + ", name=" + this.name + ", badge=" + this.badge + ", isVirtual=" + this.isVirtual + ", location=" + this.location + ", date=" + this.date + ", footer=" + this.footer + ", workoutId=" + this.workoutId + ", result=" + this.result + ", eventId=" + this.eventId + ", runCategories=" + this.runCategories + ", category=" + this.category + ", isStartButtonVisible=" + this.isStartButtonVisible + ", activityType=" + this.activityType + ", isTeamEvent=" + this.isTeamEvent + ")";
        }
    }

    /**
     * Heading row holding a single int, which the adapter hands to the separator's setText.
     */
    public static final class TextSeparatorModel extends EventListItem {
        private final int text;

        public TextSeparatorModel(int text) {
            super((DefaultConstructorMarker) null);
            this.text = text;
        }

        public final int getText() {
            return this.text;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof EventListItem.TextSeparatorModel) {
                    EventListItem.TextSeparatorModel other = (EventListItem.TextSeparatorModel) o;
                    // Equality depends only on the int, so two separators with the same text are
                    // equal.
                    if (this.text == other.text) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * The int itself is the hash, so TextSeparatorModel(5) hashes to 5, and equal separators
         * share one adapter item id.
         */
        public int hashCode() {
            return this.text;
        }

        public String toString() {
            return "TextSeparatorModel(text=" + this.text + ")";
        }
    }
}
