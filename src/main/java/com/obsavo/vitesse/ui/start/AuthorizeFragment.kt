/*
 * Sign-in start screen that plays a looping video behind a placeholder image and drives Facebook
 * login and sign-up or login navigation. A retry event opens SignInConditionActivity for a result.
 * An OK result calls dismiss(), whose dismissEvents start the Facebook login, and a successful
 * login passes the access token to loginWithFacebook. The resulting home, missing-details and
 * error events each wait for animationManager.whenAnimationStops before acting. Those waits are
 * held in viewDisposables, which are cleared with the view.
 */
package com.obsavo.vitesse.ui.start

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.FragmentAuthorizeBinding
import com.obsavo.vitesse.ui.account.MainActivity
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.animation.AnimationBindingFactory
import com.obsavo.vitesse.ui.onboarding.OnboardingActivity
import com.obsavo.vitesse.ui.register.SignInConditionActivity
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.launchActivity
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModel
import com.obsavo.vitesse.viewmodel.start.AuthorizeViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.squareup.picasso.Picasso
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

@AndroidEntryPoint
class AuthorizeFragment : AuthorizeHiltBase<FragmentAuthorizeBinding>() {

    /**
     * Tags the SignInConditionActivity launch so onActivityResult can tell its result apart from
     * results meant for the Facebook SDK.
     */
    private val requestCode = 2

    @Inject
    lateinit var companyTheme: CompanyTheme

    private val authorizeViewModel by createViewModelLazy(
        AuthorizeViewModel::class, { viewModelStore }
    )

    private val facebookViewModel by createViewModelLazy(
        FacebookLoginViewModel::class, { viewModelStore }
    )

    /**
     * The same instance goes into binding inflation and into the observers, so navigation and
     * dialogs wait for the animations the binding runs.
     */
    private val animationManager = AnimationStateManager()

    /**
     * Cleared rather than disposed in onDestroyView, so it can still be used if the view is
     * created again.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Created once per fragment instance. onActivityResult feeds it results, and it delivers them
     * to the callback registered on dismissEvents.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun setupBinding(binding: FragmentAuthorizeBinding, savedInstanceState: Bundle?) {
        bindVideoAndObservers(binding, savedInstanceState)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAuthorizeBinding =
        FragmentAuthorizeBinding.inflate(
            inflater, container, false, AnimationBindingFactory(animationManager)
        )
            .also {
                // The placeholder covers the video until its first frame is drawn, and the info
                // listener below then hides it.
                Picasso.get()
                    .load(R.drawable.sign_in_video_placeholder)
                    .into(it.logoImage)
            }

    private fun bindVideoAndObservers(binding: FragmentAuthorizeBinding, bundle: Bundle?) {
        binding.videoView.setRawData(R.raw.sign_in_video)
        binding.videoView.prepare()
        binding.videoView.start()
        binding.videoView.setLooping(true)
        // On the first rendered frame the placeholder is hidden and true marks the event as
        // handled. Every other info code returns false.
        binding.videoView.setOnInfoListener { _: MediaPlayer?, what: Int, _: Int ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                binding.logoImage.visibility = View.GONE
                return@setOnInfoListener true
            }
            false
        }

        facebookViewModel.errorAlertEvents.observe(viewLifecycleOwner) {
            // Context is read when the animation stops, not when the event arrives, because the
            // fragment may be detached by then. A null message shows no dialog.
            animationManager.whenAnimationStops().subscribe {
                context?.let { context ->
                    it?.let {
                        DialogFactory.create(
                            context,
                            it,
                            companyTheme
                        )
                            .show()
                    }
                }
            }.addTo(viewDisposables)
        }

        facebookViewModel.homeEvents.observe(viewLifecycleOwner) {
            animationManager.whenAnimationStops().subscribe {
                launchActivity(MainActivity::class.java)
            }.addTo(viewDisposables)
        }

        facebookViewModel.retryEvents.observe(viewLifecycleOwner) {
            val dialogIntent = Intent(activity, SignInConditionActivity::class.java)
            facebookViewModel.trackSignupButton()
            startActivityForResult(dialogIntent, requestCode)
        }

        facebookViewModel.dismissEvents.observe(viewLifecycleOwner) {
            // Each dismiss event starts a login request and then registers a callback with the
            // shared callbackManager. The result arrives later through onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                listOf("public_profile")
            )
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Only the access token string is passed on, together with the fixed label
                    // "SignUp".
                    facebookViewModel.loginWithFacebook(result.accessToken.token, "SignUp")
                }

                override fun onCancel() {
                    timber.log.Timber.d("cancel")
                }

                override fun onError(error: FacebookException) {
                    // Errors without a message produce no alert.
                    error.message?.let {
                        facebookViewModel.showError(it)
                    }
                }
            })
        }

        facebookViewModel.missingDetailsEvents.observe(viewLifecycleOwner) {
            animationManager.whenAnimationStops().subscribe {
                launchOnboarding()
            }.addTo(viewDisposables)
        }

        authorizeViewModel.signupNavigation.observe(viewLifecycleOwner) {
            navigateSafe(
                R.id.authorizeFragment,
                R.id.action_authorizeFragment_to_registerFragment
            )
        }

        authorizeViewModel.loginNavigation.observe(viewLifecycleOwner) {
            navigateSafe(
                R.id.authorizeFragment,
                R.id.action_authorizeFragment_to_loginFragment
            )
        }

        // Runs after all observers are set up, so events the layout triggers are already handled.
        binding.setFacebookLoginViewModel(facebookViewModel)
        binding.setAuthorizeViewModel(authorizeViewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 with RESULT_OK calls dismiss(), while code 2 with any other result, such
        // as cancelled, does nothing. Any other request code is forwarded to callbackManager.
        // super is called in every case.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            facebookViewModel.dismiss()
        } else if (requestCode != this.requestCode) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Cleared before super, so no animation wait can open a dialog or screen once the view is
        // gone.
        viewDisposables.clear()
        super.onDestroyView()
    }

    private fun launchOnboarding() {
        // Uses the same clear-task flags as the home route, so the current task, this screen
        // included, is replaced by onboarding.
        val dialogIntent = Intent(activity, OnboardingActivity::class.java)
        dialogIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(dialogIntent)
    }
}
