/*
 * Configures the shared event leaderboard ViewModel for teams by passing its dependencies through
 * to EventLeaderboardViewModel and supplying the event id and team-specific texts. The id is read
 * from saved state under "eventId". The title, heading and subheading all come from string
 * resources.
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.obsavo.vitesse.data.events.EventsRepository
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.viewmodel.ticket.RunningResultsMapper
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable

class EventTeamsLeaderboardViewModel(
    eventsRepository: EventsRepository,
    converter: RunningResultsMapper,
    private val resourceManager: ResourceProvider,
    compositeDisposable: CompositeDisposable,
    private val savedStateHandle: SavedStateHandle
) : EventLeaderboardViewModel(eventsRepository, converter, resourceManager, compositeDisposable, savedStateHandle) {
    /**
     * Looked up in saved state on every access rather than cached.
     */
    override val eventId: String?
        get() = savedStateHandle["eventId"]

    /**
     * Each read builds a new LiveData that already holds the resource string, so different reads
     * return different instances.
     */
    override val title: LiveData<String>
        get() = MutableLiveData(resourceManager.getString(R.string.event_leaderboard_total_distance))
    override val heading: String
        get() = resourceManager.getString(R.string.events_leaderboard_teams_toolbar)
    override val subheading: String
        get() = resourceManager.getString(R.string.event_leaderboard_teams_label)
}
