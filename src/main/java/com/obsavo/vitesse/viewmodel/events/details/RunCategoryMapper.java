/*
 * Maps each run category to the drawable resource id of its badge, with one case per enum
 * constant.
 */
package com.obsavo.vitesse.viewmodel.events.details;

import com.obsavo.vitesse.api.events.RunCategory;
import com.vitesserunning.R;

import kotlin.NoWhenBranchMatchedException;

public final class RunCategoryMapper {
    public static final int getBadge(RunCategory category) {
        switch (category) {
            case ONE_K:
                return R.drawable.ic_one_k_event;
            case THREE_K:
                return R.drawable.ic_three_k_event;
            case FIVE_K:
                return R.drawable.ic_five_k_event;
            case TEN_K:
                return R.drawable.ic_ten_k_event;
            case HALF_MARATHON:
                return R.drawable.ic_half_marathon_event;
            case FULL_MARATHON:
                return R.drawable.ic_marathon_event;
            case CUSTOM:
                return R.drawable.ic_custom_event;
            case CHALLENGE:
                return R.drawable.ic_challenges_badge;
            // A constant added to RunCategory without a case here reaches this throw at runtime; a
            // null category throws NullPointerException before any case is tested.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
