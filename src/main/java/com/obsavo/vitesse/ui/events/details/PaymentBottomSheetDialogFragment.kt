/*
 * Collects card details in a bottom sheet and confirms a Stripe payment intent whose client secret
 * and price arrive as navigation arguments. onCreate builds the Stripe client and a PaymentSession
 * configured for cards with Google Pay, logging session errors to Firebase. When the view model
 * emits submitRequest, confirmPayment reads the card widget's parameters, raises the loading flag
 * and starts confirmation. The result comes back through onActivityResult, which clears loading
 * and then either shows a success dialog or shows a toast and sends an analytics event. On
 * success, the dialog sets the activity-scoped flag and navigates to the events screen.
 */
package com.obsavo.vitesse.ui.events.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.FragmentPaymentBottomSheetBinding
import com.obsavo.vitesse.ui.animation.AnimationStateManager
import com.obsavo.vitesse.ui.animation.AnimationBindingFactory
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.FirebaseHelper
import com.obsavo.vitesse.utils.AppExtensionsKt.hideKeyboard
import com.obsavo.vitesse.viewmodel.events.details.PaymentViewModel
import com.obsavo.vitesse.viewmodel.ticket.LoadingFlagViewModel
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionConfig
import com.stripe.android.PaymentSessionData
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.StripeIntent
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentBottomSheetDialogFragment : HiltPaymentBottomSheetDialogFragment() {

    /**
     * Scoped to this fragment, so its loading and submit state ends with the sheet.
     */
    private val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * Activity-scoped, so the flag set on success is still readable after navigating to the events
     * screen.
     */
    private val sharedViewModel: LoadingFlagViewModel by activityViewModels()
    private val args: PaymentBottomSheetDialogFragmentArgs by navArgs()

    /**
     * Both are assigned in onCreate, before confirmPayment or onActivityResult can use them.
     */
    private lateinit var stripe: Stripe
    private lateinit var paymentSession: PaymentSession

    /**
     * Every access goes through ?., so calls made after onDestroyView do nothing.
     */
    private var binding: FragmentPaymentBottomSheetBinding? = null

    @Inject
    lateinit var firebaseInstance: FirebaseHelper

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var companyTheme: CompanyTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetTheme)

        // Hook up the stripe & paymentSession objects
        stripe = Stripe(
            requireContext(),
            getString(R.string.stripe_publishable_key)
        )

        val config = createPaymentSessionConfig()
        // The session is hosted by this fragment, and init registers the listener that receives
        // its callbacks.
        paymentSession = PaymentSession(this, config)
        paymentSession.init(object : PaymentSession.PaymentSessionListener {

            override fun onCommunicatingStateChanged(isCommunicating: Boolean) { /* Do nothing */
            }

            override fun onPaymentSessionDataChanged(data: PaymentSessionData) { /* Do nothing */
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                // Only the message is logged, wrapped in a Throwable; the error code is discarded.
                firebaseInstance.logException(Throwable(errorMessage))
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The extra argument is the DataBindingComponent the layout's binding adapters are
        // resolved against, with a fresh AnimationStateManager for each inflated view.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_paymnet_bottom_sheet_dialog,
            container,
            false,
            AnimationBindingFactory(AnimationStateManager()),
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(paymentViewModel)
            // args.price fills the resource's format placeholder, so the button shows the amount
            // being charged.
            submitButton.text =
                resources.getString(R.string.events_pay_button_text, args.price)
        }

        // Each emission starts confirmation and then hides the keyboard the card entry may have
        // opened.
        paymentViewModel.submitRequest.observe(viewLifecycleOwner) {
            confirmPayment()
            binding?.root?.let { hideKeyboard(it) }
        }
    }

    private fun confirmPayment() {
        // The card widget returns null params when the entered card is incomplete or invalid; in
        // that case nothing happens and loading stays unchanged.
        binding?.cardWidget?.paymentMethodCreateParams?.let { params ->
            paymentViewModel.loading.value = true

            // Confirmation may start an authentication screen, and its outcome arrives in
            // onActivityResult rather than here.
            stripe.confirmPayment(
                this,
                ConfirmPaymentIntentParams
                    .createWithPaymentMethodCreateParams(
                        paymentMethodCreateParams = params,
                        clientSecret = args.clientSecret
                    )
            )
        }
    }

    /**
     * Only card payment methods are offered, Google Pay is shown, and no shipping information or
     * method is asked for.
     */
    private fun createPaymentSessionConfig(): PaymentSessionConfig =
        PaymentSessionConfig.Builder()
            .setPaymentMethodTypes(
                listOf(
                    PaymentMethod.Type.Card,
                )
            )
            .setShouldShowGooglePay(true)
            .setShippingInfoRequired(false)
            .setShippingMethodsRequired(false)
            .build()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // handlePaymentData runs only when an Intent came back, but onPaymentResult below runs for
        // every result.
        data?.let { paymentSession.handlePaymentData(requestCode, resultCode, data) }

        // pass the result to Stripe
        stripe.onPaymentResult(
            requestCode, data,
            object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    // Loading is cleared before the status check, so the spinner stops on both
                    // outcomes.
                    paymentViewModel.loading.value = false
                    val paymentIntent = result.intent
                    // Only Succeeded counts as paid; any other status, such as one still requiring
                    // a payment method, takes the failure branch.
                    if (paymentIntent.status == StripeIntent.Status.Succeeded) {
                        val alertDialogValues = AlertDialogValues.AlertDialogValuesBuilder()
                            .setTitle(
                                resources.getString(
                                    R.string.event_registration_purchase_success_alert_title
                                )
                            )
                            .setBody(resources.getString(R.string.events_successful_registration))
                            .setPositiveMethod {
                                // The flag is set before navigating so the events screen finds it
                                // already true.
                                sharedViewModel.flag = true
                                findNavController().navigate(
                                    R.id.action_paymentBottomSheetDialogFragment_to_eventsFragment
                                )
                            }
                            .build()
                        DialogFactory.createDialog(
                            requireContext(),
                            alertDialogValues,
                            companyTheme,
                        ).show()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            R.string.general_error_alert_description,
                            Toast.LENGTH_SHORT
                        ).show()
                        // Non-succeeded statuses report a fixed message because no exception text
                        // is available.
                        eventSender.sendEvent(
                            "EventRegistrationFailed",
                            hashMapOf("ErrorMessage" to "Payment Failed")
                        )
                    }
                }

                override fun onError(e: Exception) {
                    // Loading is cleared here too, so a failed confirmation also stops the
                    // spinner.
                    paymentViewModel.loading.value = false
                    Toast.makeText(
                        requireContext(),
                        e.localizedMessage
                            ?: resources.getString(R.string.general_error_alert_description),
                        Toast.LENGTH_SHORT
                    ).show()
                    eventSender.sendEvent(
                        "EventRegistrationFailed",
                        hashMapOf("ErrorMessage" to e.message)
                    )
                }
            }
        )
    }
}
