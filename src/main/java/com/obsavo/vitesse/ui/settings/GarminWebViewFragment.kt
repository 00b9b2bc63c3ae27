/*
 * Hosts a WebView for a Garmin authorization flow whose state lives in GarminWebViewViewModel. The
 * API type from the navigation arguments is written into the view model, which triggers
 * fetchConsumerSecret, and the resulting authUrlEvent loads the page. Each URL the WebView is
 * about to follow is handed to handleRedirect. The view model answers through closeEvent,
 * alertEvent and connectedEvent, which the fragment turns into navigating up, a themed dialog or
 * hiding the WebView.
 */
package com.obsavo.vitesse.ui.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.api.user.response.GarminApiType
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.FragmentWebViewBinding
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.viewmodel.settings.GarminWebViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GarminWebViewFragment : GarminWebViewFragmentBase<ViewDataBinding>() {
    @Inject
    lateinit var companyTheme: CompanyTheme
    private val viewModel: GarminWebViewViewModel by viewModels()

    override fun setupBinding(binding: ViewDataBinding, savedInstanceState: Bundle?) =
        bindViews(binding as FragmentWebViewBinding, savedInstanceState)

    fun bindViews(binding: FragmentWebViewBinding, savedInstanceState: Bundle?) {
        binding.webView.apply {
            webViewClient = object : WebViewClient() {
                // The progress bar is hidden after the first page finishes and nothing here shows
                // it again.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String
                ): Boolean {
                    val uri = Uri.parse(url)
                    viewModel.handleRedirect(uri, url)
                    // Returning false lets the WebView load the URL itself, so handleRedirect sees
                    // each navigation but does not stop it.
                    return false
                }
            }
            // Passing true also clears disk files, so cached pages from an earlier session are not
            // reused.
            clearCache(true)
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
        }

        binding.viewModel = viewModel

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        viewModel.alertEvent.observe(viewLifecycleOwner) { alertData ->
            DialogFactory.dialogBuilder
                .build(requireContext(), alertData, companyTheme = companyTheme)
                .show()
        }
        viewModel.connectedEvent.observe(viewLifecycleOwner) {
            binding.webView.visibility = View.GONE
        }
        // apiType is set before it is observed below, and LiveData hands its current value to a
        // new observer once the view is started, so fetchConsumerSecret still runs. The argument
        // must match a GarminApiType constant name exactly or valueOf throws, and with no
        // arguments apiType is left unset here.
        arguments?.let { args ->
            GarminWebViewFragmentArgs.fromBundle(args).garminApiType.let { type ->
                viewModel.apiType.value = GarminApiType.valueOf(type)
            }
        }
        viewModel.apiType.observe(viewLifecycleOwner) { viewModel.fetchConsumerSecret() }
        viewModel.authUrlEvent.observe(viewLifecycleOwner) { authUrl ->
            binding.webView.loadUrl(authUrl)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWebViewBinding =
        FragmentWebViewBinding.inflate(LayoutInflater.from(container?.context), container, false)
}
