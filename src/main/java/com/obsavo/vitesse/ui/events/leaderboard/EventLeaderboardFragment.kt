/*
 * Shows an event's leaderboard: a category list and a paged ranking of users or teams, plus an
 * empty-state panel and alert dialogs. onCreate picks the team or user view model from the
 * navigation arguments and sets the starting category before any view exists. setupBinding then
 * connects both adapters to that view model's LiveData, reports scroll positions for paging and
 * the empty state, and turns view-model events into navigation and dialogs.
 */
package com.obsavo.vitesse.ui.events.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsavo.vitesse.api.events.RunCategory
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.FragmentEventLeaderboardBinding
import com.obsavo.vitesse.ui.events.myevents.EmptyStateModel
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.ResourceProvider
import androidx.navigation.NavOptions
import com.obsavo.vitesse.utils.AppExtensionsKt.navigateSafeWithDirections
import com.obsavo.vitesse.viewmodel.events.leaderboard.EventLeaderboardViewModel
import com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamsLeaderboardViewModel
import com.obsavo.vitesse.viewmodel.events.leaderboard.EventUsersLeaderboardViewModel
import com.vitesserunning.R
import javax.inject.Inject

class EventLeaderboardFragment :
    HiltEventLeaderboardFragment<FragmentEventLeaderboardBinding>() {

    @Inject lateinit var companyTheme: CompanyTheme

    @Inject lateinit var resourceManager: ResourceProvider

    /**
     * Assigned in onCreate, so setupBinding and the other members that read it depend on onCreate
     * running first; otherwise the lateinit access throws.
     */
    lateinit var viewModel: EventLeaderboardViewModel

    private val navArgs by navArgs<EventLeaderboardFragmentArgs>()
    private val usersViewModel by viewModels<EventUsersLeaderboardViewModel>()
    private val teamsViewModel by viewModels<EventTeamsLeaderboardViewModel>()

    private lateinit var resultsAdapter: EventParticipantsAdapter
    private lateinit var categoryAdapter: EventLeaderboardCategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both delegates are lazy and the if evaluates only one branch, so only the chosen view
        // model is created; for example, isTeamEvent true leaves usersViewModel untouched.
        viewModel = if (navArgs.isTeamEvent) teamsViewModel else usersViewModel

        selectDefaultCategory()
    }

    // Preselects the given or the first category; otherwise loads the leaderboard without a category.
    private fun selectDefaultCategory() {
        // && binds tighter than ||, so a given participant category always wins; otherwise the
        // first event category is used unless it is a challenge. For example, with no participant
        // category and categories [CHALLENGE, …], control goes to the else branch.
        if (navArgs.participantCategory != null ||
            navArgs.eventCategories.isNotEmpty() &&
            navArgs.eventCategories.first().type != RunCategory.CHALLENGE
        ) {
            // categoryAdapter later receives this same LiveData, so the category list reflects the
            // preselected category.
            viewModel.categorySelection.value =
                navArgs.participantCategory ?: navArgs.eventCategories.first()
        } else {
            // This is the only place in this class that requests a leaderboard directly, and it
            // passes no category id.
            viewModel.fetchLeaderboard(categoryId = null)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEventLeaderboardBinding =
        FragmentEventLeaderboardBinding.inflate(
            LayoutInflater.from(container?.context), container,
            false
        )

    override fun setupBinding(binding: FragmentEventLeaderboardBinding, savedInstanceState: Bundle?) {
        // The view model is registered on the fragment's own lifecycle rather than
        // viewLifecycleOwner.
        lifecycle.addObserver(viewModel)
        binding.setViewModel(viewModel)
        binding.footerInclude.container.setCompanyTheme(companyTheme)

        categoryAdapter = EventLeaderboardCategoryAdapter(
            viewLifecycleOwner,
            resourceManager,
            viewModel.categorySelection
        )
        categoryAdapter.setCategories(navArgs.eventCategories.toList())

        // The participantClicks passed here is the same stream that the navigation observer below
        // handles.
        resultsAdapter = EventParticipantsAdapter(
            viewLifecycleOwner,
            viewModel.refreshing,
            viewModel.selectedPosition,
            viewModel.isTeamEvent,
            viewModel.participantClicks,
            companyTheme
        )

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.leaderboardList.adapter = categoryAdapter

        binding.rankingList.apply {
            adapter = resultsAdapter
            setLayoutManager(layoutManager)
            // Every scroll reports the total count and last visible index for paging, and the
            // first and last visible indexes for the empty state; with no items, both visible
            // indexes are RecyclerView.NO_POSITION (-1).
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()
                    val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()

                    viewModel.onScrolled(totalItemCount, lastVisibleItemIndex)
                    viewModel.updateEmptyState(firstVisibleItemIndex, lastVisibleItemIndex)
                }
            })
        }

        // New results do not necessarily cause a scroll, so the empty state is recomputed here as
        // well as in the scroll listener.
        viewModel.participantsLiveData.observe(viewLifecycleOwner, { results ->
            resultsAdapter.setResults(results)

            val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()

            viewModel.updateEmptyState(firstVisibleItemIndex, lastVisibleItemIndex)
        })

        viewModel.navigationEvents.observe(viewLifecycleOwner, { findNavController().navigateUp() })

        viewModel.alertEvents.observe(viewLifecycleOwner, {
            DialogFactory.build(requireContext(), it, companyTheme).show()
        })

        // Navigates from this destination using directions built from the event id and the clicked
        // participant's id, with no NavOptions.
        viewModel.participantClicks.observe(
            viewLifecycleOwner,
            { participant ->
                navigateSafeWithDirections(
                    this,
                    R.id.eventLeaderboardFragment,
                    EventLeaderboardFragmentDirections.Companion.create(
                        navArgs.eventId,
                        participant.id
                    ),
                    null as NavOptions?
                )
            }
        )

        binding.summaryInclude.setLifecycleOwner(viewLifecycleOwner)
        // A fixed emoji, title and subtitle for the empty-state panel, which is bound to the view
        // lifecycle on the line above.
        binding.summaryInclude.setViewModel(
            EmptyStateModel(
                R.drawable.crying_face_emoji,
                resourceManager.getString(R.string.event_leaderboard_empty_state_title_label),
                resourceManager.getString(R.string.event_leaderboard_empty_state_subtitle_label)
            )
        )
    }
}
