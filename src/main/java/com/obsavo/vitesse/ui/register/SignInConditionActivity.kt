/*
 * Shows the terms page in a WebView and returns the user's decision to the caller as `RESULT_OK`
 * or `RESULT_CANCELED`. The screen view and each decision are sent to analytics. The
 * `isDismissible` extra decides whether Back works, and it also seeds the view model's
 * `termsAccepted` value. Any emission from `getShowConditions` ends the activity.
 */
package com.obsavo.vitesse.ui.register

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.obsavo.vitesse.databinding.SignInConditionBinding
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.viewmodel.register.SignInConditionViewModel
import com.vitesserunning.R
import java.util.HashMap
import javax.inject.Inject

class SignInConditionActivity : SignInConditionActivityBase() {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    private val viewModel: SignInConditionViewModel by viewModels()

    override fun onBackPressed() {
        // The extra defaults to true when absent. When it is false, Back does nothing, so the user
        // must decide through the view model.
        when (intent.getBooleanExtra("isDismissible", true)) {
            true -> super.onBackPressed()
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        eventSender.sendEvent("TermsOfServiceScreen")

        val binding: SignInConditionBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_condition)
        // Reuses the same flag as the initial accepted state.
        viewModel.getTermsAccepted().value = intent.getBooleanExtra("isDismissible", true)
        viewModel.getShowConditions().observe(this) {
            val analyticsData = HashMap<String, String>()
            // Only `true` counts as acceptance; false or null both take the cancel branch.
            when (it) {
                true -> {
                    analyticsData["Action"] = "Accept"
                    setResult(RESULT_OK)
                }
                else -> {
                    analyticsData["Action"] = "Cancel"
                    setResult(RESULT_CANCELED)
                }
            }

            // Sent before `finish`, with the `Action` entry set to `Accept` or `Cancel`.
            eventSender.sendEvent("TermsOfServiceAction", analyticsData)
            finish()
        }

        val webView = binding.webView
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The progress bar stays visible until the first page finishes loading.
                binding.progressBar.visibility = View.GONE
            }
        }
        // The path is appended straight onto the endpoint string with no separator added.
        webView.loadUrl("${webView.resources.getString(R.string.endpoint)}termsAndConditions")

        binding.setViewModel(viewModel)
    }
}
