/*
 * Drives the login screen for email/password and Facebook sign-in, sending results from two view
 * models to navigation, dialogs and purchase acknowledgement. Most reactions in setupBinding wait
 * until the shared AnimationStateManager reports that animations have stopped. Those subscriptions
 * are kept in viewDisposables, which is cleared in onDestroyView. A savedEmail event from either
 * view model acknowledges a purchase through RxBilling and then opens MainActivity; that chain is
 * kept in disposables, which is cleared only in onDestroy. onCreate must run first: it creates the
 * Facebook CallbackManager, attaches a billing connection manager to the lifecycle and restores
 * the typed mail and password.
 */
package com.obsavo.vitesse.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.LoginBinding
import com.obsavo.vitesse.ui.account.MainActivity
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.animation.AnimationBindingFactory
import com.obsavo.vitesse.ui.onboarding.OnboardingActivity
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.launchActivity
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModel
import com.obsavo.vitesse.viewmodel.login.LoginViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.gen.rxbilling.lifecycle.BillingConnectionManager
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class LoginFragment : HiltLoginFragment<LoginBinding>() {
    /**
     * Created in onCreate; onActivityResult and the Facebook callback registration both read it,
     * so neither may run before onCreate.
     */
    private lateinit var callbackManager: CallbackManager
    private val loginViewModel: LoginViewModel by viewModels()
    private val mFacebookLoginViewModel: FacebookLoginViewModel by viewModels()

    @Inject
    lateinit var rxBilling: com.gen.rxbilling.client.RxBilling

    @Inject
    lateinit var companyTheme: CompanyTheme

    private val animationManager = AnimationStateManager()
    /**
     * Holds subscriptions for the fragment's whole lifetime (purchase acknowledgement), cleared in
     * onDestroy, so they outlive a view being recreated.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds subscriptions tied to the current view; cleared in onDestroyView before super, so no
     * deferred navigation or dialog fires after the view is gone.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Error handler for the acknowledge call: it logs a fixed debug message and drops the
     * throwable, so on failure navigateToMainScreen is never reached.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            timber.log.Timber.d("Fail")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same keys that onCreate reads back; onCreate falls back to an empty
        // string when a key is absent.
        outState.apply {
            putString("mailSaveInstance", loginViewModel.mail)
            putString("passwordSaveInstance", loginViewModel.password)
        }
    }

    private fun acknowledgePurchase(token: String) {
        // Acknowledgement starts only after animations stop, and MainActivity opens only when the
        // billing call succeeds.
        val disposable = animationManager.whenAnimationStops().subscribe {
            rxBilling.acknowledge(
                AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(token)
                    .build()
            ).subscribe({
                timber.log.Timber.d("Success:No pending subscriptions")
                navigateToMainScreen()
            }, ErrorLogger)
        }
        disposable.addTo(disposables)
    }

    private fun navigateToMainScreen() {
        launchActivity(MainActivity::class.java)
    }

    private fun navigateToOnboarding() {
        val intent = Intent(activity, OnboardingActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task, including the activity
        // hosting this fragment, so pressing back in onboarding does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LoginBinding.inflate(
            inflater,
            container,
            false,
            AnimationBindingFactory(animationManager)
        )

    override fun setupBinding(binding: LoginBinding, savedInstanceState: Bundle?) {
        loginViewModel.alertEvent.observe(viewLifecycleOwner) { alertDialogValues ->
            animationManager.whenAnimationStops().subscribe {
                context?.let { context ->
                    alertDialogValues?.let {
                        DialogFactory.createDialog(context, alertDialogValues, companyTheme).show()
                    }
                }
            }.addTo(viewDisposables)
        }

        loginViewModel.homeEvent.observe(viewLifecycleOwner) {
            animationManager.whenAnimationStops().subscribe {
                navigateToMainScreen()
            }.addTo(viewDisposables)
        }

        // The emitted value is handed to acknowledgePurchase as the purchase token.
        loginViewModel.savedEmail.observe(viewLifecycleOwner) { tokenId ->
            acknowledgePurchase(tokenId)
        }

        loginViewModel.missingDetailsEvent.observe(viewLifecycleOwner) {
            animationManager.whenAnimationStops().subscribe {
                navigateToOnboarding()
            }.addTo(viewDisposables)
        }

        mFacebookLoginViewModel.errorAlertEvents.observe(viewLifecycleOwner) { alertDialogValues ->
            animationManager.whenAnimationStops().subscribe {
                context?.let { context ->
                    alertDialogValues?.let {
                        DialogFactory.createDialog(context, alertDialogValues, companyTheme).show()
                    }
                }
            }.addTo(viewDisposables)
        }

        mFacebookLoginViewModel.homeEvents.observe(viewLifecycleOwner) {
            animationManager.whenAnimationStops().subscribe {
                navigateToMainScreen()
            }.addTo(viewDisposables)
        }

        mFacebookLoginViewModel.savedEmail.observe(viewLifecycleOwner) { tokenId ->
            acknowledgePurchase(tokenId)
        }

        mFacebookLoginViewModel.missingDetailsEvents.observe(viewLifecycleOwner) {
            animationManager.whenAnimationStops().subscribe {
                navigateToOnboarding()
            }.addTo(viewDisposables)
        }

        // Starts Facebook login asking for public_profile and registers the callback that passes
        // results to mFacebookLoginViewModel. The result comes back through onActivityResult and
        // callbackManager.
        mFacebookLoginViewModel.dismissEvents.observe(viewLifecycleOwner) {
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("public_profile"))

            LoginManager.getInstance()
                .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onCancel() {
                    }

                    override fun onSuccess(loginResult: LoginResult) {
                        mFacebookLoginViewModel.loginWithFacebook(loginResult.accessToken.token, "Login")
                    }

                    override fun onError(exception: FacebookException) {
                        // An exception with a null message shows no error.
                        exception.message?.let { mFacebookLoginViewModel.showError(it) }
                    }
                })
        }

        mFacebookLoginViewModel.retryEvents.observe(viewLifecycleOwner) {
            mFacebookLoginViewModel.trackLoginButton()
            mFacebookLoginViewModel.dismiss()
        }

        loginViewModel.resetEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        binding.setFacebookLoginViewModel(mFacebookLoginViewModel)

        loginViewModel.dismissEvent.observe(viewLifecycleOwner) {
            // Navigates from loginFragment to the forgot-password screen through the navigateSafe
            // helper, which receives the current destination id as well as the action id.
            navigateSafe(R.id.loginFragment, R.id.loginFragment_to_forgotPasswordFragment)
        }

        binding.setLoginViewModel(loginViewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands the activity result to the Facebook SDK, which delivers it to the callback
        // registered in the dismissEvents observer.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The manager observes this fragment's lifecycle to handle the RxBilling connection that
        // acknowledgePurchase uses.
        lifecycle.addObserver(BillingConnectionManager(rxBilling))

        callbackManager = CallbackManager.Factory.create()

        // On first creation savedInstanceState is null, so mail and password start as empty
        // strings. After recreation they take the values written in onSaveInstanceState.
        val mail = savedInstanceState?.getString("mailSaveInstance") ?: ""
        loginViewModel.mail = mail

        val password = savedInstanceState?.getString("passwordSaveInstance") ?: ""
        loginViewModel.password = password
    }
}
