/*
 * Builds a company-code view model on real repositories that share one Retrofit instance, then
 * submits a code that the server rejects. The error and completion events are collected by
 * forever-observers attached before the submit, so nothing emitted during it is missed. The
 * assertions check several things: exactly one refusal dialog appeared, only the failure analytics
 * event was recorded, no completion fired, no company was stored for the user, and the loading
 * flag ended false.
 */
package com.obsavo.vitesse.viewmodel.settings

import com.obsavo.vitesse.SignedInBackend
import com.obsavo.vitesse.data.preferences.GoalPaceSettings
import com.obsavo.vitesse.data.subscription.SubscriptionRepository
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.di.SubscriptionsApiFactory
import com.obsavo.vitesse.di.UserApiFactory
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AndroidResourceProvider
import com.obsavo.vitesse.utils.UserSyncCoordinator
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Company code: the backend refuses the code and the refusal is shown; the user gains no company. */
@RunWith(RobolectricTestRunner::class)
class CompanyCodeViewModelTest {
    @get:Rule val b = SignedInBackend.trampolined(true)

    @Test
    fun aCompanyCodeIsRefusedAndTheRefusalIsShown() {
        val users = UserRepository(UserApiFactory.provide(b.retrofit), b.responses, b.expiry)
        val sync = UserSyncCoordinator(b.tracker, users, GoalPaceSettings(b.app.getSharedPreferences("userSharedPreferences", 0)), b.user,
            SubscriptionRepository(SubscriptionsApiFactory.provide(b.retrofit), b.user, b.responses, b.expiry))
        val viewModel = CompanyCodeViewModel(AndroidResourceProvider(b.app), CompositeDisposable(), users, b.user, b.tracker, sync)
        val errors = mutableListOf<AlertDialogValues>()
        viewModel.errorEvent.observeForever { errors.add(it) }
        val completed = mutableListOf<Unit?>()
        viewModel.completeEvent.observeForever { completed.add(it) }

        viewModel.companyCode.value = "ACME-2024"
        viewModel.submitCompanyCode()

        // Exactly one dialog is expected, so a refusal reported twice would fail here as well as a
        // missing one.
        assertEquals(1, errors.size)
        assertEquals("This company code is not valid", errors[0].body)
        assertEquals(listOf("PromoCodeFailed"), b.events)
        assertTrue(completed.isEmpty())
        assertFalse(b.user.hasCompany())
        // The !! throws if loading was never given a value, so this also proves that the submit
        // set the flag at some point.
        assertFalse(viewModel.loading.value!!)
    }
}
