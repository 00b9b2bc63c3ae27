package com.obsavo.vitesse.viewmodel.onboarding

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.ObjectMapper
import com.obsavo.vitesse.api.user.UserApi
import com.obsavo.vitesse.api.user.request.Gender
import com.obsavo.vitesse.api.user.request.UserDetailsRequest
import com.obsavo.vitesse.data.ResponseMapper
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.ui.onboarding.OnboardingStep
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.AndroidResourceProvider
import com.obsavo.vitesse.utils.SessionExpiryNavigator
import com.obsavo.vitesse.utils.SessionPreferences
import com.obsavo.vitesse.utils.UnitOfMeasure
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class OnboardingStepsRulesTest {
    private lateinit var app: Application
    private lateinit var resources: AndroidResourceProvider
    private lateinit var settings: AppSettings

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        resources = AndroidResourceProvider(app)
        settings = AppSettings(app.getSharedPreferences("runSettings", 0))
    }

    @Test
    fun weightPickerTakesAnEmptyOrOutOfRangeChoiceAsItsFirstValue() {
        settings.unitOfMeasure = UnitOfMeasure.METRIC
        val weight = WeightViewModel(resources, settings)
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
        assertEquals(170.0, details.height, 0.0)
        assertEquals(50.0, details.weight, 0.0)
        gender.onValueChanged("")
        assertEquals(Gender.MALE, details.gender)
        assertEquals(80.0, details.weight, 0.0)
    }

    @Test
    fun afterACompanyCodeTheBirthdayStepIsTheLast() {
        val prefs = app.getSharedPreferences("userSharedPreferences", 0)
        val session = SessionPreferences(prefs, prefs, prefs)
        val users = UserRepository(Retrofit.Builder().baseUrl("http://localhost/").build().create(UserApi::class.java),
            ResponseMapper(ObjectMapper()), SessionExpiryNavigator(session, app))
        val onboarding = OnboardingViewModel(resources, users, session, UserPreferences(prefs), object : AnalyticsTracker {
            override fun flush() {}
            override fun sendEvent(eventName: String?, params: HashMap<String, *>?) {}
            override fun startSession(activity: Activity?) {}
            override fun trackScreen(screenName: String?, params: HashMap<String, *>?) {}
            override fun trackValue(name: String?, value: Double) {}
        })
        onboarding.isSkipLast = true
        onboarding.currentStep = OnboardingStep.AGE
        assertEquals(100, onboarding.getProgressPercent())
        assertEquals("Now you're ready", onboarding.nextButtonText)
        onboarding.isSkipLast = false
        assertEquals(83, onboarding.getProgressPercent())
        assertEquals("Next", onboarding.nextButtonText)
    }
}
