/*
 * Checks the daily metrics card when Google Fit is the chosen health provider but its data cannot
 * be read. The summary view model uses a real UserHealthRepository and a HealthDataSync built over
 * that repository and the Fit source. It also uses a UserMetricsViewModel whose header shows the
 * card's message. Each onResumed starts a sync, and settle waits for it to end. The two passes
 * differ only in permissionGranted, and each must leave syncErrorFlag false.
 */
package com.obsavo.vitesse.viewmodel.usermetrics

import android.os.Looper
import com.obsavo.vitesse.SignedInBackend
import com.obsavo.vitesse.api.user.parameter.ProviderType
import com.obsavo.vitesse.data.googlefit.GoogleFitDataSource
import com.obsavo.vitesse.data.googlefit.HealthDataSync
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.preferences.CalorieSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.userhealth.UserHealthRepository
import com.obsavo.vitesse.di.UserHealthApiFactory
import com.obsavo.vitesse.ui.usermetrics.UserMetricsViewModel
import com.obsavo.vitesse.utils.AndroidResourceProvider
import com.obsavo.vitesse.utils.DateFormatter
import com.obsavo.vitesse.viewmodel.CalorieFormatter
import com.obsavo.vitesse.viewmodel.DistanceFormatter
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Daily metrics without Google Fit access: the card says why, and the failed sync is not shown again as a sync error. */
@RunWith(RobolectricTestRunner::class)
class UserMetricsSummaryViewModelTest {
    @get:Rule val b = SignedInBackend.trampolined(true)

    /** The Fit stand-in answers its tasks through the main looper. */
    private fun settle(viewModel: UserMetricsSummaryViewModel) {
        // Allows at most 100 rounds with 20 ms sleeps, about two seconds. The flag is checked
        // right after each idle, so a sync that finishes within one idle exits on the first round.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.isSyncing.value == false) break
            Thread.sleep(20)
        }
    }

    @Test
    fun withoutFitAccessTheCardTellsWhyAndNoSyncErrorIsRaised() {
        val prefs = b.app.getSharedPreferences("userSharedPreferences", 0)
        // Choosing GOOGLE as the provider is what makes the card count as connected to health data
        // below.
        b.user.setHealthProviderType(ProviderType.GOOGLE)
        val health = UserHealthRepository(UserHealthApiFactory.provide(b.retrofit), b.responses, b.expiry)
        val resources = AndroidResourceProvider(b.app)
        val fit = GoogleFitDataSource(b.app)
        val alert = UserMetricsViewModel(resources)
        val viewModel = UserMetricsSummaryViewModel(resources, health, DistanceFormatter(resources, AppSettings(prefs)),
            CalorieSettings(prefs), CalorieFormatter(resources), fit, CompositeDisposable(), b.user, CompanyTheme(b.user),
            HealthDataSync(health, fit, b.tracker, b.user), DateFormatter(), alert)
        val syncing = mutableListOf<Boolean>()
        // Every value of isSyncing is recorded, so the test can check that exactly one sync
        // started and ended.
        viewModel.isSyncing.observeForever { syncing.add(it) }

        // The Google Fit b.app is installed, but the b.app was never given access to Fit
        viewModel.permissionGranted = true
        viewModel.onResumed()
        settle(viewModel)

        assertTrue(viewModel.healthDataConnected.value!!)
        assertEquals(b.app.getString(R.string.user_metrics_provider_disconnected_header), alert.header.value)
        // The three values are the one seen on subscribing, the sync starting, and the sync ending
        // after the failed read.
        assertEquals(listOf(false, true, false), syncing)
        assertFalse(viewModel.syncErrorFlag.value!!)

        // Without the Google Fit b.app the card asks for it instead
        viewModel.permissionGranted = false
        // The second pass reuses the same view model and differs only in the flag, so the header
        // must change to the install message.
        viewModel.onResumed()
        settle(viewModel)

        assertEquals(b.app.getString(R.string.google_fit_app_not_installed), alert.header.value)
        // Again the failure is shown only on the card header, never as a sync error.
        assertFalse(viewModel.syncErrorFlag.value!!)
    }
}
