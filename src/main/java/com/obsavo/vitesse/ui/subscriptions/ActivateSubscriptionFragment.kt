/*
 * Runs the subscription paywall: a paging carousel of premium features, two plan buttons and a
 * price label, all fed by the view model's LiveData, plus a Google Play subscription purchase made
 * through RxBilling. When a plan is chosen, its SKU id flows to purchaseSubscription, which looks
 * up the SKU details and opens the billing flow. Once the view model emits a purchase token, the
 * fragment acknowledges it, fetches training plans and picks the next screen, or sets
 * purchaseFailed and purchaseCompleted. Every Rx subscription goes into one CompositeDisposable,
 * which onDestroyView clears.
 */
package com.obsavo.vitesse.ui.subscriptions

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.coach.response.TrainingPlanResponse
import com.obsavo.vitesse.api.error.ErrorStatus
import com.obsavo.vitesse.data.coach.CoachRepository
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.databinding.ActivateSubscriptionBinding
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.binaryfork.spanny.Spanny
import com.obsavo.vitesse.utils.navigateSafe
import com.obsavo.vitesse.utils.showSnackbarShort
import com.obsavo.vitesse.viewmodel.subscriptions.ActivateSubscriptionViewModel
import com.gen.rxbilling.client.RxBilling
import com.gen.rxbilling.lifecycle.BillingConnectionManager
import com.google.android.material.tabs.TabLayoutMediator
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

@AndroidEntryPoint
class ActivateSubscriptionFragment : ActivateSubscriptionHiltBase<ActivateSubscriptionBinding>() {

    @Inject lateinit var subscriptionPreferences: UserPreferences
    @Inject lateinit var coachRepository: CoachRepository
    @Inject lateinit var rxBilling : RxBilling
    @Inject lateinit var eventSender: AnalyticsTracker
    @Inject lateinit var resourceManager: ResourceProvider

    private val viewModel: ActivateSubscriptionViewModel by viewModels()
    private val disposables = CompositeDisposable()
    private val args: ActivateSubscriptionFragmentArgs by navArgs()
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ActivateSubscriptionBinding {
        return ActivateSubscriptionBinding.inflate(LayoutInflater.from(context), container, false).apply {
            // The header image is hidden only when the screen was opened with coachTab set.
            headerImage.visibility = if (args.coachTab) View.GONE else View.VISIBLE
        }
    }

