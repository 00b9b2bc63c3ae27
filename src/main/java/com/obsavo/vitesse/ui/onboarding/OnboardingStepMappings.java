/*
 * Holds four tables, filled once when the class loads, that translate an OnboardingStep ordinal
 * into a small case number. Array slots that are never assigned stay 0, so a step missing from a
 * table maps to 0. The first table sets only TYPE_OF_RUNNER. The other three map GENDER,
 * UNIT_OF_MEASURE, WEIGHT, HEIGHT, AGE and TYPE_OF_RUNNER to 1 through 6 in that order.
 */
package com.obsavo.vitesse.ui.onboarding;

// Ordinal lookup tables used by switches over OnboardingStep.
public final class OnboardingStepMappings {
	/**
	 * Sized from values() so every ordinal is a valid index. Here only the TYPE_OF_RUNNER slot is
	 * given a non-zero value.
	 */
	public static final int[] $SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep = new int[OnboardingStep.values().length];
	/**
	 * Declared final without an initializer, so it is assigned exactly once in the static block
	 * below.
	 */
	public static final int[] $SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$;
	public static final int[] $SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$;
	public static final int[] $SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$$;

	static {
		// TYPE_OF_RUNNER reads 1 in this table, and every other step reads 0.
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep[OnboardingStep.TYPE_OF_RUNNER.ordinal()] = 1;
		// Example: if AGE has ordinal a, this table's slot a becomes 5, and a switch on AGE
		// selects its fifth case. A step that is not listed reads 0.
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$ = new int[OnboardingStep.values().length];
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$[OnboardingStep.GENDER.ordinal()] = 1;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$[OnboardingStep.UNIT_OF_MEASURE.ordinal()] = 2;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$[OnboardingStep.WEIGHT.ordinal()] = 3;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$[OnboardingStep.HEIGHT.ordinal()] = 4;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$[OnboardingStep.AGE.ordinal()] = 5;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$[OnboardingStep.TYPE_OF_RUNNER.ordinal()] = 6;
		// Same contents as the previous table, but it is a separate array, so changing one table
		// does not change the others.
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$ = new int[OnboardingStep.values().length];
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$[OnboardingStep.GENDER.ordinal()] = 1;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$[OnboardingStep.UNIT_OF_MEASURE.ordinal()] = 2;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$[OnboardingStep.WEIGHT.ordinal()] = 3;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$[OnboardingStep.HEIGHT.ordinal()] = 4;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$[OnboardingStep.AGE.ordinal()] = 5;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$[OnboardingStep.TYPE_OF_RUNNER.ordinal()] = 6;
		// Fourth copy, again with GENDER at 1 through TYPE_OF_RUNNER at 6, in its own array.
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$$ = new int[OnboardingStep.values().length];
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$$[OnboardingStep.GENDER.ordinal()] = 1;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$$[OnboardingStep.UNIT_OF_MEASURE.ordinal()] = 2;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$$[OnboardingStep.WEIGHT.ordinal()] = 3;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$$[OnboardingStep.HEIGHT.ordinal()] = 4;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$$[OnboardingStep.AGE.ordinal()] = 5;
		$SwitchMap$com$obsavo$vitesse$ui$onboarding$OnboardingStep$$$[OnboardingStep.TYPE_OF_RUNNER.ordinal()] = 6;
	}
}
