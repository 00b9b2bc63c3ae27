/*
 * Builds the text and color for one run stage in a workout detail list, read through data binding.
 * setStage stores the stage, its position, the list size and the representation, then calls
 * notifyChange so bound getters are re-read. The title comes from StageUtilsKt's title resource,
 * and in the ADVANCED representation it can gain a pace or heart-rate range from
 * TargetRangeFormatter. Each public getter copes with a stage that was never set, falling back to
 * the UNKNOWN stage, empty text or false.
 */
package com.obsavo.vitesse.viewmodel.workouts.detail;

import androidx.databinding.BaseObservable;

import com.obsavo.vitesse.api.tags.RunRepresentation;
import com.obsavo.vitesse.api.tags.RunStageResponse;
import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.api.tags.StageSubtype;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.utils.StageUtilsKt;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.TargetRangeFormatter;
import com.vitesserunning.R;

import org.joda.time.Duration;

public final class RunStageViewModel extends BaseObservable {

    /**
     * goalPace may be null, in which case advanced titles use the heart-rate range; heartRate
     * feeds that range.
     */
    public RunStageViewModel(DurationFormatter durationParser, DistanceFormatter distanceParser, Double goalPace,
                             int heartRate, AppSettings runSettingsRepository, ResourceProvider resourceManager) {
        this.durationParser = durationParser;
        this.distanceParser = distanceParser;
        this.goalPace = goalPace;
        this.heartRate = heartRate;
        this.resources = resourceManager;
        // Built once from the same duration formatter and resources, so pace and heart-rate ranges
        // share one formatter.
        this.subtypeFormatter = new TargetRangeFormatter(durationParser, resourceManager, runSettingsRepository);
    }

    /**
     * True when the stage has a goal pace offset or, failing that, a subtype; false with no stage
     * or with both missing.
     */
    private final boolean hasPaceInfo() {
        RunStageResponse runStageResponse = this.runStage;
        StageSubtype runStageType;

        Double goalPaceOffset = runStageResponse != null ? runStageResponse.getGoalPaceOffset() : null;

        if (goalPaceOffset == null) {
            RunStageResponse stage = this.runStage;
            runStageType = stage != null ? stage.getStageSubtype() : null;
            if (runStageType == null) {
                return false;
            }
        }
        return true;
    }

    private final String getHeartRateText(StageEnum stage) {
        TargetRangeFormatter formatter = this.subtypeFormatter;
        RunStageResponse runStageResponse = this.runStage;
        String hrRangeText = formatter.formatHeartRateRange(runStageResponse != null ? runStageResponse.getStageSubtype() : null, stage,
                this.heartRate);
        return this.resources.formatString(R.string.workout_summary_avg_heart_rate, hrRangeText);
    }

    /**
     * Formats the two values as a range, then adds the pace unit through the duration formatter.
     */
    private final String getPaceText(double a, double b) {
        String format = subtypeFormatter.formatRange(a, b);
        return durationParser.formatPaceWithUnit(format);
    }

    /**
     * A pace range needs both the stage's offset and a non-null goal pace; otherwise the
     * heart-rate range for the stage type is used, and null comes back when there is no stage or
     * no type.
     */
    private final String getAdvancedPaceText() {
        RunStageResponse runStageResponse = this.runStage;

        Double goalPaceOffset;
        if (runStageResponse != null) {
            goalPaceOffset = runStageResponse.getGoalPaceOffset();
        } else {
            goalPaceOffset = null;
        }
        if ((goalPaceOffset != null) && (this.goalPace != null)) {
            return getPaceText(this.goalPace.doubleValue(), goalPaceOffset.doubleValue());
        }

        RunStageResponse stage = this.runStage;
        if (stage != null) {
            StageEnum type = stage.getType();
            if (type != null) {
                return getHeartRateText(type);
            }
        }
        return null;
    }

