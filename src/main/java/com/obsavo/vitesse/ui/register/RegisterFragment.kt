/*
 * Runs the registration form screen and sends the user on from it. It builds the binding with an
 * animation factory that shares one `AnimationStateManager`. It also watches the view model for
 * dialogs, a company-code result, a request to open the terms screen and a reset. The terms
 * activity is opened for a result, and only an accepted result submits the form. The form fields
 * are written to the saved-state bundle and read back in `onCreate` under matching keys.
 */
package com.obsavo.vitesse.ui.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.RegisterBinding
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.animation.AnimationBindingFactory
import com.obsavo.vitesse.ui.onboarding.OnboardingActivity
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.viewmodel.register.RegisterViewModel
import javax.inject.Inject

class RegisterFragment : RegisterFragmentBase<RegisterBinding>() {

    @Inject
    lateinit var companyTheme: CompanyTheme

    /**
     * Tags the terms request so that `onActivityResult` can tell its answer apart from other
     * results.
     */
    private val signInRequestCode = 1

    private val viewModel by viewModels<RegisterViewModel>()

    /**
     * The same instance goes to the binding factory and to the observers' `whenAnimationStops`
     * calls, so both sides work on the same animation state.
     */
    private val animationManager = AnimationStateManager()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RegisterBinding {
        // The `false` argument leaves the inflated view unattached, because the fragment adds its
        // own view to the container.
        return RegisterBinding.inflate(inflater, container, false, AnimationBindingFactory(animationManager))
    }

    override fun setupBinding(binding: RegisterBinding, container: Bundle?) {
        // Each dialog emission adds a new subscription. The dialog is shown only if the fragment
        // still has a context and the emitted value is non-null.
        viewModel.dialog.observe(viewLifecycleOwner) {
            animationManager.whenAnimationStops().subscribe {
                context?.let { context ->
                    it?.let { dialog ->
                        DialogFactory
                            .create(
                                context,
                                dialog,
                                companyTheme
                            )
                            .show()
                    }
                }
            }
        }

        viewModel.getHasCompanyCode().observe(viewLifecycleOwner) {
            animationManager.whenAnimationStops().subscribe {
                // The emitted value is passed to onboarding as the `registerWithCompanyCode`
                // extra.
                startActivity(Intent(activity, OnboardingActivity::class.java).also { intent ->
                    intent.putExtra("registerWithCompanyCode", it)
                    // `CLEAR_TASK` with `NEW_TASK` starts onboarding in a fresh task, so Back
                    // cannot return to registration.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
            // This is called after subscribing, so the subscription already exists when the stop
            // happens.
            animationManager.stopAnimating()
        }

        // A validated form opens the terms screen for a result; accepting it leads to a submit in
        // onActivityResult.
        viewModel.getNavigation().observe(viewLifecycleOwner) {
            startActivityForResult(
                Intent(activity, SignInConditionActivity::class.java).apply {
                    // If the terms activity is already on top, it is reused rather than stacked a
                    // second time.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                },
                signInRequestCode
            )
        }

        viewModel.resetEvent.observe(viewLifecycleOwner) {
            // Pops this fragment off the navigation back stack, leaving the form.
            findNavController().popBackStack()
        }

        // Attached after the observers are set up, so the layout can already trigger those events.
        binding.setViewModel(viewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancel, a back press or a different request code all leave the form without
        // submitting.
        if (requestCode == signInRequestCode && Activity.RESULT_OK == resultCode) {
            viewModel.submit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore Instance State
        if (savedInstanceState != null) {
            // The `""` defaults turn any missing key into an empty field rather than null.
            viewModel.firstName = savedInstanceState.getString("firstNameRegistration", "")
            viewModel.lastName = savedInstanceState.getString("lastNameRegistration", "")
            viewModel.mail = savedInstanceState.getString("emailRegistration", "")
            viewModel.password = savedInstanceState.getString("passwordRegistration", "")
            viewModel.confirmPassword = savedInstanceState.getString("confirmPasswordRegistration", "")
            viewModel.companyCode = savedInstanceState.getString("companyCodeRegistration", "")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save Instance State
        outState.putString("firstNameRegistration", viewModel.firstName)
        // Each key here must match the one read in `onCreate`, or that field comes back empty.
        outState.putString("lastNameRegistration", viewModel.lastName)
        outState.putString("emailRegistration", viewModel.mail)
        outState.putString("passwordRegistration", viewModel.password)
        outState.putString("confirmPasswordRegistration", viewModel.confirmPassword)
        outState.putString("companyCodeRegistration", viewModel.companyCode)
    }
}
