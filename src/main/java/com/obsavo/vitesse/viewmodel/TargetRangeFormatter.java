/*
 * Formats target ranges for a workout stage: heart-rate bounds from an age-based maximum and stage
 * percentages, and speed or pace ranges of plus and minus five around a target, chosen by the
 * configured speed-or-pace mode. Pace ranges reuse the duration formatter's unit conversion. All
 * ranges share one range format string.
 */
package com.obsavo.vitesse.viewmodel;

import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.api.tags.StageSubtype;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.utils.SpeedOrPaceMode;
import com.obsavo.vitesse.utils.StageUtilsKt;
import com.vitesserunning.R;

import kotlin.Pair;

public final class TargetRangeFormatter {
    private final DurationFormatter durationParser;
    private final ResourceProvider resourceManager;
    private final AppSettings runSettingsRepository;

    public TargetRangeFormatter(DurationFormatter durationParser, ResourceProvider resourceManager, AppSettings runSettingsRepository) {
        this.durationParser = durationParser;
        this.resourceManager = resourceManager;
        this.runSettingsRepository = runSettingsRepository;
    }

    private final String formatDurationRange(double value) {
        // Bounds are the value minus and plus 5 seconds, rounded, then scaled to the selected
        // unit: 300 gives 295 s and 305 s before conversion.
        String formatConvertedDuration = this.durationParser.formatConvertedDuration(org.joda.time.Duration.standardSeconds(kotlin.math.MathKt.roundToLong(value - 5.0d)));
        String formatConvertedDuration2 = this.durationParser.formatConvertedDuration(org.joda.time.Duration.standardSeconds(kotlin.math.MathKt.roundToLong(value + 5.0d)));
        return this.resourceManager.formatString(R.string.workout_detailed_view_range_format, formatConvertedDuration, formatConvertedDuration2);
    }

    private final String formatPaceRange(double value) {
        // The value plus 5 is turned into a speed and formatted first, and the value minus 5
        // second, both in the selected unit as distance per time.
        float valueIn = Speed.Companion.fromPace(value + 5.0d).valueIn(this.runSettingsRepository.getUnitOfMeasure(), SpeedOrPaceMode.DISTANCE_PER_TIME);
        String formatValue = Speed.Companion.formatSpeed(SpeedOrPaceMode.DISTANCE_PER_TIME, valueIn);
        String formatValue2 = Speed.Companion.formatSpeed(SpeedOrPaceMode.DISTANCE_PER_TIME, Speed.Companion.fromPace(value - 5.0d).valueIn(this.runSettingsRepository.getUnitOfMeasure(), SpeedOrPaceMode.DISTANCE_PER_TIME));
        return this.resourceManager.formatString(R.string.workout_detailed_view_range_format, formatValue, formatValue2);
    }

    public final String formatHeartRateRange(StageSubtype stageSubtype, StageEnum stageEnum, int age) {
        // The printed bounds come from heartRateBounds, so the text and the numeric pair always
        // agree.
        Pair<Integer, Integer> bounds = heartRateBounds(stageSubtype, stageEnum, age);
        Integer bottom = bounds.getFirst();
        Integer top = bounds.getSecond();
        return this.resourceManager.formatString(R.string.workout_detailed_view_range_format, String.valueOf(bottom), String.valueOf(top));
    }

    public final Pair<Integer, Integer> heartRateBounds(StageSubtype stageSubtype, StageEnum stageEnum, int age) {
        // Maximum heart rate estimated as 220 minus age.
        int maxHeartRate = 220 - age;
        // Each bound is the stage percentage times the maximum, rounded: age 30 gives 190, and a
        // 0.6 bottom gives 114. A missing percentage leaves that bound null.
        Double heartRateBottomPercentage = StageUtilsKt.heartRateBottomPercentage(stageEnum, stageSubtype);
        Integer top = null;
        Integer bottom = heartRateBottomPercentage != null ? Integer.valueOf(kotlin.math.MathKt.roundToInt(heartRateBottomPercentage.doubleValue() * ((double) maxHeartRate))) : null;
        Double heartRateTopPercentage = StageUtilsKt.heartRateTopPercentage(stageEnum, stageSubtype);
        if (heartRateTopPercentage != null) {
            top = Integer.valueOf(kotlin.math.MathKt.roundToInt(heartRateTopPercentage.doubleValue() * ((double) maxHeartRate)));
        }
        return new Pair<>(bottom, top);
    }

    public final String formatRange(double target, double offset) {
        // The offset is added to the target before the mode decides: distance-per-time goes to the
        // speed range, and time-per-distance goes to the duration range.
        double value = target + offset;
        SpeedOrPaceMode speedFormat = this.runSettingsRepository.getSpeedFormat();
        switch (speedFormat) {
            case DISTANCE_PER_TIME:
                return formatPaceRange(value);
            case TIME_PER_DISTANCE:
                return formatDurationRange(value);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
