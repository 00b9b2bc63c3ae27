/*
 * Maps each GarminApiType to a path segment, a consumer-key string resource id and an event name,
 * and parses goal-pace labels into GoalPaceType. The three GarminApiType mappings share one shape:
 * a null receiver is rejected, TRAINING and HEALTH get fixed values, and any other constant
 * throws. toGoalPaceType never throws; unmatched or null text gives null.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.garmin.body.GoalPaceType;
import com.obsavo.vitesse.api.user.response.GarminApiType;
import com.vitesserunning.R;

public final class GarminApiUtilsKt {

    /**
     * Gets the relative routing path for a specific Garmin API
     *
     * @return String representing Garmin API Path
     */
    public static final String getPath(GarminApiType $this$path) {
        // The Kotlin null check throws, naming the parameter, so a null receiver never reaches the
        // switch.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$path, "$this$getPath");

        switch ($this$path) {
            case TRAINING:
                return "training";
            case HEALTH:
                return "health";
            default:
                // Reached only for a constant other than TRAINING or HEALTH. It throws instead of
                // returning a default, so a new enum constant needs its own case here and in the
                // two mappings below.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Helper function for getting the Garmin API consumer key from resources
     *
     * @return int referencing string resource id
     */
    public static final int getConsumerKey(GarminApiType $this$consumerKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$consumerKey, "$this$getConsumerKey");

        switch ($this$consumerKey) {
            case TRAINING:
                // This is a resource id, not the key text, so the caller must resolve it through
                // Android resources.
                return R.string.garminTrainingApiConsumerKey;
            case HEALTH:
                return R.string.garminHealthApiConsumerKey;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Gets the event name for a specific Garmin API
     *
     * @return String representing Event
     */
    public static final String getEvent(GarminApiType $this$event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$event, "$this$getEvent");

        switch ($this$event) {
            case TRAINING:
                return "SettingsGarminTraining";
            case HEALTH:
                return "SettingsGarminHealth";
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Converts a String representation of Goal Pace to a GoalPaceType
     *
     * @return GoalPaceType
     */
    public static final GoalPaceType toGoalPaceType(String $this$toGoalPaceType) {
        if ($this$toGoalPaceType != null) {
            // Each case label is the String hash code of the literal checked inside it. The hash
            // rules out most text quickly and equals() confirms the match; for example "5K" hashes
            // to 1718 and then passes equals.
            switch ($this$toGoalPaceType.hashCode()) {
                case -1081968157:
                    if (!$this$toGoalPaceType.equals("Half Marathon")) {
                        return null;
                    }
                    break;
                case 48652:
                    if (!$this$toGoalPaceType.equals("10K")) {
                        return null;
                    }
                    break;
                case 302817462:
                    if (!$this$toGoalPaceType.equals("Marathon")) {
                        return null;
                    }
                    break;
                case 1718:
                    if (!$this$toGoalPaceType.equals("5K")) {
                        return null;
                    }
                    break;
                default:
                    return null;
            }
        } else {
            return null;
        }

        // Only text that passed the hash and equals checks reaches here. The match is exact and
        // case-sensitive, so "10k" or "5 K" gives null.
        switch ($this$toGoalPaceType) {
            case "Half Marathon":
                return GoalPaceType.HALF_MARATHON;
            case "Marathon":
                return GoalPaceType.MARATHON;
            case "10K":
                return GoalPaceType.TEN_K;
            case "5K":
                return GoalPaceType.FIVE_K;
            default:
                return null;
        }

    }
}
