/*
 * Turns durations, paces, speeds and stages into display and spoken strings, reading the unit of
 * measure and the speed-or-pace mode from the settings on each call. Stage formatting picks the
 * speed path or the pace path by mode. Localized words and plural forms come from the resource
 * provider.
 */
package com.obsavo.vitesse.viewmodel;

import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.workout.Stage;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.utils.SpeedOrPaceMode;
import com.obsavo.vitesse.utils.StageUtilsKt;
import com.obsavo.vitesse.utils.UnitOfMeasure;
import com.vitesserunning.R;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public final class DurationFormatter {
    private final ResourceProvider resourceManager;
    private final AppSettings runSettingsRepository;

    public DurationFormatter(ResourceProvider resourceManager, AppSettings runSettingsRepository) {
        this.resourceManager = resourceManager;
        this.runSettingsRepository = runSettingsRepository;
    }

    // Scales a per-kilometer duration to the selected distance unit.
    private final Duration toSelectedUnit(Duration duration) {
        // Example: 5:00 per km is 300000 ms; imperial multiplies it by 1.609344 to get 482803.2,
        // which rounds to 482803 ms, about 8:03 per mile.
        double millis = duration.getMillis();
        UnitOfMeasure unitOfMeasure = this.runSettingsRepository.getUnitOfMeasure();
        double factor;
        switch (unitOfMeasure) {
            case METRIC:
                factor = 1.0;
                break;
            case IMPERIAL:
                factor = 1.609344d;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        Duration converted = Duration.millis(kotlin.math.MathKt.roundToLong(millis * factor));
        return converted;
    }

    public final String formatDurationHms(Duration duration) {
        // Builder settings carry over to later fields, so hours print with at least one digit and
        // minutes and seconds with two, all even when zero: 3725 s gives 1:02:05 and 45 s gives
        // 0:00:45.
        PeriodFormatter formatter = new PeriodFormatterBuilder().minimumPrintedDigits(1).printZeroAlways().appendHours().appendSuffix(":").minimumPrintedDigits(2).printZeroAlways().appendMinutes().appendSuffix(":").minimumPrintedDigits(2).appendSeconds().toFormatter();
        String print = formatter.print(duration.toPeriod().normalizedStandard());
        return print;
    }

    public final String formatHoursMinutesSeconds(Duration duration) {
        // A null duration yields an empty string instead of throwing.
        if (duration == null) {
            return "";
        }
        // Zero-printing is switched on only after hours, so zero hours and their colon are
        // dropped: 45 s gives 00:45, while 3725 s gives 01:02:05.
        PeriodFormatter formatter = new PeriodFormatterBuilder().minimumPrintedDigits(2).appendHours().appendSuffix(":").minimumPrintedDigits(2).printZeroAlways().appendMinutes().appendSuffix(":").minimumPrintedDigits(2).appendSeconds().toFormatter();
        String print = formatter.print(duration.toPeriod().normalizedStandard());
        return print;
    }

    public final String formatMinutesOrSeconds(Duration duration) {
        // Minutes are the whole total (61 for 3700 s), while seconds are only the 0–59 remainder
        // (40), so hours fold into the minute count.
        int minutes = (int) duration.getStandardMinutes();
        Period period = duration.toPeriod();
        int seconds = period.getSeconds();
        // 90 s gives the minutes-and-seconds phrase, exactly 120 s gives only the minutes word,
        // and anything under a minute gives only seconds.
        if (minutes == 0) {
            return this.resourceManager.getQuantityString2(R.plurals.seconds_unit, seconds);
        }
        if (seconds == 0) {
            return this.resourceManager.getQuantityString2(R.plurals.minutes_unit, minutes);
        }
        ResourceProvider resourceProvider = this.resourceManager;
        return resourceProvider.formatString(R.string.audio_stage_minutes_seconds_duration, resourceProvider.getQuantityString2(R.plurals.minutes_unit, minutes), this.resourceManager.getQuantityString2(R.plurals.seconds_unit, seconds));
    }

    public final String formatWeeksDaysHours(Duration duration) {
        // Zero fields are left out, and each printed number gets its localized word and a trailing
        // space.
        PeriodFormatter formatter = new PeriodFormatterBuilder().appendWeeks().appendSuffix(this.resourceManager.getString(R.string.weeks) + " ").appendDays().appendSuffix(this.resourceManager.getString(R.string.days) + " ").appendHours().appendSuffix(this.resourceManager.getString(R.string.hour) + " ").appendMinutes().appendSuffix(this.resourceManager.getString(R.string.minutes) + " ").toFormatter();
        String print = formatter.print(new Period(duration).normalizedStandard());
        if (duration != null) {
            // Output longer than five characters is cut to its first six, since the index range
            // 0..5 is inclusive; an empty result becomes 0m.
            if (!(print.length() > 5)) {
                return (print.length() == 0) ^ true ? print : "0m";
            }
            return kotlin.text.StringsKt.substring(print, new kotlin.ranges.IntRange(0, 5));
        }
        return "0m";
    }

    public final String formatPace(Duration duration) {
        // Only the minutes and seconds fields of the converted period are used; zero seconds are
        // left blank, so 8:00 yields "8 " before the unit label is filled in.
        Period period = toSelectedUnit(duration).toPeriod();
        int minutes = period.getMinutes();
        int seconds = period.getSeconds();
        String str = "";
        if (seconds > 0) {
            str = String.valueOf(seconds);
        }
        String string = this.resourceManager.getString(this.runSettingsRepository.getUnitOfMeasure().getPaceLabel());
        return this.resourceManager.formatString(R.string.audio_pace, minutes + " " + str, string);
    }

    public final String formatStage(Stage stage) {
        // The split distance comes from the settings; in pace mode the stage value is multiplied
        // by 60 and rounded to whole seconds, so 5.5 becomes 330 s.
        double metersPerSplit = StageUtilsKt.unitMetersPerSplit(this.runSettingsRepository);
        SpeedOrPaceMode speedFormat = this.runSettingsRepository.getSpeedFormat();
        switch (speedFormat) {
            case DISTANCE_PER_TIME:
                return formatSpeed(stage.calculatePace(metersPerSplit));
            case TIME_PER_DISTANCE:
                return formatPace(Duration.standardSeconds(kotlin.math.MathKt.roundToLong((stage.formatPace(metersPerSplit) * 60))));
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final String formatConvertedDuration(Duration duration) {
        return formatHoursMinutesSeconds(toSelectedUnit(duration));
    }

    public final String formatStageTarget(Stage stage) {
        SpeedOrPaceMode speedFormat = this.runSettingsRepository.getSpeedFormat();
        switch (speedFormat) {
            case DISTANCE_PER_TIME:
                // Uses the same mode switch as formatStage, but the stage is asked with a null
                // split distance instead of the one from the settings.
                return formatSpeed(stage.calculatePace(null));
            case TIME_PER_DISTANCE:
                return formatPace(Duration.standardSeconds(kotlin.math.MathKt.roundToLong((stage.formatPace(null) * 60))));
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final String formatPaceWithUnit(String pace) {
        // The format pattern is the unit label resource picked by the current mode and unit, with
        // the pace string put into it.
        return this.resourceManager.formatString(this.runSettingsRepository.getSpeedFormat().getUnitLabel(this.runSettingsRepository.getUnitOfMeasure()), pace);
    }

    public final String formatDurationWords(Duration duration) {
        PeriodFormatter formatter = new PeriodFormatterBuilder().appendHours().appendSuffix(this.resourceManager.getString(R.string.hour) + " ").appendMinutes().appendSuffix(this.resourceManager.getString(R.string.minutes) + " ").appendSeconds().appendSuffix(this.resourceManager.getString(R.string.seconds)).toFormatter();
        // Null in gives null out; zero fields are left out of the words.
        return duration != null ? formatter.print(new Period(duration).normalizedStandard()) : null;
    }

    public final String formatDurationOrZero(Duration duration) {
        // Null is passed on and comes back null; anything from 1 s up is spelled out, and shorter
        // durations such as 500 ms give the zero-seconds text.
        if (duration == null || duration.getMillis() >= Duration.standardSeconds(1).getMillis()) {
            return formatDurationWords(duration);
        }
        return this.resourceManager.getString(R.string.zero_seconds);
    }

    public final String formatSpeed(float speed) {
        // The raw speed is converted to the selected unit in distance-per-time form, then wrapped
        // in the kilometers or miles label and the spoken speed phrase.
        Speed speedValue = new Speed(speed);
        float valueIn = speedValue.valueIn(this.runSettingsRepository.getUnitOfMeasure(), SpeedOrPaceMode.DISTANCE_PER_TIME);
        String formatValue = Speed.Companion.formatSpeed(SpeedOrPaceMode.DISTANCE_PER_TIME, valueIn);
        int unitLabel;
        switch (this.runSettingsRepository.getUnitOfMeasure()) {
            case METRIC:
                unitLabel = R.string.kilometers;
                break;
            case IMPERIAL:
                unitLabel = R.string.miles;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        ResourceProvider resourceProvider = this.resourceManager;
        // Spoken output always uses a dot as the decimal separator.
        String spoken = kotlin.text.StringsKt.replace(resourceProvider.formatString(R.string.audio_speed_units_of_measurement, resourceProvider.formatString(unitLabel, formatValue)), ",", ".", false);
        return spoken;
    }
}
