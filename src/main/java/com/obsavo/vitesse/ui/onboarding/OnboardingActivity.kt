/*
 * Runs the onboarding flow. A navigation container swaps in one fragment per step, and a single
 * OnboardingViewModel tracks the current step and the user details being built. Step fragments
 * reach that shared state through the OnboardingHost methods. View model events drive the
 * activity: advanceEvent moves forward in the nav graph, navigateToNext and navigateToSkip start a
 * new task, and errorAlert shows a dialog. On back, the view model's step changes before the nav
 * stack pops, so the two stay in step.
 */
package com.obsavo.vitesse.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.obsavo.vitesse.api.user.request.TypeOfRunner
import com.obsavo.vitesse.api.user.request.UserDetailsRequest
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.OnboardingBinding
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.viewmodel.onboarding.OnboardingViewModel
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : HiltOnboardingActivity(), OnboardingHost {

  @Inject
  lateinit var companyTheme: CompanyTheme

  private val viewModel: OnboardingViewModel by viewModels()
  private val disposables = AnimationStateManager()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding: OnboardingBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)

    // A missing intent, missing extras or missing key all give false, so the flag is set only when
    // the launcher passed true.
    viewModel.isSkipLast = intent?.extras?.getBoolean("registerWithCompanyCode") ?: false

    viewModel.navigateToNext.observe(this, Observer {
      val intent = Intent(this, EmailSubscriptionActivity::class.java)
      // CLEAR_TASK together with NEW_TASK clears the current task, so pressing back on the next
      // screen cannot return to onboarding.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      startActivity(intent)
    })

    viewModel.navigateToSkip.observe(this, Observer {
      val intent = Intent(this, GoogleFitPermissionsActivity::class.java)
      // Tells the permissions screen that it was reached from registration.
      intent.putExtra("sourceScreen", "registration")
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      startActivity(intent)
    })

    viewModel.errorAlert.observe(this, Observer { alertValues ->
      disposables.whenAnimationStops()
        .subscribe {
          if (alertValues != null) {
            DialogFactory.createAlertDialog(this, alertValues, companyTheme).show()
          }
        }
    })

    viewModel.advanceEvent.observe(this, Observer {
      // The action id is read when the event fires, so navigation follows whatever step the view
      // model holds at that moment.
      Navigation.findNavController(this, R.id.container).navigate(viewModel.currentStep.nextActionId)
    })

    binding.setViewModel(viewModel)
  }

  // Goes back one onboarding step; on the first step back does nothing.
  override fun onBackPressed() {
    // The previous step is found by ordinal, so the declaration order of OnboardingStep is taken
    // as the step order. Ordinal 0 is the first step, where back does nothing.
    if (viewModel.currentStep.ordinal != 0) {
      viewModel.setStep(OnboardingStep.values()[viewModel.currentStep.ordinal - 1])
      Navigation.findNavController(this, R.id.container).popBackStack()
    }
  }

  override fun getUserDetails(): UserDetailsRequest = viewModel.userDetailsRequest

  override fun onTypeOfRunnerSelected(typeOfRunner: TypeOfRunner) {
    viewModel.onRunnerTypeChanged(typeOfRunner)
  }

  override fun onStart() {
    super.onStart()

    // When the view model is on GENDER, this pops everything above the gender fragment and keeps
    // that fragment, because inclusive is false.
    if (viewModel.currentStep == OnboardingStep.GENDER) {
      Navigation.findNavController(this, R.id.container).popBackStack(R.id.genderFragment, false)
    }
  }
}