    override fun setupBinding(binding: ActivateSubscriptionBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // The page a user swipes to is written into pollCount, whose observer sets the pager's
        // currentItem, so swipes and view-model-driven paging share one value. The callback is
        // kept in a field so onDestroyView can unregister the same instance.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@ActivateSubscriptionFragment.viewModel.pollCount.setValue(position)
            }
        }

        val pager = binding.pager
        pager.adapter = PremiumFeaturesAdapter(resourceManager, viewLifecycleOwner)
        pager.registerOnPageChangeCallback(pageChangeCallback)

        // The tab configurator does nothing, so the tabs carry no text and only mark the current
        // page.
        TabLayoutMediator(binding.tabs, pager) { _, _ -> }.attach()

        // Returning false leaves the touch unconsumed, so the divider still handles it normally
        // after polling restarts.
        binding.divider.setOnTouchListener { _, _ ->
            viewModel.restartPolling()
            false
        }

        // Each emitted SKU id starts a separate billing lookup and purchase flow.
        viewModel.planSelection.observe(viewLifecycleOwner, Observer {
            purchaseSubscription(it)
        })

        viewModel.pollCount.observe(viewLifecycleOwner, Observer {
            binding.pager.currentItem = it
        })

        viewModel.closeEvent.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })

        viewModel.annualPlan.observe(viewLifecycleOwner, Observer {
            binding.firstPlanButton.setSubscription(it)
        })

        viewModel.monthlyPlan.observe(viewLifecycleOwner, Observer {
            binding.secondPlanButton.setSubscription(it)
        })

        viewModel.showErrorEvent.observe(viewLifecycleOwner, Observer {
            showGenericError()
        })

        // Builds a two-part button label: the bold title, then the subtitle formatted with the
        // emitted price at 70% size. If the view model emits "9.99", it is passed as the subtitle
        // string's only format argument.
        viewModel.priceText.observe(viewLifecycleOwner, Observer {
            binding.activateButton.text = Spanny(
                resourceManager.getString(R.string.subscription_try_for_free_button_title),
                TypefaceSpan("sf_font"),
                StyleSpan(Typeface.BOLD)
            ).apply {
                append(
                    Spanny(
                        resourceManager.formatString(
                            R.string.subscription_try_for_free_button_subtitle,
                            *arrayOf(it)
                        ),
                        TypefaceSpan("sf_font"),
                        StyleSpan(Typeface.NORMAL),
                        RelativeSizeSpan(0.7f)
                    )
                )
            }
        })

        viewModel.promoCodeEvent.observe(viewLifecycleOwner, Observer {
            navigateSafe(
                R.id.activateSubscriptionFragment,
                R.id.action_activateSubscriptionFragment_to_promoCodeFragment
            )
        })

        // The plan fetch is chained with andThen, so it starts only after the acknowledgement
        // completes. A failure in either step skips the doOnNext handlers and goes to the error
        // callback.
        viewModel.tokenId.observe(viewLifecycleOwner, Observer { tokenId ->
            // Acknowledge the purchase, then load the user's training plans to decide where to go next.
            val disposable = rxBilling.acknowledge(
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(tokenId)
                    .build()
            )
                .andThen(coachRepository.fetchTrainingPlans())
                .doOnNext { plan ->
                    if (plan.status == VitesseResult.Status.SUCCESS) {
                        // A successful fetch navigates with the returned plan. Emissions that are
                        // neither SUCCESS nor ERROR pass through both handlers untouched.
                        navigateAfterSubscription(plan.data)
                    }
                }.doOnNext { plan ->
                    if (plan.status == VitesseResult.Status.ERROR) {
                        // NOT_FOUND is treated as the user having no plan yet. The null argument
                        // sends a coach-tab user to category selection instead of showing an
                        // error.
                        if (plan.error?.applicationStatus == ErrorStatus.NOT_FOUND) {
                            navigateAfterSubscription(null)
                        } else {
                            showGenericError()
                            viewModel.purchaseFailed.value = true
                        }
                        // purchaseCompleted is reset on every ERROR emission, NOT_FOUND included.
                        // purchaseFailed is set only for other errors.
                        viewModel.purchaseCompleted.value = false
                    }
                }.subscribe(
                    { timber.log.Timber.d("Success") },
                    {
                        timber.log.Timber.e(it)
                        viewModel.purchaseFailed.value = true
                        viewModel.purchaseCompleted.value = false
                    }
                )
            // Added to disposables so that leaving the view cancels a pending acknowledgement or
            // fetch.
            disposable.addTo(disposables)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the view exists, so the billing connection follows the
        // fragment's lifecycle rather than the view's. The view model is also added as a lifecycle
        // observer here.
        lifecycle.addObserver(BillingConnectionManager(rxBilling))
        lifecycle.addObserver(viewModel)
        activity?.let { eventSender.startSession(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the container usable when the view is recreated on a
        // later visit.
        disposables.clear()
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Queries details for exactly one SKU of the subscription type and launches the flow with the
     * first result. If the list is empty, it[0] fails the chain, and that error is only logged.
     */
    private fun purchaseSubscription(skuId: String) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(skuId))
            .setType(BillingClient.SkuType.SUBS)
            .build()
        val disposable = rxBilling.getSkuDetails(params)
            .flatMapCompletable {
                // requireActivity is needed because the billing flow is started from an Activity,
                // and it throws if the fragment is detached.
                rxBilling.launchFlow(
                    requireActivity(),
                    BillingFlowParams.newBuilder().setSkuDetails(it[0]).build()
                )
            }.subscribe(
                { timber.log.Timber.d("buy flow started") }, { timber.log.Timber.e(it) }
            )
        disposable.addTo(disposables)
    }

    /**
     * From the coach tab, a plan leads to the coach screen, with the plan passed as a parcelable
     * under "trainingPlanResponse", and no plan leads to category selection. From anywhere else,
     * the screen just pops back.
     */
    private fun navigateAfterSubscription(coachPlan: TrainingPlanResponse?) {
        if (args.coachTab) {
            if (coachPlan != null) {
                navigateSafe(
                    R.id.activateSubscriptionFragment,
                    R.id.action_activateSubscriptionFragment_to_coachFragment,
                    Bundle().apply { putParcelable("trainingPlanResponse", coachPlan) })
            } else {
                navigateSafe(
                    R.id.activateSubscriptionFragment,
                    R.id.action_activateSubscriptionFragment_to_selectCoachCategoryFragment
                )
            }
        } else {
            findNavController().popBackStack()
        }
    }

    private fun showGenericError() {
        // When the fragment has no activity, no snackbar is shown.
        activity?.let { showSnackbarShort(it, R.string.general_error_alert_description) }
    }
}
