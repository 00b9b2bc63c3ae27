/*
 * Holds an immutable set of optional filters for an events query: name, two date bounds, country,
 * distance category and range, and paging. Every field is nullable. The no-argument constructor
 * nulls every field, the full constructor stores its values as given, and the masked constructor
 * nulls the selected arguments before delegating to the full one. EventsRepository reads the
 * fields through the getters and sends the dates as epoch milliseconds. Equality, hashing and the
 * text form all cover all nine fields.
 */
package com.obsavo.vitesse.data.events;

import com.obsavo.vitesse.api.events.RunCategory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class EventsQueryParams {
    private final String name;
    private final DateTime startDate;
    /**
     * EventsRepository's default query sets this to the current time and sends it as epoch
     * milliseconds.
     */
    private final DateTime endDateGreaterThan;
    private final String country;
    private final RunCategory distanceType;
    /**
     * The distances are boxed so that each can be null, and min and max are not checked against
     * each other here.
     */
    private final Integer minDistance;
    private final Integer maxDistance;
    /**
     * Paging values are boxed and stored as given, so zero or negative numbers reach the API
     * unchanged.
     */
    private final Integer perPage;
    private final Integer page;

    public EventsQueryParams(){
        // Delegates with nine nulls, producing a query with no filters set, which equals any other
        // all-null instance.
        this(null,null,null,null,null,null,null,null,null);
    }

    public EventsQueryParams(String name,
                             DateTime startDate,
                             DateTime endDateGreaterThan,
                             String country,
                             RunCategory distanceType,
                             Integer minDistance,
                             Integer maxDistance,
                             Integer perPage,
                             Integer page){
        this.name=name;
        this.startDate=startDate;
        this.endDateGreaterThan=endDateGreaterThan;
        this.country=country;
        this.distanceType=distanceType;
        this.minDistance = minDistance;
        this.maxDistance=maxDistance;
        this.perPage = perPage;
        this.page = page;
    }

    // Every argument whose bit is set in defaultsMask is replaced by null.
    public EventsQueryParams(String name,
                             DateTime startDate,
                             DateTime endDateGreaterThan,
                             String country,
                             RunCategory distanceType,
                             Integer minDistance,
                             Integer maxDistance,
                             Integer perPage,
                             Integer page,
                             int defaultsMask,
                             DefaultConstructorMarker marker){
        // Each mask bit matches one argument in declaration order: 1 name, 2 startDate, 4
        // endDateGreaterThan, 8 country, 0x10 distanceType, 0x20 minDistance, 0x40 maxDistance,
        // 0x80 perPage, 0x100 page. For example, mask 507 (0x1FB) sets every bit except 4, so only
        // endDateGreaterThan keeps its argument. Bits above 0x100 have no effect.
        this((defaultsMask & 1) != 0 ? null : name,
                (defaultsMask & 2) != 0 ? null : startDate,
                (defaultsMask & 4) != 0 ? null : endDateGreaterThan,
                (defaultsMask & 8) != 0 ? null : country,
                (defaultsMask & 0x10) != 0 ? null : distanceType,
                (defaultsMask & 0x20) != 0 ? null : minDistance,
                (defaultsMask & 0x40) != 0 ? null : maxDistance,
                (defaultsMask & 0x80) != 0 ? null : perPage,
                (defaultsMask & 0x100) != 0 ? null : page);
    }

    /**
     * The getters return the stored references directly. Joda DateTime is immutable, so callers
     * cannot change this instance through them.
     */
    public String getCountry() {
        return this.country;
    }


    public RunCategory getDistanceType() {
        return this.distanceType;
    }

    public DateTime getEndDateGreaterThan() {
        return this.endDateGreaterThan;
    }

    public Integer getMaxDistance() {
        return this.maxDistance;
    }

    public Integer getMinDistance() {
        return this.minDistance;
    }

    public String getName() {
        return this.name;
    }

    public Integer getPage() {
        return this.page;
    }

    public Integer getPerPage() {
        return this.perPage;
    }

    public DateTime getStartDate() {
        return this.startDate;
    }

    /**
     * Compares all nine fields with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals on this instance's field.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof EventsQueryParams)) {
            return false;
        }
        EventsQueryParams that = (EventsQueryParams) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDateGreaterThan, that.endDateGreaterThan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceType, that.distanceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minDistance, that.minDistance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxDistance, that.maxDistance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.perPage, that.perPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, that.page)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, using a multiplier of 31, with each null field
     * adding 0. For example, with only page set to 2, every earlier step stays 0 and the result is
     * 2. Int overflow wraps silently, and equal instances still hash alike.
     */
    public int hashCode() {
        String str = this.name;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        DateTime dateTime = this.startDate;
        hashCode = (hashCode + (dateTime != null ? dateTime.hashCode() : 0)) * 31;
        dateTime = this.endDateGreaterThan;
        hashCode = (hashCode + (dateTime != null ? dateTime.hashCode() : 0)) * 31;
        str = this.country;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        RunCategory runCategory = this.distanceType;
        hashCode = (hashCode + (runCategory != null ? runCategory.hashCode() : 0)) * 31;
        Integer num = this.minDistance;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.maxDistance;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.perPage;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.page;
        return hashCode + (num != null ? num.hashCode() : 0);
    }


    public String toString() {
        // Prints each field through its own toString and shows null for unset ones. DateTime
        // values appear in Joda's ISO form.
        return "EventsQueryParams(name=" + this.name + ", startDate=" + this.startDate + ", endDateGreaterThan=" + this.endDateGreaterThan + ", country=" + this.country + ", distanceType=" + this.distanceType + ", minDistance=" + this.minDistance + ", maxDistance=" + this.maxDistance + ", perPage=" + this.perPage + ", page=" + this.page + ")";
    }


}
