/*
 * Holds the title, body, button texts and two button callbacks of an alert dialog as an immutable
 * value with value-based equals, hashCode and toString. Instances come from the six-argument
 * constructor, from AlertDialogValuesBuilder, or from the two-argument constructor. The builder
 * gathers fields through chained setters and hands them to the six-argument constructor in build.
 * The two-argument constructor fills the rest through the masked constructor. The builder and the
 * masked constructor fall back to different no-op callback singletons:
 * BuilderDefaultPositiveAction and BuilderDefaultNegativeAction versus DefaultPositiveAction and
 * DefaultNegativeAction.
 */
package com.obsavo.vitesse.utils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlertDialogValues {
    private final String title;
    private final String body;
    private final String positiveButtonText;
    private final String negativeButtonText;
    /**
     * Nothing here rejects null, so a callback passed as null to the six-argument constructor or
     * to a builder setter stays null.
     */
    private final Function0<Unit> positiveMethod;
    private final Function0<Unit> negativeMethod;

    /**
     * A Builder of an AlertDialogValues object.
     */
    public static final class Builder extends AlertDialogValuesBuilder {
    }

    public static class AlertDialogValuesBuilder {
        private String title;
        private String body;
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * The builder strings start as null, but unset callbacks start as no-op singletons, so
         * build yields non-null callbacks unless a setter was given null.
         */
        private Function0<Unit> positiveMethod = BuilderDefaultPositiveAction.INSTANCE;
        private Function0<Unit> negativeMethod = BuilderDefaultNegativeAction.INSTANCE;

        public final AlertDialogValuesBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public final AlertDialogValuesBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public final AlertDialogValuesBuilder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public final AlertDialogValuesBuilder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public final AlertDialogValuesBuilder setPositiveMethod(Function0<Unit> positiveMethod) {
            this.positiveMethod = positiveMethod;
            return this;
        }

        public final AlertDialogValuesBuilder setNegativeMethod(Function0<Unit> negativeMethod) {
            this.negativeMethod = negativeMethod;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current fields, so one builder can
         * build several values and later setter calls leave values already built unchanged.
         */
        public final AlertDialogValues build() {
            return new AlertDialogValues(title,
                    body,
                    positiveButtonText,
                    negativeButtonText,
                    positiveMethod,
                    negativeMethod);
        }
    }

    public AlertDialogValues(
            String title,
            String body,
            String positiveButtonText,
            String negativeButtonText,
            Function0<Unit> positiveMethod,
            Function0<Unit> negativeMethod) {
        this.title = title;
        this.body = body;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.positiveMethod = positiveMethod;
        this.negativeMethod = negativeMethod;
    }

    public AlertDialogValues(String title, String body) {
        // 0x3c is 4+8+0x10+0x20, so the masked constructor sets both button texts to null and the
        // callbacks to DefaultPositiveAction and DefaultNegativeAction, while title and body pass
        // through.
        this(title, body, null, null, null, null, 0x3c, null);
    }

    // Uses the default value for every argument whose bit is set in defaultsMask
    public AlertDialogValues(
            String title,
            String body,
            String positiveButtonText,
            String negativeButtonText,
            Function0<Unit> positiveMethod,
            Function0<Unit> negativeMethod,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // No bit is checked for title or body, so they are always used as given. For example, a
        // mask of 0x10 keeps both texts and the negative callback but swaps in
        // DefaultPositiveAction.
        this(title,
                body,
                (defaultsMask & 4) != 0 ? null : positiveButtonText,
                (defaultsMask & 8) != 0 ? null : negativeButtonText,
                (defaultsMask & 0x10) != 0 ? DefaultPositiveAction.INSTANCE : positiveMethod,
                (defaultsMask & 0x20) != 0 ? DefaultNegativeAction.INSTANCE : negativeMethod);
    }

    public final String getTitle() {
        return title;
    }

    public final String getBody() {
        return body;
    }

    public final String getPositiveButtonText() {
        return positiveButtonText;
    }

    public final String getNegativeButtonText() {
        return negativeButtonText;
    }

    public final Function0<Unit> getPositiveMethod() {
        return positiveMethod;
    }

    public final Function0<Unit> getNegativeMethod() {
        return negativeMethod;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlertDialogValues)) {
            return false;
        }
        AlertDialogValues other = (AlertDialogValues) o;
        // All six fields take part, with the callbacks compared through their own equals, matching
        // the fields hashCode uses.
        return Objects.equals(title, other.title)
                && Objects.equals(body, other.body)
                && Objects.equals(positiveButtonText, other.positiveButtonText)
                && Objects.equals(negativeButtonText, other.negativeButtonText)
                && Objects.equals(positiveMethod, other.positiveMethod)
                && Objects.equals(negativeMethod, other.negativeMethod);
    }

    @Override
    public int hashCode() {
        // Combines the six field hashes with a multiply-by-31 chain. Int overflow wraps silently
        // and null fields count as 0, so an instance with all six fields null hashes to 0.
        int result = Objects.hashCode(title);
        result = result * 31 + Objects.hashCode(body);
        result = result * 31 + Objects.hashCode(positiveButtonText);
        result = result * 31 + Objects.hashCode(negativeButtonText);
        result = result * 31 + Objects.hashCode(positiveMethod);
        result = result * 31 + Objects.hashCode(negativeMethod);
        return result;
    }

    @Override
    public String toString() {
        return "AlertDialogValues(title=" + title + ", body=" + body + ", positiveButtonText=" + positiveButtonText
                + ", negativeButtonText=" + negativeButtonText + ", positiveMethod=" + positiveMethod
                + ", negativeMethod=" + negativeMethod + ")";
    }
}
