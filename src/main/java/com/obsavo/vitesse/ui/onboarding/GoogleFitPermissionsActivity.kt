/*
 * Permission flow driven by the view model. navigateSignal asks for activity recognition, and the
 * answer arrives through onRequestPermissionsResult and is passed to GoogleFitPermissionsKt.
 * onMotionPermissionGranted then either leaves at once, when Google Fit access is already held, or
 * starts the Google sign-in, whose result also leaves. Skipping, a refusal and any sign-in result
 * all end in leave.
 */
package com.obsavo.vitesse.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.obsavo.vitesse.data.googlefit.FitnessDataSource
import com.obsavo.vitesse.data.googlefit.GoogleFitHelper
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.GoogleFitPermissionsBinding
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.viewmodel.onboarding.GoogleFitPermissionsViewModel
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Connects Google Fit as the health data source: the choice is saved on the server, then the
 * activity recognition permission and the Google Fit sign-in are asked for. Opened after
 * registration ("sourceScreen" = "registration"), it then starts the app; opened from settings or
 * the user metrics, it returns there.
 */
@AndroidEntryPoint
class GoogleFitPermissionsActivity : HiltGoogleFitPermissionsActivity() {

  @Inject
  lateinit var companyTheme: CompanyTheme

  @Inject
  lateinit var eventSender: AnalyticsTracker

  @Inject
  lateinit var healthDataProvider: FitnessDataSource

  private val viewModel: GoogleFitPermissionsViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding: GoogleFitPermissionsBinding = DataBindingUtil.setContentView(this, R.layout.activity_google_fit_permissions)
    binding.lifecycleOwner = this

    viewModel.navigateSignal.observe(this, Observer {
      GoogleFitPermissionsKt.checkActivityRecognitionPermission(this)
    })

    viewModel.skipSignal.observe(this, Observer { leave() })

    binding.setViewModel(viewModel)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // super runs first, then the request code and grant results are passed on; the permissions
    // array is not forwarded.
    GoogleFitPermissionsKt.handleActivityRecognitionResult(this, requestCode, grantResults)
  }

  fun onMotionPermissionGranted() {
    // When hasPermission is true, Google Fit access already exists and the sign-in is not shown.
    if (healthDataProvider.hasPermission()) {
      leave()
    } else {
      GoogleFitHelper.INSTANCE.requestGoogleOAuthPermission(this)
    }
  }

  fun onMotionPermissionRefused() {
    leave()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 77 is the request code of the Google Fit sign-in.
    if (requestCode == 77) {
      // Any result code, including a cancelled sign-in, ends the screen; the outcome is not
      // checked here.
      leave()
    }
  }

  /**
   * After registration the app starts from its launcher, which routes an onboarded user to the
   * main screen; otherwise the screen that opened this one is shown again.
   */
  private fun leave() {
    if (intent.getStringExtra("sourceScreen") == "registration") {
      // getLaunchIntentForPackage can return null, in which case nothing starts and the activity
      // only finishes.
      packageManager.getLaunchIntentForPackage(packageName)?.let {
        // Clearing the task removes the onboarding screens, so the launcher starts a fresh stack.
        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(it)
      }
    }
    finish()
  }
}
