/*
 * Immutable value for one event category: its RunCategory type, an integer distance and its list
 * of tickets. Equality and hashing cover all three fields, and toString prints them in the same
 * order.
 */
package com.obsavo.vitesse.ui.events.details;

import com.obsavo.vitesse.api.events.RunCategory;
import com.obsavo.vitesse.viewmodel.events.details.TicketModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventCategoryModel {
    private final RunCategory type;

    private final int distance;

    private final List<TicketModel> tickets;

    public EventCategoryModel(RunCategory type, int distance, List<TicketModel> tickets) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(tickets, "tickets");
        this.type = type;
        this.distance = distance;
        this.tickets = tickets;
    }

    public final RunCategory getType() {
        return type;
    }

    public final int getDistance() {
        return distance;
    }

    public final List<TicketModel> getTickets() {
        return tickets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EventCategoryModel) {
            EventCategoryModel eventCategoryModel = (EventCategoryModel) other;
            // Intrinsics.areEqual compares with equals, treating two nulls as equal; ticket lists
            // therefore match element by element, in order.
            if (Intrinsics.areEqual(this.type, eventCategoryModel.type) &&
                    this.distance == eventCategoryModel.distance &&
                    Intrinsics.areEqual(this.tickets, eventCategoryModel.tickets)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        RunCategory runCategory = this.type;
        int runCategoryHashCode = 0;
        if (runCategory != null) {
            runCategoryHashCode = runCategory.hashCode();
        }
        // The fields fold as (typeHash*31 + distanceHash)*31 + ticketsHash; for example type hash
        // 1, distance 5 and ticket hash 0 give (31+5)*31 + 0 = 1116.
        int category_DistanceHashcode = ((runCategoryHashCode * 31) + Integer.hashCode(this.distance)) * 31;
        List<TicketModel> tickets = this.tickets;
        int ticketsHashcode = 0;

        if (tickets != null) {
            ticketsHashcode = tickets.hashCode();
        }
        return category_DistanceHashcode + ticketsHashcode;
    }

    public String toString() {
        return "EventCategoryModel(type=" + this.type + ", distance=" + this.distance + ", tickets=" + this.tickets + ")";
    }
}
