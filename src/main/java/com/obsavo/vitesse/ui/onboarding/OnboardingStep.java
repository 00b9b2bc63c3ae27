/*
 * Six onboarding steps in the order the flow visits them, from gender through runner type. Each
 * step gives its analytics screen name, the navigation action that leads to the following step,
 * and its title string. Every switch handles all six constants by name. Runner type is the final
 * step: it has no next action, reports no next step, and is the only skippable one.
 */
package com.obsavo.vitesse.ui.onboarding;

import com.vitesserunning.R;

import kotlin.NoWhenBranchMatchedException;

public enum OnboardingStep {
    GENDER,
    UNIT_OF_MEASURE,
    WEIGHT,
    HEIGHT,
    AGE,
    TYPE_OF_RUNNER;

    /**
     * AGE reports the birthdate screen name, matching its birthday title and the birthday fragment
     * actions used below.
     */
    public final String getScreenName() {
        String screenName;
        switch (this) {
            case GENDER:
                screenName = "OnboardingStepGender";
                break;
            case UNIT_OF_MEASURE:
                screenName = "OnboardingStepUnitsOfMeasure";
                break;
            case WEIGHT:
                screenName = "OnboardingStepWeight";
                break;
            case HEIGHT:
                screenName = "OnboardingStepHeight";
                break;
            case AGE:
                screenName = "OnboardingStepBirthdate";
                break;
            case TYPE_OF_RUNNER:
                screenName = "OnboardingStepRunnerType";
                break;
            default:
                // Not reachable with the six current constants; a constant added later without its
                // own case throws here instead of returning a value.
                throw new NoWhenBranchMatchedException();
        }
        return screenName;
    }

    /**
     * Each action id leads from this step's fragment to the next step's fragment; for example,
     * WEIGHT moves to the height fragment.
     */
    public final int getNextActionId() {
        int nextActionId;
        switch (this) {
            case GENDER:
                nextActionId = R.id.action_genderFragment_to_unitOfMeasureFragment;
                break;
            case UNIT_OF_MEASURE:
                nextActionId = R.id.action_unitOfMeasureFragment_to_weightFragment;
                break;
            case WEIGHT:
                nextActionId = R.id.action_weightFragment_to_heightFragment;
                break;
            case HEIGHT:
                nextActionId = R.id.action_heightFragment_to_birthDayFragment;
                break;
            case AGE:
                nextActionId = R.id.action_birthDayFragment_to_typeOfRunnerFragment;
                break;
            case TYPE_OF_RUNNER:
                // No action exists past the last step, so 0 is returned; hasNextStep is false for
                // this constant alone.
                nextActionId = 0;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return nextActionId;
    }

    public final int getTitleRes() {
        int titleRes;
        switch (this) {
            case GENDER:
                titleRes = R.string.onboarding_gender_title;
                break;
            case UNIT_OF_MEASURE:
                titleRes = R.string.onboarding_measure_title;
                break;
            case WEIGHT:
                titleRes = R.string.onboarding_weight_title;
                break;
            case HEIGHT:
                titleRes = R.string.onboarding_height_title;
                break;
            case AGE:
                titleRes = R.string.onboarding_birthday_title;
                break;
            case TYPE_OF_RUNNER:
                titleRes = R.string.onboarding_type_of_runner_title;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return titleRes;
    }

    public final boolean hasNextStep() {
        // Starts true, so every step except TYPE_OF_RUNNER reports a following step.
        boolean hasNext = true;
        switch (this) {
            case TYPE_OF_RUNNER:
                hasNext = false;
                break;
            default:
                break;
        }
        return hasNext;
    }

    /**
     * The runner type is the step left out after registering with a company code, so it is the
     * one shown as optional.
     */
    public final boolean isSkippable() {
        return this == TYPE_OF_RUNNER;
    }
}
