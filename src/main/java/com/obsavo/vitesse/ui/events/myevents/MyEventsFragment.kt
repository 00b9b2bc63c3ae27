/*
 * Shows the user's events in a vertical RecyclerView and turns the view model's LiveData streams
 * into navigation: workout details, the event leaderboard, event details with shared element
 * transitions, or launching MainActivity. setupBinding builds the adapter with those same streams
 * and the injected helpers, then observes eventItems to refill the list. Every scroll reports the
 * item count and last visible position to the view model. createTransitionExtras reads the
 * adapter's items, so it only works once setupBinding has assigned myEventsAdapter.
 */
package com.obsavo.vitesse.ui.events.myevents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsavo.vitesse.databinding.MyEventsBinding2
import com.obsavo.vitesse.databinding.MyEventItemBinding
import com.obsavo.vitesse.ui.account.MainActivity
import com.obsavo.vitesse.ui.events.EventsFragmentDirections
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.AppExtensionsKt.launchActivity
import com.obsavo.vitesse.utils.AppExtensionsKt.navigateSafeWithDirections
import com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel
import com.vitesserunning.R
import javax.inject.Inject

class MyEventsFragment : BaseHiltFragment<MyEventsBinding2>() {
    private val viewModel: MyEventsViewModel by viewModels()
    private lateinit var myEventsAdapter: MyEventsAdapter

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var leaderboardRepository: EventLeaderboardSelection

    @Inject
    lateinit var resourceManager: ResourceProvider

    // Shared element transitions from the list item of the opened event
    private fun createTransitionExtras(eventId: String): FragmentNavigator.Extras {
        val navigatorBuilder = FragmentNavigator.Extras.Builder()
        val binding = binding
        binding?.eventsList?.layoutManager?.run {
            val index = myEventsAdapter.items.indexOfFirst {
                it is EventListItem.MyEventModel && it.id == eventId
            }

            val view = findViewByPosition(index)
            if (view != null) {
                DataBindingUtil.getBinding<MyEventItemBinding>(view)?.run {
                    navigatorBuilder.addSharedElement(
                            titleText, "${eventId}eventTitle")
                    navigatorBuilder.addSharedElement(
                            coverImage, "${eventId}eventImage")
                    navigatorBuilder.addSharedElement(
                            dateText, "${eventId}eventDate")
                    navigatorBuilder.addSharedElement(
                            priceText, "${eventId}eventLocation")
                    // The same root view is registered under two transition names, eventRoot and
                    // eventConstraint.
                    navigatorBuilder.addSharedElement(root, "${eventId}eventRoot")
                    navigatorBuilder.addSharedElement(
                            root, "${eventId}eventConstraint")
                    navigatorBuilder.addSharedElement(
                            actionButton, "${eventId}eventStartButton")
                }
            }
        }
        return navigatorBuilder.build()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MyEventsBinding2 {
        return MyEventsBinding2.inflate(
                LayoutInflater.from(inflater.context), container, false)
    }

    override fun setupBinding(binding: MyEventsBinding2, savedInstanceState: Bundle?) {
        val loadingMore = viewModel.loadingMore
        val messages = viewModel.messages
        val viewResultEvent = viewModel.actionEvents
        val navigationEvents = viewModel.navigationEvents
        val leaveEventEvent = viewModel.showEvents

        // myEventsAdapter is lateinit and assigned only here; any observer or listener below that
        // touches it relies on this running first.
        myEventsAdapter = MyEventsAdapter(viewLifecycleOwner, loadingMore, messages,
                viewResultEvent, navigationEvents, leaveEventEvent, leaderboardRepository, eventSender, resourceManager)

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.apply {
            setViewModel(this@MyEventsFragment.viewModel)
            eventsList.layoutManager = linearLayoutManager
            eventsList.adapter = myEventsAdapter
        }

        // Each emission replaces the adapter's whole item list.
        viewModel.eventItems.observe(viewLifecycleOwner, Observer<List<EventListItem>> { list ->
            myEventsAdapter.items = list
        })

        // The emitted value is used as the workout id, and the destination is told the request
        // came from "Events".
        viewModel.messages.observe(viewLifecycleOwner, Observer {
            findNavController()
                    .navigate(R.id.action_global_workoutDetailFragment, bundleOf(
                            "workoutId" to it,
                            "source" to "Events"
                    ))
        })

        // The emission is destructured into four parts; preferredCategory is the first category
        // whose type equals the participant's, e.g. categories of types A and B with participant
        // category B preselects the B entry, while no match gives null and no preselection.
        viewModel.actionEvents.observe(viewLifecycleOwner, Observer { (eventId, eventCategories, participantCategory, isTeamEvent) ->
            val preferredCategory = eventCategories.firstOrNull { it.type == participantCategory }

            // The category list is converted to an array for the navigation argument, and no
            // NavOptions are passed.
            navigateSafeWithDirections(this, R.id.eventsFragment,
                    EventsFragmentDirections.toEventLeaderboard(
                            eventId = eventId,
                            eventCategories = eventCategories.toTypedArray(),
                            participantCategory = preferredCategory,
                            isTeamEvent = isTeamEvent), null as NavOptions?)
        })

        // Transition extras are built from the emitted model's uniqueId, so the shared elements
        // come from that event's row when it is visible.
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer { model ->
            navigateSafeWithDirections(this, R.id.eventsFragment, EventsFragmentDirections.toEventDetails(
                    runningEvent = model.eventLoadedValues,
                    uniqueId = model.uniqueId,
                    suggestedRunId = model.suggestedRunId),
                    createTransitionExtras(model.uniqueId))
        })

        // The emitted value is ignored; any emission launches MainActivity.
        viewModel.showEvents.observe(viewLifecycleOwner, Observer {
            launchActivity(this, MainActivity::class.java)
        })

        binding.eventsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with 20 items and row 18 the last visible, the view model receives
                // (20, 18) on every scroll step, including small ones.
                val totalCount = linearLayoutManager.itemCount
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()

                viewModel.onScrolled(totalCount, lastVisibleItemPosition)
            }
        })

        // The empty state view gets the view lifecycle owner and a fixed model of icon, title and
        // description strings.
        binding.emptyState.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(EmptyStateModel(R.drawable.ic_empty_state_my_events,
                    resources.getString(R.string.history_empty_state_title),
                    resources.getString(R.string.events_empty_state_description)))
        }
    }
}
