/*
 * Shows a paged list of event participants with no category selection. setupBinding binds the view
 * model into the layout and the adapter, asks it to load more as the list scrolls, and passes each
 * participants update to the adapter. Close events pop the screen and alert events appear as
 * themed dialogs.
 */
package com.obsavo.vitesse.ui.events.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.databinding.FragmentEventTeamLeaderboardBinding
import com.obsavo.vitesse.ui.events.myevents.EmptyStateModel
import com.obsavo.vitesse.ui.view.DialogFactory
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamParticipantsLeaderboardViewModel
import com.vitesserunning.R
import javax.inject.Inject

class EventTeamParticipantsLeaderboardFragment :
    HiltEventTeamParticipantsLeaderboardFragment<FragmentEventTeamLeaderboardBinding>() {

    @Inject lateinit var companyTheme: CompanyTheme

    @Inject lateinit var resourceManager: ResourceProvider

    /**
     * There is a single view model and no navigation arguments are read; the view model is created
     * lazily on first access in setupBinding.
     */
    private val viewModel by viewModels<EventTeamParticipantsLeaderboardViewModel>()

    private lateinit var resultsAdapter: EventParticipantsAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEventTeamLeaderboardBinding =
        FragmentEventTeamLeaderboardBinding.inflate(
            LayoutInflater.from(container?.context), container,
            false
        )

    override fun setupBinding(
        binding: FragmentEventTeamLeaderboardBinding,
        savedInstanceState: Bundle?
    ) {
        lifecycle.addObserver(viewModel)
        binding.setViewModel(viewModel)

        // A LiveData holding null is passed for the selected position, and nothing in this class
        // updates it.
        resultsAdapter = EventParticipantsAdapter(
            viewLifecycleOwner,
            viewModel.nextPageLoading,
            MutableLiveData<Int>(null),
            viewModel.loading.value,
            viewModel.participantClicks,
            companyTheme
        )
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.participantsList.apply {
            adapter = resultsAdapter
            setLayoutManager(layoutManager)
            // Only the total count and last visible index are reported; no empty-state update runs
            // on scroll.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()

                    viewModel.loadMoreIfNeeded(totalItemCount, lastVisibleItemIndex)
                }
            })
        }

        // Each emission replaces the adapter's results, and unlike the leaderboard screen, no
        // empty-state recalculation follows.
        viewModel.participants.observe(viewLifecycleOwner, { resultsAdapter.setResults(it) })

        // Any close event, whatever its value, pops this screen off the back stack.
        viewModel.closeEvents.observe(viewLifecycleOwner, { findNavController().navigateUp() })

        viewModel.alertEvents.observe(viewLifecycleOwner, {
            DialogFactory.build(requireContext(), it, companyTheme).show()
        })

        // The emoji, title and subtitle match the leaderboard screen's empty state.
        binding.eventInclude.setLifecycleOwner(viewLifecycleOwner)
        binding.eventInclude.setViewModel(
            EmptyStateModel(
                R.drawable.crying_face_emoji,
                resourceManager.getString(R.string.event_leaderboard_empty_state_title_label),
                resourceManager.getString(R.string.event_leaderboard_empty_state_subtitle_label)
            )
        )
    }
}
