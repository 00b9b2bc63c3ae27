/*
 * Reduces an event's run category list to one flag per distance, plus virtual and challenge flags,
 * so bindings can test each category with a plain getter. All flags are fixed at construction and
 * never change.
 */
package com.obsavo.vitesse.viewmodel.events.allevents;

import com.obsavo.vitesse.api.events.RunCategory;

import java.util.List;

public final class EventItem {
    private final boolean custom;
    private final boolean fiveK;
    private final boolean fullMarathon;
    private final boolean halfMarathon;
    private final boolean isChallenge;
    private final boolean isVirtual;
    private final boolean oneK;
    private final boolean tenK;
    private final boolean threeK;

    /**
     * runCategories must not be null. Duplicates are harmless because each flag only records
     * presence through contains, and an empty list leaves every distance flag false.
     * RunCategory.CHALLENGE has no flag here; challenge status comes only from the isChallenge
     * argument.
     */
    public EventItem(List<? extends RunCategory> runCategories, boolean isVirtual, boolean isChallenge) {
        this.isVirtual = isVirtual;
        this.isChallenge = isChallenge;
        this.oneK = runCategories.contains(RunCategory.ONE_K);
        this.threeK = runCategories.contains(RunCategory.THREE_K);
        this.fiveK = runCategories.contains(RunCategory.FIVE_K);
        this.tenK = runCategories.contains(RunCategory.TEN_K);
        this.halfMarathon = runCategories.contains(RunCategory.HALF_MARATHON);
        this.fullMarathon = runCategories.contains(RunCategory.FULL_MARATHON);
        this.custom = runCategories.contains(RunCategory.CUSTOM);
    }

    public final boolean isCustom() {
        return this.custom;
    }

    public final boolean isFiveK() {
        return this.fiveK;
    }

    public final boolean isHalfMarathon() {
        return this.halfMarathon;
    }

    public final boolean isFullMarathon() {
        return this.fullMarathon;
    }

    public final boolean isOneK() {
        return this.oneK;
    }

    public final boolean isTenK() {
        return this.tenK;
    }

    public final boolean isThreeK() {
        return this.threeK;
    }

    public final boolean isChallenge() {
        return this.isChallenge;
    }

    public final boolean isVirtual() {
        return this.isVirtual;
    }
}
