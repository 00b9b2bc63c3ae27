/*
 * Shows one running event: onCreate loads the event named by the navigation arguments into
 * EventDetailsViewModel, sets move transitions for shared elements and starts the Stripe customer
 * session. When the view is bound, bindContent holds the enter transition until first draw, builds
 * the three list adapters around the view model's LiveData, names each shared element after the
 * event's unique id, and observes the view model's streams. Those observers turn view model output
 * into ticket lists, dialogs, a toast, and navigation to registration, leaderboard, image, workout
 * or the main activity.
 */
package com.obsavo.vitesse.ui.events.details

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.EventDetailsBinding3
import com.obsavo.vitesse.ui.account.MainActivity
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ApiEphemeralKeyProvider
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.AppExtensionsKt.launchActivity
import com.obsavo.vitesse.utils.AppExtensionsKt.navigateSafeWithDirections
import com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel
import com.obsavo.vitesse.viewmodel.ticket.LoadingFlagViewModel
import com.stripe.android.CustomerSession
import com.vitesserunning.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EventDetailsFragment : HiltEventDetailsFragment<EventDetailsBinding3>() {

    /**
     * Scoped to this fragment, so its state is separate from other event screens.
     */
    private val eventDetailsViewModel: EventDetailsViewModel by viewModels()

    /**
     * Scoped to the activity, so the flag set after a purchase is seen by the activity's other
     * fragments that use this view model.
     */
    private val purchaseViewModel: LoadingFlagViewModel by activityViewModels()

    private val navArgs: EventDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var resourceManager: ResourceProvider

    @Inject
    lateinit var keyProvider: ApiEphemeralKeyProvider

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var companyTheme: CompanyTheme

    private lateinit var eventCategoryAdapter: EventCategoryAdapter

    private lateinit var eventTicketsAdapter: EventTicketsAdapter

    private lateinit var sponsorsAdapter: SponsorsAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventDetailsBinding3 =
        EventDetailsBinding3.inflate(LayoutInflater.from(container?.context), container, false)

    override fun setupBinding(binding: EventDetailsBinding3, savedInstanceState: Bundle?) =
        binding.bindContent(savedInstanceState)

    private fun EventDetailsBinding3.bindContent(savedInstanceState: Bundle?) {
        // The enter transition waits until the view is about to draw, so the shared elements are
        // laid out before they animate.
        postponeEnterTransition()

        view?.doOnPreDraw { startPostponedEnterTransition() }

        // The category adapter gets the same selectedDistance LiveData the view model holds, so a
        // pick in the list is the value observed below.
        eventCategoryAdapter =
            EventCategoryAdapter(viewLifecycleOwner, resourceManager, eventDetailsViewModel.selectedDistance, eventSender)
        eventTicketsAdapter =
            EventTicketsAdapter(
                viewLifecycleOwner,
                resourceManager,
                eventDetailsViewModel.participantInfo,
                eventDetailsViewModel.errorEvent,
                eventSender,
                companyTheme
            )
        sponsorsAdapter = SponsorsAdapter()
        eventDetailsViewModel.run {
            setViewModel(eventDetailsViewModel)
            // The suggested run id from the navigation arguments is handed to the view model as
            // its starting selectedAction value.
            selectedAction.value = navArgs.suggestedRunId
        }
        // Shared element transition names are prefixed with the event's unique id
        val uniqueId = navArgs.uniqueId
        // The names must match those set on the screen this one was opened from; with uniqueId
        // "42" this view becomes "42eventTitle".
        countText.apply {
            transitionName = uniqueId.plus("eventTitle")
        }

        logoImage.apply {
            transitionName = uniqueId.plus("eventImage")
        }

        priceText.apply {
            transitionName = uniqueId.plus("eventDate")
        }

        capacityText.apply {
            transitionName = uniqueId.plus("eventLocation")
        }

        eventSection.root.apply {
            transitionName = uniqueId.plus("eventCategories")
        }

        contentLayout.apply {
            transitionName = uniqueId.plus("eventConstraint")
        }

        root.apply {
            transitionName = uniqueId.plus("eventRoot")
        }

        joinButton.apply {
            transitionName = uniqueId.plus("eventStartButton")
        }

        sectionList.adapter = eventCategoryAdapter
        sponsorList.adapter = eventTicketsAdapter
        participantList.adapter = sponsorsAdapter

        eventDetailsViewModel.distanceOptions.observe(viewLifecycleOwner, {
            eventCategoryAdapter.setCategories(it)
            // The last category becomes the default selection; with categories [5K, 10K], 10K is
            // selected, which fires the selectedDistance observer and fills the ticket list. An
            // empty list leaves the selection as it was.
            if (it.isNotEmpty()) eventDetailsViewModel.selectedDistance.value = it.last()
        })

        eventDetailsViewModel.closeEvent.observe(
            viewLifecycleOwner,
            {
                findNavController().navigateUp()
            }
        )

        eventDetailsViewModel.selectedDistance.observe(
            viewLifecycleOwner,
            {
                // Each selection replaces the ticket list with that category's tickets.
                eventTicketsAdapter.setTickets(it.tickets)
            }
        )

        eventDetailsViewModel.sponsorImageUrls.observe(
            viewLifecycleOwner,
            {
                sponsorsAdapter.setSponsorsUrls(it)
            }
        )

        eventDetailsViewModel.participantInfo.observe(
            viewLifecycleOwner,
            {
                // Each new participantInfo value starts a registration, so setting it is the
                // trigger for registering. A free ticket of a public event registers at once with
                // the profile's data; a paid or private one goes through the registration form.
                if (it.price == null && !it.isPrivate) {
                    eventDetailsViewModel.registerForEvent()
                } else {
                    // A missing price is sent as 0.0f, and eventId is null if eventDetails has not
                    // been loaded yet.
                    findNavController().navigate(
                        R.id.action_eventDetailsFragment_to_eventRegistrationFragment,
                        bundleOf(
                            "eventId" to eventDetailsViewModel.eventDetails.value?.eventId,
                            "ticketId" to it.id,
                            "private" to it.isPrivate,
                            "hasShirts" to (eventDetailsViewModel.eventDetails.value?.additionalFields?.hasShirts == true),
                            "price" to (it.price ?: 0.0).toFloat(),
                            "currency" to it.currency
                        )
                    )
                }
            }
        )

        eventDetailsViewModel.alertEvent.observe(
            viewLifecycleOwner,
            {
                // Alerts and errors (below) both show a themed dialog built from the emitted
                // value.
                DialogFactory.build(requireContext(), it, companyTheme).show()
            }
        )

        eventDetailsViewModel.detailsEvent.observe(
            viewLifecycleOwner,
            {
                // Shown when the view model reports a finished purchase or registration, before
                // the flag is raised and the events list is opened.
                Toast.makeText(requireContext(), R.string.event_registration_purchase_success_alert_title, Toast.LENGTH_SHORT)
                    .show()
                purchaseViewModel.setFlag(true)
                findNavController().navigate(R.id.action_eventDetailsFragment_to_eventsFragment)
            }
        )

        eventDetailsViewModel.routeImages.observe(
            viewLifecycleOwner,
            {
                // The banner is named "eventMap" just before navigating, so it matches the shared
                // element added to the extras.
                bannerImage.transitionName = "eventMap"
                val extras = FragmentNavigator.Extras.Builder().apply {
                    addSharedElement(bannerImage, "eventMap")
                }.build()
                // The route images are passed as an array to the full-screen image dialog,
                // together with the shared element extras.
                navigateSafeWithDirections(
                    this@EventDetailsFragment,
                    R.id.eventDetailsFragment,
                    EventDetailsFragmentDirections.companion.actionToFullScreenImageDialogFragment(it.toTypedArray()),
                    extras
                )
            }
        )

        eventDetailsViewModel.myEventDetails.observe(
            viewLifecycleOwner,
            {
                navigateSafeWithDirections(
                    this@EventDetailsFragment,
                    R.id.eventDetailsFragment,
                    EventDetailsFragmentDirections.companion.actionToEventLeaderboardFragment(
                        it.eventId,
                        it.categories.toTypedArray(),
                        it.categories.find { category -> category.type == it.participantCategory },
                        it.isTeamEvent
                    ),
                    null as NavOptions?
                )
            }
        )

        eventDetailsViewModel.errorEvent.observe(
            viewLifecycleOwner,
            {
                DialogFactory.build(requireContext(), it, companyTheme).show()
            }
        )

        eventDetailsViewModel.actionEvent.observe(
            viewLifecycleOwner,
            {
                // The workout is opened by id with "Events" as its source.
                findNavController().navigate(
                    R.id.action_global_workoutDetailFragment,
                    bundleOf("workoutId" to it, "source" to "Events")
                )
            }
        )

        eventDetailsViewModel.challengesEvent.observe(
            viewLifecycleOwner,
            {
                // Starts MainActivity from this fragment when the view model emits
                // challengesEvent.
                launchActivity(this@EventDetailsFragment, MainActivity::class.java)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading happens here, before any view exists; the observers added in bindContent then
        // receive the latest value once they start.
        eventDetailsViewModel.loadEvent(navArgs.runningEvent)
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        sharedElementReturnTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        // Stripe's customer session is set up with the ephemeral key provider so later payment
        // steps can fetch customer keys.
        CustomerSession.initCustomerSession(requireContext(), keyProvider)
    }
}
