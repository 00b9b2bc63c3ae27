/*
 * Shows the forgot-password screen and turns the view model's events into dialogs and navigation.
 * The binding is inflated with an AnimationBindingFactory that shares this fragment's
 * AnimationStateManager, so the layout's animations and the dialogs below use the same state.
 * Error and success events wait for whenAnimationStops() before a dialog is shown. The success
 * dialog's positive action and the reset event both pop this screen off the navigation back stack.
 * Observers are tied to viewLifecycleOwner, so they only receive events while the view exists.
 */
package com.obsavo.vitesse.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.ForgotPasswordBinding
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.animation.AnimationBindingFactory
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.viewmodel.login.ForgotPasswordViewModel
import com.vitesserunning.R
import javax.inject.Inject

class ForgotPasswordFragment : HiltForgotPasswordFragment<ForgotPasswordBinding>() {

    @Inject
    lateinit var companyTheme: CompanyTheme

    @Inject
    lateinit var resourceManager: ResourceProvider

    private val viewModel: ForgotPasswordViewModel by viewModels()
    /**
     * Passed to the binding through AnimationBindingFactory in createBinding; both dialogs in this
     * file wait on its whenAnimationStops().
     */
    private val animationManager = AnimationStateManager()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ForgotPasswordBinding.inflate(
            inflater,
            container,
            false,
            AnimationBindingFactory(animationManager)
        )

    override fun setupBinding(binding: ForgotPasswordBinding, savedInstanceState: Bundle?) {
        viewModel.errorAlertEvents.observe(viewLifecycleOwner) { alertDialogValues ->
            animationManager.whenAnimationStops().subscribe {
                // context is null once the fragment is detached, and then no dialog is shown; a
                // null alertDialogValues also shows nothing.
                context?.let { context ->
                    alertDialogValues?.let {
                        DialogFactory.createDialog(context, alertDialogValues, companyTheme).show()
                    }
                }
            }
        }

        viewModel.successEvents.observe(viewLifecycleOwner) {
            animationManager.whenAnimationStops().subscribe {
                context?.let {
                    val confirmDialog =
                        AlertDialogValues.AlertDialogValuesBuilder()
                            .setTitle(
                                resourceManager.getString(
                                    R.string.login_alert_forgotten_password_heading
                                )
                            )
                            .setBody(
                                resourceManager.getString(
                                    R.string.login_alert_forgotten_password_paragraph
                                )
                            )
                            .setPositiveMethod {
                                // The screen is left only when the user confirms the dialog, not
                                // as soon as the success event arrives.
                                findNavController().popBackStack()
                            }
                            .build()

                    DialogFactory.createDialog(
                        it,
                        confirmDialog,
                        companyTheme
                    ).show()
                }
            }
        }

        viewModel.resetEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // Exposes the view model to the layout's data-binding expressions.
        binding.setViewModel(viewModel)
    }
}
