/*
 * Hosts the app's main navigation graph behind a bottom navigation bar and shows, hides or
 * highlights that bar as destinations change. On creation it wires the bar to the NavController
 * and registers the view model as a lifecycle observer. It then sends the push token to the user
 * repository and drops the events tab when the session calls for it. It may also jump to the
 * workout screen from an intent extra, opens the terms screen if terms are not accepted, and
 * finally routes any VIEW link. onNewIntent routes later links the same way, and onResume
 * schedules the periodic health sync once fitness permission exists.
 */
package com.obsavo.vitesse.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.obsavo.vitesse.BuildConfig
import com.obsavo.vitesse.api.user.parameter.FirebaseTokenBody
import com.obsavo.vitesse.data.googlefit.FitnessDataSource
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.databinding.MainBottomNavBinding
import com.obsavo.vitesse.ui.register.SignInConditionActivity
import com.obsavo.vitesse.utils.FirebaseHelper
import com.obsavo.vitesse.utils.SessionPreferences
import com.obsavo.vitesse.utils.hideKeyboard
import com.obsavo.vitesse.viewmodel.account.MainViewModel
import com.vitesserunning.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MainActivity : Hilt_MainActivity() {

    private fun configureBottomNavigation(
        binding: MainBottomNavBinding,
        navController: NavController
    ) {
        // Runs on every destination change, so the bar's state always follows navigation. The
        // keyboard is hidden first so it does not stay open over the next screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            hideKeyboard(binding.root)

            when (destination.id) {
                // Full-screen flows hide both the bar and its shadow view.
                R.id.dataAnalyseFragment,
                R.id.shareWorkoutFragment,
                R.id.unsuccessfulDataAnalyseFragment,
                R.id.coachSettingsFragment,
                R.id.workoutSummaryFragment,
                R.id.workoutFragment,
                R.id.goalTimeCalculationFragment,
                R.id.workoutDiagramsFragment -> {
                    binding.bottomNavigation.visibility = View.GONE
                    binding.viewBottomNavShadow.visibility = View.GONE
                }
                R.id.selectCoachCategoryFragment,
                R.id.coachFragment,
                R.id.coachErrorFragment -> {
                    // All three coach screens check the coachErrorFragment menu item, so the coach
                    // tab stays highlighted whichever of them is shown.
                    binding.bottomNavigation.menu.findItem(R.id.coachErrorFragment).isChecked =
                        true
                    binding.bottomNavigation.visibility = View.VISIBLE
                }
                R.id.activateSubscriptionFragment -> {
                    // Left untouched while the coach tab is selected, hidden otherwise
                    if (binding.bottomNavigation.selectedItemId != R.id.coachErrorFragment) {
                        binding.bottomNavigation.visibility = View.GONE
                        binding.viewBottomNavShadow.visibility = View.GONE
                    }
                }
                else -> {
                    binding.bottomNavigation.visibility = View.VISIBLE
                    // Any other destination shows the bar and reapplies the injected company theme
                    // to it.
                    binding.bottomNavigation.setCompanyTheme(companyTheme)
                }
            }
        }
    }

    private fun handleDeepLink(intent: Intent) {
        val action: String? = intent.action
        val data: Uri? = intent.data

        // The safe cast leaves the controller null if no NavHostFragment is found, and the
        // navigate call below is then skipped.
        val navigationHost =
            supportFragmentManager.findFragmentById(R.id.main_nav_fragment) as? NavHostFragment
        val mainNavigationController = navigationHost?.navController

        if (Intent.ACTION_VIEW == action && data != null) {
            // Maps the link's last path segment onto the app's own deep link scheme
            data.lastPathSegment?.also {
                val deepLink = Uri.parse("vitesserunning://app/").buildUpon()
                    .appendPath(it)
                    .query(data.query)
                    .build()
                // navigate throws IllegalArgumentException when no destination in the graph
                // matches the built link, so the error is logged instead of crashing the activity.
                try {
                    mainNavigationController?.navigate(deepLink)
                } catch (ex: IllegalArgumentException) {
                    timber.log.Timber.e(ex)
                }
            }
        }
    }
    
    private val viewModel: MainViewModel by viewModels()

    /**
     * Hilt sets these fields during super.onCreate, so they can be used from that call onward.
     */
    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var companyTheme: CompanyTheme

    @Inject
    lateinit var userSession: SessionPreferences

    @Inject
    lateinit var userSharedPreferences: UserPreferences

    @Inject
    lateinit var firebaseInstance: FirebaseHelper

    @Inject
    lateinit var healthDataProvider: FitnessDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<MainBottomNavBinding>(this, R.layout.activity_main)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Tab taps now navigate through the graph, and the selected item follows the current
        // destination.
        binding.bottomNavigation.setupWithNavController(navController)
        // The empty reselect listener makes a tap on the already selected tab do nothing.
        binding.bottomNavigation.setOnNavigationItemReselectedListener { /* NO-OP */ }

        configureBottomNavigation(binding, navController)

        lifecycle.addObserver(viewModel)

        registerFirebaseToken()

        timber.log.Timber.d(userSession.isEventsVisible().toString())

        // Sessions without events visibility lose the events tab from the menu for this activity
        // instance.
        if (!userSession.isEventsVisible()) binding.bottomNavigation.menu
            .removeItem(R.id.events_graph)

        // Opens the workout screen only when the extra under key "workoutFragment" has that same
        // exact value. A missing extra or any other value is ignored.
        intent?.extras?.getString("workoutFragment")?.apply {
            if (this == "workoutFragment") {
                    navController.navigate(R.id.workoutFragment)
            }
        }


        // This check runs on every onCreate. While terms are unaccepted, the terms screen is
        // started over this activity and flagged as not dismissible.
        if (!userSharedPreferences.isTermsAccepted()) {
            val intent = Intent(this, SignInConditionActivity::class.java)
            intent.putExtra("isDismissible", false)
            startActivity(intent)
        }

        // Links are routed last, after the nav graph and bar are fully set up.
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored.
        intent?.also { handleDeepLink(it) }
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, so a permission granted elsewhere takes effect when the user
        // returns.
        if (healthDataProvider.hasPermission()) {
            schedulePeriodicHealthSync()
        }
    }

    private fun schedulePeriodicHealthSync() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Runs UserHealthDataWorker once every BuildConfig.HealthDataSyncIntervalHour hours, and
        // only while a network connection is available.
        val workRequest = PeriodicWorkRequest.Builder(
            UserHealthDataWorker::class.java,
            BuildConfig.HealthDataSyncIntervalHour,
            TimeUnit.HOURS
        )
            .setConstraints(constraints)
            .build()

        // KEEP with a unique name leaves an existing schedule untouched. Calling this on every
        // resume therefore does not restart the period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "healthDataWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    /**
     * Fetches the push token, sends it to the repository wrapped in FirebaseTokenBody, and only
     * logs the outcome. doFinally disposes the subscription once the stream terminates.
     */
    private fun registerFirebaseToken() {
        var disposable: Disposable? = null
        disposable = firebaseInstance.fetchPushToken().toFlowable()
            .flatMap { token ->
                userRepository.setFirebaseToken(FirebaseTokenBody(token))
            }
            .doFinally { disposable?.dispose() }
            .subscribe({ success -> timber.log.Timber.d("success") }, { failure -> timber.log.Timber.e(failure) })
    }
}
