package com.obsavo.vitesse.ui.onboarding;

// Ordinal lookup tables used by switches over PersonalInfoStep.
public final class OnboardingStepMappings {
	/**
	 * Holds only TYPE_OF_RUNNER mapped to case 1; every other step stays 0 and falls to the
	 * switch's default branch.
	 */
	public static final int[] $SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep = new int[PersonalInfoStep.values().length];
	/**
	 * This table and the two after it map all six steps to cases 1 to 6, in the order GENDER,
	 * UNIT_OF_MEASURE, WEIGHT, HEIGHT, AGE, TYPE_OF_RUNNER.
	 */
	public static final int[] $SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$;
	public static final int[] $SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$;
	public static final int[] $SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$$;

	static {
		// Every table is sized by values().length, so indexing by ordinal stays in range, and a
		// step with no entry reads as 0.
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep[PersonalInfoStep.TYPE_OF_RUNNER.ordinal()] = 1;
		// Each later table is assigned in this block, and the final fields must each get exactly
		// one assignment here.
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$ = new int[PersonalInfoStep.values().length];
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$[PersonalInfoStep.GENDER.ordinal()] = 1;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$[PersonalInfoStep.UNIT_OF_MEASURE.ordinal()] = 2;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$[PersonalInfoStep.WEIGHT.ordinal()] = 3;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$[PersonalInfoStep.HEIGHT.ordinal()] = 4;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$[PersonalInfoStep.AGE.ordinal()] = 5;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$[PersonalInfoStep.TYPE_OF_RUNNER.ordinal()] = 6;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$ = new int[PersonalInfoStep.values().length];
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$[PersonalInfoStep.GENDER.ordinal()] = 1;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$[PersonalInfoStep.UNIT_OF_MEASURE.ordinal()] = 2;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$[PersonalInfoStep.WEIGHT.ordinal()] = 3;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$[PersonalInfoStep.HEIGHT.ordinal()] = 4;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$[PersonalInfoStep.AGE.ordinal()] = 5;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$[PersonalInfoStep.TYPE_OF_RUNNER.ordinal()] = 6;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$$ = new int[PersonalInfoStep.values().length];
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$$[PersonalInfoStep.GENDER.ordinal()] = 1;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$$[PersonalInfoStep.UNIT_OF_MEASURE.ordinal()] = 2;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$$[PersonalInfoStep.WEIGHT.ordinal()] = 3;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$$[PersonalInfoStep.HEIGHT.ordinal()] = 4;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$$[PersonalInfoStep.AGE.ordinal()] = 5;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$PersonalInfoStep$$$[PersonalInfoStep.TYPE_OF_RUNNER.ordinal()] = 6;
	}
}
