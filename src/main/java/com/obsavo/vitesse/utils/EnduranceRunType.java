/*
 * Maps each of the four endurance run types to the Android resources and the fixed name used to
 * show or identify it. Each getter switches on the constant and returns a drawable, colour or
 * string resource id, or a plain string. The default branch throws NoWhenBranchMatchedException,
 * and it can only be reached if a constant is added without a matching case.
 */
package com.obsavo.vitesse.utils;

import com.vitesserunning.R;

import kotlin.NoWhenBranchMatchedException;

public enum EnduranceRunType {
        RECOVERY_RUN, BASIC_ENDURANCE, SPEED_ENDURANCE, STRENGTH_ENDURANCE;

        public final int getBackgroundRes()  {
            switch (this) {
                case RECOVERY_RUN: return R.drawable.recovery_run_background;
                case BASIC_ENDURANCE: return R.drawable.basic_endurance_background;
                case SPEED_ENDURANCE: return R.drawable.speed_endurance_background;
                case STRENGTH_ENDURANCE: return R.drawable.strength_endurance_background;
                default: throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Returns a fixed name rather than a localised label; getLabelRes supplies the translated
         * text. The names differ from the constant names, so RECOVERY_RUN gives "Recovery", not
         * "RECOVERY_RUN".
         */
        public final String getTypeName() {
            switch (this) {
                case RECOVERY_RUN:
                    return "Recovery";
                case BASIC_ENDURANCE:
                    return "BasicEndurance";
                case SPEED_ENDURANCE:
                    return "SpeedEndurance";
                case STRENGTH_ENDURANCE:
                    return "StrengthEndurance";
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Colour names do not follow the constant names: BASIC_ENDURANCE uses easyRun,
         * SPEED_ENDURANCE uses fastRun and STRENGTH_ENDURANCE uses maxRun.
         */
        public final int getColorRes()  {
            switch (this) {
                case RECOVERY_RUN: return R.color.recoveryRun;
                case BASIC_ENDURANCE: return R.color.easyRun;
                case SPEED_ENDURANCE: return R.color.fastRun;
                case STRENGTH_ENDURANCE: return R.color.maxRun;
                default: throw new NoWhenBranchMatchedException();
            }
        }

        public final int getLabelRes()  {
            switch (this) {
                case RECOVERY_RUN: return R.string.general_recovery_run_label;
                case BASIC_ENDURANCE: return R.string.general_basic_endurance_label;
                case SPEED_ENDURANCE: return R.string.general_speed_endurance_label;
                case STRENGTH_ENDURANCE: return R.string.general_strength_endurance_label;
                default: throw new NoWhenBranchMatchedException();
            }
        }
    }
