/*
 * Runs each sign-in screen's view model against the server. Accounts are first made directly
 * through account; the screen under test is then given field values and a click, and the test
 * counts the events it emits and checks the session token or the server's state. The small factory
 * functions build fresh repositories for every screen. Each assertion comes straight after its
 * click, so these tests rely on the whole request chain having finished by the time the click
 * handler returns.
 */
package com.obsavo.vitesse.viewmodel.login

import com.obsavo.vitesse.SignedInBackend
import com.obsavo.vitesse.data.LoginRepository
import com.obsavo.vitesse.data.preferences.GoalPaceSettings
import com.obsavo.vitesse.data.subscription.SubscriptionRepository
import com.obsavo.vitesse.data.terms.TermsRepository
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.di.LoginApiFactory
import com.obsavo.vitesse.di.SubscriptionsApiFactory
import com.obsavo.vitesse.di.TermsApiFactory
import com.obsavo.vitesse.di.UserApiFactory
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AndroidResourceProvider
import com.obsavo.vitesse.utils.SignupValidator
import com.obsavo.vitesse.utils.UserSyncCoordinator
import com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModel
import com.obsavo.vitesse.viewmodel.register.RegisterViewModel
import com.obsavo.vitesse.viewmodel.register.SignInConditionViewModel
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in jobs through their view models, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    @get:Rule val b = SignedInBackend.trampolined(false)
    private val resources = AndroidResourceProvider(b.app)

    /** An account made on the server; with details it has a finished profile. */
    private fun account(email: String, withDetails: Boolean): String {
        val token = b.signUp(email)
        if (withDetails) {
            b.call("POST", "users/me/details", """{"height":170,"weight":60,"birthDay":"1990-05-17","gender":"FEMALE"}""")
        }
        return token
    }

    private fun login() = LoginRepository(LoginApiFactory.provide(b.retrofit), b.responses, b.expiry)
    private fun users() = UserRepository(UserApiFactory.provide(b.retrofit), b.responses, b.expiry)
    /**
     * Both the email screen and the provider sign-in screen take this coordinator, which is built
     * from the user, goal pace and subscription repositories.
     */
    private fun sync() = UserSyncCoordinator(b.tracker, users(), GoalPaceSettings(b.app.getSharedPreferences("goalPace", 0)), b.user,
        SubscriptionRepository(SubscriptionsApiFactory.provide(b.retrofit), b.user, b.responses, b.expiry))

    /**
     * A new screen is built on each call, so event observers and field values never carry over
     * between tests.
     */
    private fun loginScreen() = LoginViewModel(login(), resources, b.session, b.tracker, sync(), CompositeDisposable())

    @Test
    fun emailLoginOfAFinishedProfileGoesToMain() {
        account("runner@example.org", withDetails = true)
        val screen = loginScreen()
        var home = 0
        screen.homeEvent.observeForever { home++ }
        screen.mail = "runner@example.org"
        screen.password = "secret123"
        // With both fields filled, submitting is enabled.
        assertTrue(screen.canSubmit())

        screen.onLoginClicked()

        assertEquals(1, home)
        // A non-empty token in the session shows the login was stored as well as routed.
        assertTrue(b.session.getTokenAsync().blockingGet().isNotEmpty())
    }

    @Test
    fun emailLoginWithoutDetailsGoesToOnboarding() {
        account("new@example.org", withDetails = false)
        val screen = loginScreen()
        var onboarding = 0
        screen.missingDetailsEvent.observeForever { onboarding++ }
        screen.mail = "new@example.org"
        screen.password = "secret123"

        screen.onLoginClicked()

        // An account without profile details fires only the missing-details route.
        assertEquals(1, onboarding)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndAnEmptyFieldKeepsTheButtonOff() {
        account("runner@example.org", withDetails = true)
        val screen = loginScreen()
        val alerts = mutableListOf<AlertDialogValues?>()
        var home = 0
        screen.alertEvent.observeForever { alerts.add(it) }
        screen.homeEvent.observeForever { home++ }
        screen.mail = "runner@example.org"
        // While the password is still empty, the button must stay off.
        assertFalse(screen.canSubmit())
        screen.password = "wrong-password"

        screen.onLoginClicked()

        assertEquals(0, home)
        // single() fails unless exactly one alert was emitted. Its title must be the general error
        // heading, and no home event may fire.
        assertEquals(b.app.getString(R.string.general_error_alert_heading), alerts.single()!!.title)
    }

    @Test
    fun facebookSignInOfANewAccountGoesToOnboarding() {
        val screen = FacebookLoginViewModel(resources, login(), b.session, b.tracker, CompositeDisposable(), sync())
        var onboarding = 0
        screen.missingDetailsEvents.observeForever { onboarding++ }

        // A provider user with no existing account is signed up, sent to onboarding and left with
        // a session token.
        screen.loginWithFacebook("stub-facebook-user", "SignUp")

        assertEquals(1, onboarding)
        assertTrue(b.session.getTokenAsync().blockingGet().isNotEmpty())
    }

    @Test
    fun forgotPasswordConfirmsAKnownAddressAndRefusesAnUnknownOne() {
        account("runner@example.org", withDetails = false)
        val screen = ForgotPasswordViewModel(resources, login(), b.tracker)
        var confirmed = 0
        val alerts = mutableListOf<AlertDialogValues?>()
        screen.successEvents.observeForever { confirmed++ }
        screen.errorAlertEvents.observeForever { alerts.add(it) }

        screen.email = "runner@example.org"
        // The same screen submits twice. The first address belongs to the account made above and
        // yields one success event; the second matches no account and yields one error alert.
        screen.submit()
        screen.email = "nobody@example.org"
        screen.submit()

        assertEquals(1, confirmed)
        assertEquals(1, alerts.size)
    }

    private fun registerScreen() = RegisterViewModel(resources, login(), b.session, b.tracker,
        SignupValidator(resources, b.tracker), CompositeDisposable(), users())

    @Test
    fun registerValidatesThenSignsUpToOnboarding() {
        val screen = registerScreen()
        val dialogs = mutableListOf<AlertDialogValues?>()
        var terms = 0
        val companyCode = mutableListOf<Boolean?>()
        screen.dialog.observeForever { dialogs.add(it) }
        // terms counts navigation emissions, and validate is expected to navigate exactly once for
        // a valid form.
        screen.getNavigation().observeForever { terms++ }
        screen.getHasCompanyCode().observeForever { companyCode.add(it) }
        screen.firstName = "Ann"
        screen.lastName = "Lee"
        screen.mail = "ann@example.org"
        screen.password = "secret123"
        screen.confirmPassword = "secret123"
        assertTrue(screen.isFormValid())

        screen.validate()
        assertEquals(1, terms)
        // submit performs the sign-up. Success means no dialog, a single false from
        // hasCompanyCode, and a stored session token.
        screen.submit()

        assertTrue(dialogs.isEmpty())
        assertEquals(listOf<Boolean?>(false), companyCode)
        assertTrue(b.session.getTokenAsync().blockingGet().isNotEmpty())
    }

    @Test
    fun registerRefusesAnInvalidAddressAShortOrMismatchedPassword() {
        val screen = registerScreen()
        val dialogs = mutableListOf<AlertDialogValues?>()
        screen.dialog.observeForever { dialogs.add(it) }

        // Each triple breaks one rule: an address that is not one, a confirmation that differs by
        // one character, and a five-character password. validate runs once per case on the same
        // screen.
        for ((mail, password, confirmation) in listOf(
            Triple("not-an-address", "secret123", "secret123"),
            Triple("ann@example.org", "secret123", "secret124"),
            Triple("ann@example.org", "short", "short"))) {
            screen.mail = mail
            screen.password = password
            screen.confirmPassword = confirmation
            screen.validate()
        }

        // One dialog is expected per case, in the same order, each identified by its body text.
        assertEquals(listOf(b.app.getString(R.string.error_validation),
            b.app.getString(R.string.signup_alert_different_passwords_paragraph),
            b.app.getString(R.string.signup_alert_password_length_validation)), dialogs.map { it!!.body })
    }

    @Test
    fun acceptingTheTermsIsSentToTheServer() {
        val token = account("runner@example.org", withDetails = true)
        // The token is saved into the session before the terms repository is used. The check at
        // the end reads this same account's details.
        b.session.saveToken(token).blockingGet()
        val screen = SignInConditionViewModel(TermsRepository(TermsApiFactory.provide(b.retrofit), b.responses, b.expiry))
        val shown = mutableListOf<Boolean?>()
        screen.getShowConditions().observeForever { shown.add(it) }
        // The terms start out unaccepted when the conditions are opened.
        screen.getTermsAccepted().value = false

        screen.openConditions()

        assertEquals(listOf<Boolean?>(true), shown)
        // The acceptance must reach the server, where the details then carry
        // hasAcceptedTermsAndCondition as true.
        assertTrue(b.call("GET", "users/me/details", null).contains("\"hasAcceptedTermsAndCondition\":true"))
    }

    @Test
    fun whatsNewPagesOnWithNextAndEndsWithOk() {
        val screen = WhatsNewScreenViewModel(resources, b.tracker)
        val pages = mutableListOf<Int?>()
        var finished = 0
        screen.nextPageEvent.observeForever { pages.add(it) }
        screen.finishEvent.observeForever { finished++ }
        // buttonLabel is observed so that its value is computed and can be read below.
        screen.buttonLabel.observeForever { }
        // There are three pages, indexed 0 to 2.
        screen.pageCount.value = 3

        screen.onNextClicked()
        // The test sets currentPage itself after each next event.
        screen.currentPage.value = 1
        screen.onNextClicked()
        screen.currentPage.value = 2
        // On index 2, the last of three pages, the label reads OK. The next click then finishes
        // instead of emitting a page, which leaves the pages as 1 and 2 and gives one finish.
        assertEquals("OK", screen.buttonLabel.value)
        screen.onNextClicked()

        assertEquals(listOf<Int?>(1, 2), pages)
        assertEquals(1, finished)
    }
}
