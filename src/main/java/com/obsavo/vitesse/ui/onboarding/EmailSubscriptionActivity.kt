/*
 * Binds the newsletter view model and follows its two signals. Dismissal opens the Google Fit
 * permission screen, and a non-null alert value shows a themed dialog; a null value is skipped.
 */
package com.obsavo.vitesse.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.EmailSubscriptionBinding
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.viewmodel.onboarding.EmailSubscriptionViewModel
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Newsletter opt-in shown after the profile steps; either answer is sent to the server and then
 * leads on to connecting Google Fit.
 */
@AndroidEntryPoint
class EmailSubscriptionActivity : HiltEmailSubscriptionActivity() {

  @Inject
  lateinit var companyTheme: CompanyTheme

  @Inject
  lateinit var eventSender: AnalyticsTracker

  private val viewModel: EmailSubscriptionViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding: EmailSubscriptionBinding = DataBindingUtil.setContentView(this, R.layout.activity_email_subscription)

    viewModel.dismissSignal.observe(this, Observer {
      val intent = Intent(this, GoogleFitPermissionsActivity::class.java)
      // The registration source makes the Google Fit screen start the app from its launcher when
      // it is left, instead of only finishing.
      intent.putExtra("sourceScreen", "registration")
      // NEW_TASK with CLEAR_TASK drops this activity and everything below it, so back cannot
      // return to the onboarding steps.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      startActivity(intent)
    })

    viewModel.errorAlert.observe(this, Observer { alertValues ->
      if (alertValues != null) {
        DialogFactory.createAlertDialog(this, alertValues, companyTheme).show()
      }
    })

    binding.setViewModel(viewModel)
  }
}
