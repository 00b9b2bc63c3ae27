/*
 * Maps a stage type, with its optional subtype, distance and duration, to display data: a color
 * resource, a title string resource, an event name and heart-rate range fractions. It also gives
 * the split length for the chosen unit system. Only SLOW_RUN, FAST_RUN and MAX_RUN carry
 * subtype-based ranges, and hasValue is true for just those three. Private helpers pick a value by
 * subtype, classify easy runs and choose the max-run label, and the public methods delegate to
 * them; nothing here keeps state.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.api.tags.StageSubtype;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.vitesserunning.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.Duration;

public final class StageUtilsKt {

    /**
     * Every listed stage has its own color resource; FREE_RUN uses the shark color and UNKNOWN the
     * platform's black, and a stage with no case throws NoWhenBranchMatchedException.
     */
    public static final int stageColorRes(StageEnum stageEnum) {
        Intrinsics.checkNotNullParameter(stageEnum, "$this$getColor");
        switch (stageEnum) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case SLOW_RUN: {
                return R.color.easyRun;
            }
            case FAST_RUN: {
                return R.color.fastRun;
            }
            case MAX_RUN: {
                return R.color.maxRun;
            }
            case WARM_UP: {
                return R.color.warmUp;
            }
            case WALK: {
                return R.color.walk;
            }
            case REST: {
                return R.color.rest;
            }
            case RECOVERY_RUN: {
                return R.color.recoveryRun;
            }
            case COOL_DOWN: {
                return R.color.coolDown;
            }
            case FREE_RUN: {
                return R.color.shark;
            }
            case UNKNOWN: {
                return android.R.color.black;
            }
        }
    }

    /**
     * Gives the lower bound of the heart-rate range as a fraction, by subtype LOW, MID, HIGH:
     * SLOW_RUN 0.68, 0.72, 0.76; FAST_RUN 0.80, 0.84, 0.88; MAX_RUN 0.92, 0.94, 0.97. Any other
     * stage or a null subtype gives null.
     */
    public static final Double heartRateBottomPercentage(StageEnum stageEnum, StageSubtype stageSubtype) {
        Intrinsics.checkNotNullParameter(stageEnum, "$this$getHeartRateBottomRangePercentage");
        Double percentage = null;
        switch (stageEnum) {
            default: {
                break;
            }
            case SLOW_RUN: {
                percentage = StageUtilsKt.pickPercentage(stageSubtype, 0.68, 0.72, 0.76);
                break;
            }
            case FAST_RUN: {
                percentage = StageUtilsKt.pickPercentage(stageSubtype, 0.8, 0.84, 0.88);
                break;
            }
            case MAX_RUN: {
                percentage = StageUtilsKt.pickPercentage(stageSubtype, 0.92, 0.94, 0.97);
            }
        }
        return percentage;
    }

    /**
     * Upper bounds line up with the lower ones so the bands touch: SLOW_RUN MID spans 0.72 to
     * 0.76, SLOW_RUN HIGH ends at 0.80 where FAST_RUN LOW begins, and MAX_RUN HIGH tops out at
     * 1.0.
     */
    public static final Double heartRateTopPercentage(StageEnum stageEnum, StageSubtype stageSubtype) {
        Intrinsics.checkNotNullParameter(stageEnum, "$this$getHeartRateTopRangePercentage");
        Double percentage = null;
        switch (stageEnum) {
            default: {
                break;
            }
            case SLOW_RUN: {
                percentage = StageUtilsKt.pickPercentage(stageSubtype, 0.72, 0.76, 0.8);
                break;
            }
            case FAST_RUN: {
                percentage = StageUtilsKt.pickPercentage(stageSubtype, 0.84, 0.88, 0.92);
                break;
            }
            case MAX_RUN: {
                percentage = StageUtilsKt.pickPercentage(stageSubtype, 0.94, 0.97, 1.0);
            }
        }
        return percentage;
    }

    /**
     * Chooses between the fast-run and sprint titles for a MAX_RUN stage: 150 m gives the fast-run
     * label, while 80 m over 15 seconds gives the sprint label.
     */
    private static final int maxRunLabelRes(Integer distance, Duration duration) {
        return StageUtilsKt.isFastRun(distance, duration) ? R.string.general_fast_run_label : R.string.general_sprint_label;
    }

    /**
     * Returns fixed event names; COOL_DOWN and UNKNOWN share "CoolDown", and SLOW_RUN is named
     * "EasyRun".
     */
    public static final String stageEventTitle(StageEnum stageEnum) {
        Intrinsics.checkNotNullParameter(stageEnum, "$this$getEventTitle");
        switch (stageEnum) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case SLOW_RUN: {
                return "EasyRun";
            }
            case FAST_RUN: {
                return "FastRun";
            }
            case MAX_RUN: {
                return "MaxRun";
            }
            case WARM_UP: {
                return "WarmUp";
            }
            case WALK: {
                return "Walk";
            }
            case REST: {
                return "Rest";
            }
            case RECOVERY_RUN: {
                return "RecoveryRun";
            }
            case COOL_DOWN:
            case UNKNOWN: {
                return "CoolDown";
            }
            case FREE_RUN: {
                return "FreeRun";
            }
        }
    }

    /**
     * Split length in meters: 1000 for METRIC and 1609 for IMPERIAL, the latter reached by falling
     * out of the switch; a unit with no case throws.
     */
    public static final int unitMetersPerSplit(AppSettings appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "$this$getLongStageDistanceSplit");
        switch (appSettings.getUnitOfMeasure()) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case METRIC: {
                return 1000;
            }
            case IMPERIAL:
        }
        return 1609;
    }

    /**
     * Both bounds are strict and a null input fails its test, so exactly 100 m with exactly 20
     * seconds returns false.
     */
    private static final boolean isFastRun(Integer distance, Duration duration) {
        // Either condition is enough: more than 100 m, or a duration longer than 20 seconds.
        boolean fastRun = distance != null && distance > 100 || duration != null && duration.isLongerThan(Duration.standardSeconds(20));
        return fastRun;
    }

    /**
     * True only for SLOW_RUN, FAST_RUN and MAX_RUN, which fall through to the shared return; every
     * other stage returns false from default.
     */
    public static final boolean hasValue(StageEnum stageEnum) {
        Intrinsics.checkNotNullParameter(stageEnum, "$this$isStageWithValue");
        switch (stageEnum) {
            default: {
                return false;
            }
            case SLOW_RUN:
            case FAST_RUN:
            case MAX_RUN:
        }
        return true;
    }

    /**
     * Returns the argument that matches the subtype, so arguments must come in the order low, mid,
     * high; MID with 0.8, 0.84, 0.88 returns 0.84. A null subtype returns null, and a subtype with
     * no case throws.
     */
    private static final Double pickPercentage(StageSubtype stageSubtype, double low, double mid, double high) {
        Double percentage;
        if (stageSubtype == null) {
            percentage = null;
        } else {
            switch (stageSubtype) {
                default: {
                    throw new NoWhenBranchMatchedException();
                }
                case HIGH: {
                    percentage = high;
                    break;
                }
                case MID: {
                    percentage = mid;
                    break;
                }
                case LOW: {
                    percentage = low;
                }
            }
        }
        return percentage;
    }

    /**
     * Turns the easy-run kind into a title resource; EASY reaches the plain easy-run label by
     * falling out of the switch.
     */
    private static final int easyRunLabelRes(StageSubtype stageSubtype) {
        switch (StageUtilsKt.easyRunKind(stageSubtype)) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case EASY_TEMPO: {
                return R.string.general_easy_tempo_run_label;
            }
            case EASY_RELAXED: {
                return R.string.general_easy_relaxed_run_label;
            }
            case EASY:
        }
        return R.string.general_easy_run_label;
    }

    /**
     * HIGH gives EASY_TEMPO and LOW gives EASY_RELAXED; null, MID and any other subtype give plain
     * EASY.
     */
    private static final EasyRunKind easyRunKind(StageSubtype stageSubtype) {
        if (stageSubtype == null) {
            return EasyRunKind.EASY;
        }
        switch (stageSubtype) {
            default: {
                return EasyRunKind.EASY;
            }
            case HIGH: {
                return EasyRunKind.EASY_TEMPO;
            }
            case LOW:
        }
        return EasyRunKind.EASY_RELAXED;
    }

    /**
     * Distance and duration matter only for MAX_RUN, and the subtype only for SLOW_RUN; UNKNOWN
     * falls out of the switch to the unknown-value string.
     */
    public static final int stageTitleRes(StageEnum stageEnum, Integer distance, Duration duration, StageSubtype stageSubtype) {
        Intrinsics.checkNotNullParameter(stageEnum, "$this$getTitle");
        switch (stageEnum) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case SLOW_RUN: {
                return StageUtilsKt.easyRunLabelRes(stageSubtype);
            }
            case FAST_RUN: {
                return R.string.general_tempo_run_label;
            }
            case MAX_RUN: {
                return StageUtilsKt.maxRunLabelRes(distance, duration);
            }
            case WARM_UP: {
                return R.string.general_warm_up_label;
            }
            case WALK: {
                return R.string.general_walk_label;
            }
            case REST: {
                return R.string.general_rest_label;
            }
            case RECOVERY_RUN: {
                return R.string.general_recovery_run_label;
            }
            case COOL_DOWN: {
                return R.string.general_cool_down_label;
            }
            case FREE_RUN: {
                return R.string.general_free_run_label;
            }
            case UNKNOWN:
        }
        return R.string.unknown_value;
    }
}
