/*
 * Shows a web page inside the settings screens. setupBinding puts the title argument into
 * WebViewViewModel, sets up the WebView, and then loads a URL taken from the fragment arguments or
 * from the launching intent. A progress bar stays visible until the WebView reports a finished
 * page. A resetEvent from the view model takes this screen off the navigation stack.
 */
package com.obsavo.vitesse.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.databinding.FragmentWebViewBinding
import com.obsavo.vitesse.viewmodel.settings.WebViewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<FragmentWebViewBinding>() {
    /* ViewModel */
    private val viewModel: WebViewViewModel by viewModels()

    /* Binding setup */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWebViewBinding {
        return FragmentWebViewBinding.inflate(LayoutInflater.from(container?.context), container, false)
    }

    override fun setupBinding(binding: FragmentWebViewBinding, savedInstanceState: Bundle?) {
        val viewModel = this.viewModel

        /* observe events and react to changes */
        viewModel.resetEvent.observe(viewLifecycleOwner) {
            // Runs on every resetEvent emission while the view is alive, so each emission pops
            // this screen.
            findNavController().navigateUp()
        }

        /* Bind to Observables */
        viewModel.titleEvent.value = arguments?.getString("title") ?: ""

        binding.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Fires after each load, and nothing here shows the bar again, so it stays
                    // hidden once the first page finishes.
                    binding.progressBar.visibility = View.GONE
                }
            }
            this.settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
            }
        }

        // The URL comes from the arguments or, failing that, from the launching deep link
        val url = arguments?.getString("url") ?: activity?.intent?.data?.getQueryParameter("url")
        // When neither source holds a url, nothing is loaded and the progress bar stays visible.
        url?.let {
            binding.webView.loadUrl(url)
        }

        /* Set Observables to binding */
        binding.viewModel = viewModel
    }
}
