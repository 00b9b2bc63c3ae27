/*
 * Configures the shared event leaderboard ViewModel for individual users. It passes the
 * dependencies through, reads the event id from saved state under "eventId" and takes the heading
 * and subheading from string resources. It does not override title, so the title defined by
 * EventLeaderboardViewModel is used.
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard

import androidx.lifecycle.SavedStateHandle
import com.obsavo.vitesse.data.events.EventsRepository
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.viewmodel.ticket.RunningResultsMapper
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable

class EventUsersLeaderboardViewModel(
    eventsRepository: EventsRepository,
    converter: RunningResultsMapper,
    private val resourceManager: ResourceProvider,
    compositeDisposable: CompositeDisposable,
    private val savedStateHandle: SavedStateHandle
) : EventLeaderboardViewModel(eventsRepository, converter, resourceManager, compositeDisposable, savedStateHandle) {
    /**
     * Read from saved state on every access, so it reflects the handle's current value.
     */
    override val eventId: String?
        get() = savedStateHandle["eventId"]

    override val heading: String
        get() = resourceManager.getString(R.string.events_leaderboard_toobar)
    override val subheading: String
        get() = resourceManager.getString(R.string.event_leadersboard_name_label)
}
