/*
 * Lets the user change a password. The view model is bound into the layout, and its reset event
 * leaves the screen by navigating up. Its error event shows a themed dialog, but only after the
 * animation manager reports that animations have stopped. Tapping the background hides the
 * keyboard, and each of the three rows' clear action reopens the keyboard on that row's field.
 */
package com.obsavo.vitesse.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.ChangePasswordBinding
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.hideKeyboard
import com.obsavo.vitesse.utils.openKeyboardFor
import com.obsavo.vitesse.viewmodel.settings.ChangePasswordViewModel
import javax.inject.Inject

class ChangePasswordFragment : ChangePasswordFragmentBase<ChangePasswordBinding>() {
    @Inject
    lateinit var companyTheme: CompanyTheme

    /**
     * Scoped to this fragment by viewModels, so it survives recreation of the view but not of the
     * fragment.
     */
    private val viewModel by viewModels<ChangePasswordViewModel>()

    private val animationManager = AnimationStateManager()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangePasswordBinding =
        ChangePasswordBinding.inflate(
            LayoutInflater.from(container?.context),
            container,
            false
        )

    override fun setupBinding(binding: ChangePasswordBinding, savedInstanceState: Bundle?) {
        // Every reset emission, whatever its value, navigates up.
        viewModel.resetEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { dialogError ->
            animationManager.whenAnimationStops().subscribe {
                if (dialogError != null) {
                    context?.let {
                        DialogFactory.create(it, dialogError, companyTheme).show()
                    }
                }
            }
        }
        with(binding) {
            root.setOnClickListener(HideKeyboardOnClickListener)
            // The clear actions and the view model binding are only set up while the fragment has
            // a context, which is passed to openKeyboardFor as it.
            context?.let {
                // Each row's clear action puts the keyboard back on its edit field
                rowSecond.setClearAction { openKeyboardFor(it, rowSecond.editTxt) }
                rowThird.setClearAction { openKeyboardFor(it, rowThird.editTxt) }
                rowFirst.setClearAction { openKeyboardFor(it, rowFirst.editTxt) }
                viewModel = this@ChangePasswordFragment.viewModel
            }
        }
    }

    /**
     * A single stateless listener, shared by every view it is set on.
     */
    private object HideKeyboardOnClickListener : View.OnClickListener {
        override fun onClick(view: View) = view.hideKeyboard()
    }
}
