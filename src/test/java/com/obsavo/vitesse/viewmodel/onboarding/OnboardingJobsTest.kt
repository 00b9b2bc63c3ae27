/*
 * Walks through the onboarding steps as a user would. Each step's view model writes its choice
 * into the one UserDetailsRequest held by OnboardingViewModel, and onNextClicked advances after
 * every step; after the last step the server and the local user state must hold all the choices
 * and onboarding must be complete. The other two tests cover the newsletter opt-in and setting a
 * health data source, each checked against the stored user state.
 */
package com.obsavo.vitesse.viewmodel.onboarding

import com.obsavo.vitesse.SignedInBackend
import com.obsavo.vitesse.api.user.parameter.ProviderType
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.data.userhealth.UserHealthRepository
import com.obsavo.vitesse.di.UserApiFactory
import com.obsavo.vitesse.di.UserHealthApiFactory
import com.obsavo.vitesse.utils.AndroidResourceProvider
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding jobs through their view models, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    @get:Rule val b = SignedInBackend.trampolined(true)
    private val resources = AndroidResourceProvider(b.app)

    private fun users() = UserRepository(UserApiFactory.provide(b.retrofit), b.responses, b.expiry)

    @Test
    fun profileStepsAreSentAndOnboardingIsDone() {
        val onboarding = OnboardingViewModel(resources, users(), b.session, b.user, b.tracker)
        val settings = AppSettings(b.app.getSharedPreferences("runSettings", 0))
        // Every step below writes into this one request object.
        val details = onboarding.userDetailsRequest
        GenderViewModel(resources).apply { setUserDetails(details) }.onValueChanged("Female")
        onboarding.onNextClicked()
        // Imperial is chosen before weight and height, so their text is read as pounds and feet
        // with inches.
        UnitOfMeasureViewModel(resources, settings).apply { setUserDetails(details) }.onValueChanged("Imperial")
        onboarding.onNextClicked()
        WeightViewModel(resources, settings).apply { setUserDetails(details) }.onValueChanged("150")
        onboarding.onNextClicked()
        HeightViewModel(resources, settings).apply { setUserDetails(details) }.onValueChanged("5' 7\"")
        onboarding.onNextClicked()
        BirthDayViewModel(resources).apply { userDetails = details }.birthDay = DateTime(1990, 5, 17, 12, 0)
        onboarding.onNextClicked()
        TypeOfRunnerViewModel(resources).apply { setUserDetails(details) }.onValueChanged("Marathon")
        onboarding.onNextClicked()

        val stored = b.call("GET", "users/me/details", null)
        // The server keeps the birthday as a date only and drops the noon time set above.
        assertTrue(stored, stored.contains("\"gender\":\"FEMALE\"") && stored.contains("\"runnerType\":\"MARATHON\"")
            && stored.contains("\"birthDay\":\"1990-05-17\"") && stored.contains("\"measuringSystem\":\"IMPERIAL\""))
        // 150 lb × 0.4536 ≈ 68.04 kg, and 5 ft 7 in is 67 in × 2.54 = 170.18 cm, so the user is
        // stored in metric units.
        assertEquals(68.04, b.user.weight, 0.01)
        assertEquals(170.18, b.user.height, 0.01)
        assertTrue(b.session.isOnboardingComplete)
    }

    @Test
    fun newsletterOptInIsSent() {
        EmailSubscriptionViewModel(users(), resources, b.user, b.tracker).acceptSubscription()
        // Accepting must leave the newsletter flag set to true.
        assertTrue(b.user.isNewsletterSubscription)
    }

    @Test
    fun googleFitIsSetAsHealthDataSource() {
        // A complete profile is posted first. Connecting the health source must then leave the
        // provider type as GOOGLE.
        b.call("POST", "users/me/details", """{"height":180,"weight":80,"birthDay":"1990-01-01","gender":"MALE","runnerType":"FIVE_K","measuringSystem":"METRIC"}""")
        val healthRepository = UserHealthRepository(UserHealthApiFactory.provide(b.retrofit), b.responses, b.expiry)
        GoogleFitPermissionsViewModel(resources, CompositeDisposable(), healthRepository, b.user, CompanyTheme(b.user)).connectGoogleFit()
        assertEquals(ProviderType.GOOGLE, b.user.healthProviderType)
    }
}
