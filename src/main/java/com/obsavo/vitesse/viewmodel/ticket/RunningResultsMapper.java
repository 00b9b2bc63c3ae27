/*
 * Turns one participant's running-event stats response into an EventResultsModel, choosing which
 * single stat to show from the activity type. Distance and step challenges use the distance
 * formatter, and every other type uses the duration formatter.
 */
package com.obsavo.vitesse.viewmodel.ticket;

import com.obsavo.vitesse.api.events.ActivityType;
import com.obsavo.vitesse.api.events.RunningEventParticipantStatsResponse;
import com.obsavo.vitesse.ui.events.leaderboard.EventResultsModel;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class RunningResultsMapper {
    private final DurationFormatter durationFormatter;
    private final DistanceFormatter distanceFormatter;

    public RunningResultsMapper(DurationFormatter durationParser, DistanceFormatter distanceParser) {
        Intrinsics.checkNotNullParameter(durationParser, "durationParser");
        Intrinsics.checkNotNullParameter(distanceParser, "distanceParser");

        this.durationFormatter = durationParser;
        this.distanceFormatter = distanceParser;
    }

    public final EventResultsModel toResultsModel(RunningEventParticipantStatsResponse $this$toResultsModel) {
        Intrinsics.checkNotNullParameter($this$toResultsModel, "$this$toResultsModel");
        String displayValue;
        // A null activity type makes this enum switch throw NullPointerException before any
        // formatter runs.
        switch (($this$toResultsModel).getActivityType()) {
            case CHALLENGE_MAX_DISTANCE:
                // The distance is rounded to whole meters before formatting, so the formatter
                // receives that call's result rather than the raw response value.
                displayValue = this.distanceFormatter.formatShortDistance(kotlin.math.MathKt.roundToInt(($this$toResultsModel).getDistance()));
                break;
            case CHALLENGE_MAX_STEPS:
                displayValue = this.distanceFormatter.formatSteps(($this$toResultsModel).getSteps());
                break;
            // Any activity type not matched above shows its duration through formatDurationHms.
            default:
                displayValue = this.durationFormatter.formatDurationHms(($this$toResultsModel).getDuration());
        }
        // The id, position, names, image URL and activity type are copied unchanged, so only the
        // display value varies with the type.
        return new EventResultsModel(($this$toResultsModel).getParticipantID(), ($this$toResultsModel).getPosition(),
                ($this$toResultsModel).getFirstName(), ($this$toResultsModel).getLastName(), displayValue,
                ($this$toResultsModel).getImageURL(), ($this$toResultsModel).getActivityType());
    }
}
