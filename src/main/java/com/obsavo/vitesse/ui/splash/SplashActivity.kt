/*
 * Splash screen that waits for SplashViewModel to emit one of several navigation events and opens
 * the matching screen. It also receives purchase tokens on statusMessage and acknowledges each one
 * through the injected RxBilling client, whose connection is tied to this activity's lifecycle by
 * a BillingConnectionManager observer. Each acknowledgement subscription goes into one
 * CompositeDisposable, which is disposed in onDestroy. Most routes go through launchActivity,
 * which forwards the incoming intent's data and action and starts the target in a fresh task. The
 * workouts route instead starts MainActivity with an extra and finishes.
 */
package com.obsavo.vitesse.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.obsavo.vitesse.ui.SignInActivity
import com.obsavo.vitesse.ui.account.MainActivity
import com.obsavo.vitesse.ui.appupdate.AppUpdateActivity
import com.obsavo.vitesse.ui.newfeature.WhatsNewScreenActivity
import com.obsavo.vitesse.ui.onboarding.OnboardingActivity
import com.obsavo.vitesse.viewmodel.splash.SplashViewModel
import com.gen.rxbilling.lifecycle.BillingConnectionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : SplashHiltBase() {

    @Inject
    lateinit var rxBilling: com.gen.rxbilling.client.RxBilling

    private val viewModel by viewModels<SplashViewModel>()

    /**
     * Collects every acknowledgement subscription so onDestroy can end them together. Once this is
     * disposed, anything added later is disposed right away.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(BillingConnectionManager(rxBilling))

        // launchActivity already clears the task, and finish() also ends this splash directly.
        viewModel.homeNavigation.observe(this) {
            launchActivity(SignInActivity::class.java)
            finish()
        }

        // Skips launchActivity, so no task-clearing flags, no forwarded data or action and no
        // fade. finish() is what takes the splash off the back stack here.
        viewModel.workoutsNavigation.observe(this) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("workoutFragment", "workoutFragment")
            startActivity(intent)
            finish()
        }

        // Not followed by finish(), but CLEAR_TASK together with NEW_TASK still removes this
        // splash from its task.
        viewModel.skipUpdateNavigation.observe(this) {
            launchActivity(MainActivity::class.java)
        }

        viewModel.onboardingNavigation.observe(this) {
            launchActivity(OnboardingActivity::class.java)
        }

        viewModel.forcedUpdateNavigation.observe(this) {
            launchActivity(WhatsNewScreenActivity::class.java)
        }

        viewModel.forbiddenNavigation.observe(this) {
            launchActivity(AppUpdateActivity::class.java)
        }

        viewModel.statusMessage.observe(this) {
            // Acknowledges the purchase identified by the emitted token
            val disposable = rxBilling.acknowledge(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it).build())
                .subscribe(PurchaseAcknowledgeAction, PurchaseAcknowledgeErrorHandler)
            // Kept so an acknowledgement still in flight is cancelled when the activity is
            // destroyed.
            disposables.add(disposable)
        }
    }

    /**
     * Copies the data and action of the intent that opened the splash, so any link data reaches
     * the target. It then makes the target the root of a new, cleared task and fades between
     * screens.
     */
    private fun <T : AppCompatActivity> launchActivity(c: Class<in T>) {
        val i = Intent(this, c)
        i.data = intent.data
        i.action = intent.action
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any acknowledgement that has not finished yet.
        disposables.dispose()
    }
}
