/*
 * Checks the rules of single onboarding steps: how the weight picker maps values to indexes, how a
 * gender choice resets height and weight, and how skipping the last step changes the progress and
 * the button text on the age step.
 */
package com.obsavo.vitesse.viewmodel.onboarding

import com.obsavo.vitesse.SignedInBackend
import com.obsavo.vitesse.api.user.request.Gender
import com.obsavo.vitesse.api.user.request.UserDetailsRequest
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.di.UserApiFactory
import com.obsavo.vitesse.ui.onboarding.OnboardingStep
import com.obsavo.vitesse.utils.AndroidResourceProvider
import com.obsavo.vitesse.utils.UnitOfMeasure
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingStepsRulesTest {
    private val b = SignedInBackend(false)
    private val resources = AndroidResourceProvider(b.app)
    private val settings = AppSettings(b.app.getSharedPreferences("runSettings", 0))

    @Test
    fun weightPickerTakesAnEmptyOrOutOfRangeChoiceAsItsFirstValue() {
        settings.unitOfMeasure = UnitOfMeasure.METRIC
        val weight = WeightViewModel(resources, settings)
        // In metric, 80 sits at index 60. An empty value or one past the list (221) falls back to
        // index 0, and indexes outside the list (-1 and 201) give an empty string.
        assertEquals(60, weight.getResIdForValue("80"))
        assertEquals(0, weight.getResIdForValue(""))
        assertEquals(0, weight.getResIdForValue("221"))
        assertEquals("", weight.getStringForIndex(-1))
        assertEquals("", weight.getStringForIndex(201))
    }

    @Test
    fun genderChoiceResetsHeightAndWeightAndUnknownTextIsMale() {
        val gender = GenderViewModel(resources)
        val details = UserDetailsRequest()
        gender.setUserDetails(details)
        gender.onValueChanged("Female")
        assertEquals(Gender.FEMALE, details.gender)
        // Choosing Female also sets a default height of 170 and a weight of 50. Text that matches
        // no gender is taken as male, which resets the weight to 80.
        assertEquals(170.0, details.height, 0.0)
        assertEquals(50.0, details.weight, 0.0)
        gender.onValueChanged("")
        assertEquals(Gender.MALE, details.gender)
        assertEquals(80.0, details.weight, 0.0)
    }

    @Test
    fun afterACompanyCodeTheBirthdayStepIsTheLast() {
        val users = UserRepository(UserApiFactory.provide(b.retrofit), b.responses, b.expiry)
        val onboarding = OnboardingViewModel(resources, users, b.session, b.user, b.tracker)
        onboarding.isSkipLast = true
        onboarding.currentStep = OnboardingStep.AGE
        // With isSkipLast set, the age step is the final one, so progress is 100 and the button
        // says Now you're ready. Without it, 83 fits the fifth of six steps (5/6, rounded down)
        // and the button says Next.
        assertEquals(100, onboarding.getProgressPercent())
        assertEquals("Now you're ready", onboarding.nextButtonText)
        onboarding.isSkipLast = false
        assertEquals(83, onboarding.getProgressPercent())
        assertEquals("Next", onboarding.nextButtonText)
    }
}
