/*
 * Shows the app update screen, bound to AppUpdateViewModel so its layout can read the view model.
 * Each time the view model emits a force-update event, the user is sent to the store listing for
 * the app package. The observer is tied to this activity's lifecycle.
 */
package com.obsavo.vitesse.ui.appupdate

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.obsavo.vitesse.databinding.AppUpdateBinding
import com.obsavo.vitesse.utils.goToStore
import com.obsavo.vitesse.viewmodel.appupdate.AppUpdateViewModel
import com.vitesserunning.R

class AppUpdateActivity: Hilt_AppUpdateActivity() {
    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes such as rotation.
     */
    private val viewModel by viewModels<AppUpdateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AppUpdateBinding>(
            this,
            R.layout.activity_update_app
        )
        binding.setViewModel(viewModel)

        // Send the user to the store listing so the app can be updated
        viewModel.forceUpdateEvents.observe(this) {
            goToStore(this, "com.vitesserunning")
        }
    }
}
