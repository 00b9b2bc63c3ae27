/*
 * Shows the privacy settings screen bound to PrivacyViewModel and logs an analytics event when the
 * fragment is created. It returns to the previous screen on resetEvent and shows a themed dialog
 * for each non-null updateEvent.
 */
package com.obsavo.vitesse.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.PrivacyBinding
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.viewmodel.settings.PrivacyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrivacyFragment : PrivacyFragmentHiltFragment<ViewDataBinding>() {
    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var companyTheme: CompanyTheme
    private val viewModel: PrivacyViewModel by viewModels()

    override fun setupBinding(binding: ViewDataBinding, savedInstanceState: Bundle?) =
        bindViews(binding as PrivacyBinding, savedInstanceState)

    fun bindViews(binding: PrivacyBinding, savedInstanceState: Bundle?) {
        viewModel.resetEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Null alert data is ignored, and context?.let skips the dialog if the fragment is no
        // longer attached when the event arrives.
        viewModel.updateEvent.observe(viewLifecycleOwner) { alertData ->
            if (alertData != null) {
                context?.let {
                    DialogFactory.dialogBuilder.build(it, alertData, companyTheme = companyTheme)
                        .show()
                }
            }
        }
        binding.viewModel = viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PrivacyBinding =
        PrivacyBinding.inflate(LayoutInflater.from(container?.context), container, false)

    /**
     * onCreate runs once per fragment instance, so the screen event is sent again if the fragment
     * is recreated, for example after a configuration change, but not when only its view is
     * rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventSender.sendEvent("SettingsPrivacyScreen")
    }
}
