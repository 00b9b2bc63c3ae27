/*
 * Immutable value of an int image id and two strings, with equals, hashCode and toString covering
 * all three fields.
 */
package com.obsavo.vitesse.ui.events.myevents;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateModel {
    private final int imageSrc;
    private final String headerText;

    private final String subtitle;

    public EmptyStateModel(int imageSrc, String headerText, String subtitle) {
        // Both strings must be non-null; a null argument throws here with the parameter's name, so
        // the getters never return null.
        Intrinsics.checkNotNullParameter((Object) headerText, "headerText");
        Intrinsics.checkNotNullParameter((Object) subtitle, "subtitle");

        this.imageSrc = imageSrc;
        this.headerText = headerText;
        this.subtitle = subtitle;
    }

    public final String getHeaderText() {
        return this.headerText;
    }

    public final int getImageSrc() {
        return this.imageSrc;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EmptyStateModel) {
                EmptyStateModel other = (EmptyStateModel) o;
                // Strings compare by content through the null-safe areEqual, and the int compares
                // by value.
                if (this.imageSrc == other.imageSrc && Intrinsics.areEqual((Object) this.headerText, (Object) other.headerText) && Intrinsics.areEqual((Object) this.subtitle, (Object) other.subtitle)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Hash is (imageSrc*31 + headerHash)*31 + subtitleHash; for imageSrc 1 and both strings
        // "a" (hash 97) that gives (31+97)*31+97 = 4065.
        int imageHash = this.imageSrc * 31;
        String text = this.headerText;
        int fallback = 0;
        int hash = (text != null ? text.hashCode() : 0) + imageHash;
        hash *= 31;
        text = this.subtitle;
        int subtitleHash = fallback;
        if (text != null) {
            subtitleHash = text.hashCode();
        }

        hash += subtitleHash;
        return hash;
    }

    public String toString() {
        return "EmptyStateModel(imageSrc=" + this.imageSrc + ", headerText=" + this.headerText + ", subtitle=" + this.subtitle + ")";
    }
}
