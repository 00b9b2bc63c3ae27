/*
 * Formats event dates and locations as display text, choosing the shorter form when parts are
 * absent or the span is under a day.
 */
package com.obsavo.vitesse.viewmodel.events.allevents;

import com.obsavo.vitesse.api.events.RunningEventLocationResponse;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.vitesserunning.R;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public final class EventFormatter {
    public static final String formatDateRange(DateTime startDate, DateTime endDate, DateFormatter dateFormat) {
        // getStandardDays truncates, so an end 23 hours after the start gives 0 days and only the
        // start date prints; a negative span also prints one date.
        return new Duration(endDate.getMillis() - startDate.getMillis()).getStandardDays() > 0L
                ? dateFormat.formatDate(startDate) + " - " + dateFormat.formatDate(endDate)
                : dateFormat.formatDate(startDate);
    }

    // Falls back to the "missing location" label when neither city nor country is set.
    public static final String formatLocation(RunningEventLocationResponse location, ResourceProvider resourceManager) {
        String city = location != null ? location.getCity() : null;
        String country = location != null ? location.getCountry() : null;
        // Empty strings count as absent like null, so city "" with country "Kenya" yields just
        // "Kenya".
        boolean noCity = city == null || city.length() == 0;
        boolean noCountry = country == null || country.length() == 0;
        if (noCity && !noCountry) {
            return country;
        } else if (!noCity && noCountry) {
            return city;
        } else if (!noCity && !noCountry) {
            return city + ", " + country;
        } else {
            return resourceManager.getString(R.string.event_details_missing_location_label);
        }
    }
}
