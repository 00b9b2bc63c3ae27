/*
 * Immutable value object for one ticket: its run category, title, price, description text, id,
 * currency and two flags. equals, hashCode and toString all cover the same eight fields. Two
 * tickets built from equal values therefore compare equal and hash alike.
 */
package com.obsavo.vitesse.viewmodel.events.details;

import com.obsavo.vitesse.api.events.RunCategory;

public final class TicketModel {
    private final RunCategory eventType;
    private final String title;
    /**
     * Boxed, so a ticket can carry a null price; equals treats two null prices as equal.
     */
    private final Double price;
    private final String info;

    private final String id;

    private final String currency;

    public final String getCurrency() {
        return this.currency;
    }

    public final RunCategory getType() {
        return this.eventType;
    }

    public TicketModel(RunCategory eventType, String title, Double price, String info, String id, String currency, boolean isValid, boolean isPrivate) {
        this.eventType = eventType;
        this.title = title;
        this.price = price;
        this.info = info;
        this.id = id;
        this.currency = currency;
        this.isValid = isValid;
        this.isPrivate = isPrivate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final boolean isPrivate() {
        return this.isPrivate;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TicketModel) {
                TicketModel ticket = (TicketModel) other;
                // The enum type is compared by identity and every other reference field with
                // Objects.equals, so nulls match nulls. Double equality also counts two NaN prices
                // as equal and 0.0 as unequal to -0.0.
                if (this.eventType == ticket.eventType && java.util.Objects.equals(this.title, ticket.title) && java.util.Objects.equals(this.price, ticket.price) && java.util.Objects.equals(this.info, ticket.info) && java.util.Objects.equals(this.id, ticket.id) && java.util.Objects.equals(this.currency, ticket.currency) && this.isValid == ticket.isValid && this.isPrivate == ticket.isPrivate) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isValid() {
        return this.isValid;
    }

    /**
     * The constructor assigns every final field, so declaring this one after the constructor
     * changes nothing.
     */
    private final boolean isValid;

    @Override
    public int hashCode() {
        RunCategory type = this.eventType;
        // Each step adds one field's hash, using 0 for null, then multiplies by 31, and int
        // overflow simply wraps. With every reference null and both flags false the result is 0.
        // Only isValid true gives 31, and only isPrivate true gives 1.
        int typeHash = (type != null ? type.hashCode() : 0) * 31;
        String title = this.title;
        int titleHash = (typeHash + (title != null ? title.hashCode() : 0)) * 31;
        Double price = this.price;
        int priceHash = (titleHash + (price != null ? price.hashCode() : 0)) * 31;
        String info = this.info;
        int infoHash = (priceHash + (info != null ? info.hashCode() : 0)) * 31;
        String id = this.id;
        int idHash = (infoHash + (id != null ? id.hashCode() : 0)) * 31;
        String currency = this.currency;
        int currencyHash = (idHash + (currency != null ? currency.hashCode() : 0)) * 31;
        int validHash = (currencyHash + (this.isValid ? 1 : 0)) * 31;
        return validHash + (this.isPrivate ? 1 : 0);
    }

    private final boolean isPrivate;

    @Override
    public String toString() {
        return "TicketModel(eventType=" + this.eventType + ", title=" + this.title + ", price=" + this.price + ", info=" + this.info + ", id=" + this.id + ", currency=" + this.currency + ", isValid=" + this.isValid + ", isPrivate=" + this.isPrivate + ")";
    }
}