    public final String getTitle() {
        String title;
        RunStageResponse runStageResponse = this.runStage;
        if (runStageResponse != null) {
            StageEnum type = runStageResponse.getType();
            if (type != null) {
                Integer distance = null;
                Duration duration = null;
                RunStageResponse stage1 = this.runStage;
                if (stage1 != null) {
                    distance = stage1.getDistance();
                }
                RunStageResponse stage2 = this.runStage;
                if (stage2 != null) {
                    duration = stage2.getDuration();
                }
                RunStageResponse stage3;
                if (this.runStage != null) {
                    stage3 = this.runStage;
                } else {
                    stage3 = null;
                }
                StageSubtype stageSubtype = null;
                if (stage3 != null) {
                    stageSubtype = stage3.getStageSubtype();
                }
                // The title resource depends on the type plus distance, duration and subtype, any
                // of which may be null.
                int i = StageUtilsKt.stageTitleRes(type, distance, duration, stageSubtype);
                title = resources.getString(i);
                // The range is joined to the title with the advanced format string only when
                // hasValue accepts the type, hasPaceInfo is true and a range text exists.
                if (runRepresentation == RunRepresentation.ADVANCED) {
                    String paceText = getAdvancedPaceText();
                    if ((StageUtilsKt.hasValue(type)) && (hasPaceInfo()) && (paceText != null)) {
                        title = this.resources.formatString(R.string.workout_detailed_view_advanced_format,
                                new Object[]{title, paceText});
                    }
                }
                if (title != null) {
                    return title;
                }
            }
        }

        // Reached when no stage or no type is set, or when the resolved title is null.
        int unknown = StageUtilsKt.stageTitleRes(StageEnum.UNKNOWN, null, null, null);

        String param1 = resources.getString(unknown);

        return param1;
    }

    /**
     * Duration wins when both are set, and distance is formatted in the stage's own measuring
     * system. No stage, neither value, or a null formatter result gives an empty string.
     */
    public final String getDurationOrDistanceText() {
        String string = "";
        String result;
        RunStageResponse runStageResponse = this.runStage;
        if (runStageResponse != null) {
            if (runStageResponse.getDuration() != null) {
                result = durationParser.formatHoursMinutesSeconds(runStageResponse.getDuration());
            } else if (runStageResponse.getDistance() != null) {
                DistanceFormatter distanceParser = this.distanceParser;
                int distance = runStageResponse.getDistance();
                RunStageResponse stage = this.runStage;
                result = distanceParser.formatDistance(distance, stage != null ? stage.getMeasuringSystem() : null);
            } else {
                result = "";
            }
            if (result != null) {
                string = result;
            }
        }
        return string;
    }

    /**
     * True only when there is more than one stage and this item is not at index 0; with count 3,
     * position 0 gives false and position 1 gives true. A null position counts as not first.
     */
    public final boolean isNotFirstSplit() {
        boolean sizeValid = false;
        if (this.totalCount != null) {
            boolean isAdaptive = true;

            if (this.totalCount.intValue() > 1) {
                sizeValid = true;
            }

            Integer index = this.currentIndex;
            if ((index != null) && (index.intValue() == 0)) {
                isAdaptive = false;
            }

            return sizeValid && isAdaptive;
        }
        return false;
    }

    /**
     * All four fields are set before the single notifyChange, so the re-read getters see the new
     * stage together with its position and representation.
     */
    public final void setStage(RunStageResponse runStageResponse, int position, int count,
                               RunRepresentation representation) {
        this.runStage = runStageResponse;
        this.currentIndex = Integer.valueOf(position);
        this.totalCount = Integer.valueOf(count);
        this.runRepresentation = representation;
        notifyChange();
    }

    /**
     * True when there is more than one stage and this item is not the last; with count 3, position
     * 2 gives false, while position 0 or 1 gives true.
     */
    public final boolean hasNextSplit() {
        boolean isAdaptive = false;

        if (this.totalCount != null) {
            int index = this.totalCount.intValue();
            if (index > 1) {
                isAdaptive = true;
            }
            Integer position = this.currentIndex;
            if ((position != null) && (position.intValue() == index - 1)) {
                isAdaptive = false;
            }
        }

        return isAdaptive;
    }

    /**
     * Uses the UNKNOWN stage's color when no stage or no type is set.
     */
    public final int getColor() {
        RunStageResponse stage = this.runStage;
        StageEnum type = null;
        if (stage != null) {
            type = stage.getType();
        }
        if (type != null) {
            int color = resources.getColor(StageUtilsKt.stageColorRes(type));
            return color;
        }

        type = StageEnum.UNKNOWN;

        int color = resources.getColor(StageUtilsKt.stageColorRes(type));
        return color;
    }

    private final DurationFormatter durationParser;
    private final DistanceFormatter distanceParser;
    private final Double goalPace;
    private final int heartRate;
    private final ResourceProvider resources;
    private final TargetRangeFormatter subtypeFormatter;

    /**
     * Replaced together by setStage and null until it is first called.
     */
    private RunRepresentation runRepresentation;
    private Integer currentIndex;
    private Integer totalCount;
    private RunStageResponse runStage;
}
