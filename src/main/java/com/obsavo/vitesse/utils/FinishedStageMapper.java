/*
 * Converts a workout Stage into the FinishedStageBody request sent to the API, carrying the stage
 * id and its start and end times as epoch milliseconds. One shared INSTANCE serves as a stateless
 * mapping function.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.tags.request.FinishedStageBody;
import com.obsavo.vitesse.data.workout.Stage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.joda.time.base.BaseDateTime;

final class FinishedStageMapper extends Lambda<FinishedStageBody> implements Function1<Stage, FinishedStageBody> {
    // Missing start or end times are sent as 0
    @Override
    public final FinishedStageBody invoke(Stage it) {
        long endMillis = 0L;
        BaseDateTime startTime = it.getStartTime();
        // endMillis is still 0 at this point, so a missing start time also falls back to 0.
        long startMillis = startTime != null ? startTime.getMillis() : endMillis;
        BaseDateTime endTime = it.getEndTime();
        if (endTime != null) {
            endMillis = endTime.getMillis();
        }

        return new FinishedStageBody(it.getId(), startMillis, endMillis);
    }

    public static final FinishedStageMapper INSTANCE = new FinishedStageMapper();

    FinishedStageMapper() {
        super(1);
    }
}
