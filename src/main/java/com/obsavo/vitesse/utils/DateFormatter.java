/*
 * Formats Joda DateTime values and epoch-millisecond timestamps as display strings: dates use the
 * platform's short locale date style, and timestamps use a fixed 12-hour time followed by
 * day.month.year.
 */
package com.obsavo.vitesse.utils;

import java.text.DateFormat;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public final class DateFormatter {

    private final DateFormat dateFormat;
    /**
     * Field initialisers run before the constructor body, so dateFormat is built with the default
     * locale as it was at construction; later locale changes don't reach formatDate.
     */
    private final Locale locale = Locale.getDefault();
    public DateFormatter() {
        this.dateFormat = DateFormat.getDateInstance(3, this.locale);
    }

    public final String formatDate(DateTime date) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(date, "date");
        String formatted = this.dateFormat.format(date.toDate());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(formatted, "dateFormat.format(date.toDate())");
        return formatted;
    }

    public final String formatTimestamp(long timestamp) {
        DateTime date = new DateTime(timestamp);
        // Unlike formatDate, this reads the default locale on every call; the pattern is fixed, so
        // only the am/pm marker text varies with locale.
        String printed = DateTimeFormat.forPattern("h:mm aa, dd.MM.yyyy").withLocale(Locale.getDefault()).print(date);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(printed, "pattern.print(date)");
        return printed;
    }

}
