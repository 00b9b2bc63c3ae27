/*
 * Loads running events once when the view model is created, and again each time loadEvents is
 * called, then turns each paged response into display models for the screen. The repository stream
 * drives loadingState through bindLoading, fills eventsLiveData on success and sets errorState on
 * failure. emptyState follows eventsLiveData. Every subscription goes into the shared
 * CompositeDisposable, which is cleared when the view model is cleared.
 */
package com.obsavo.vitesse.viewmodel.events.allevents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.events.ActivityType
import com.obsavo.vitesse.api.events.EventType
import com.obsavo.vitesse.api.events.PagedResponse
import com.obsavo.vitesse.api.events.RunningEventResponse
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.events.EventsRepository
import com.obsavo.vitesse.utils.DateFormatter
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import io.reactivex.disposables.CompositeDisposable

class AllEventsViewModel(
    private val eventsRepository: EventsRepository,
    private val dateFormat: DateFormatter,
    private val resourceManager: ResourceProvider,
    private val compositeDisposable: CompositeDisposable
) : ViewModel() {

    val runEvents = SingleEventLiveData<RunEventModel>()
    val eventsLiveData = MutableLiveData<List<RunEventModel>>()
    val loadingState = MutableLiveData(false)
    val errorState = MutableLiveData(false)
    /**
     * Recomputed on every eventsLiveData change, so it has no value until the first successful
     * load, and a success that keeps no events makes it true.
     */
    val emptyState: LiveData<Boolean> = Transformations.map(eventsLiveData) { it.isEmpty() }

    init {
        loadEvents()
    }

    /**
     * Clearing disposes pending fetches, so their callbacks stop writing to the LiveData once the
     * screen is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    private fun mapResponse(response: PagedResponse<RunningEventResponse>): List<RunEventModel> {
        return response.toRunEventModels(response)
    }


    /**
     * Events with an UNKNOWN activity type are dropped before mapping, so a page of three events
     * with one UNKNOWN gives two models, with the rest kept in order. Dates and locations are
     * formatted here, so each model holds text ready to show.
     */
    private fun PagedResponse<RunningEventResponse>.toRunEventModels(response: PagedResponse<RunningEventResponse>): List<RunEventModel> {
        return response.data.filter {
            it.activityType != ActivityType.UNKNOWN
        }.map {
            RunEventModel(
                id = it.eventId,
                runCategories = it.distances.map { distance -> distance.type },
                name = it.name,
                date = EventFormatter.formatDateRange(
                    it.startDate,
                    it.endDate,
                    dateFormat
                ),
                location = EventFormatter.formatLocation(it.location, resourceManager),
                image = it.logo.highDpiImageUrl,
                isVirtual = it.type.equals(EventType.VIRTUAL),
                activityType = it.activityType
            )
        }
    }

    fun loadEvents() {
        // Reset first, so that a retry after a failure hides the error before the new request
        // runs.
        errorState.value = false

        EventsRepository.fetchEventsWithDefaults(eventsRepository, null, 1, null)
            .bindLoading(loadingState)
            .doOnNext {
                if (it.status == VitesseResult.Status.SUCCESS) {
                    // A success with null data leaves the previous list in place.
                    it.data?.let { response -> eventsLiveData.value = mapResponse(response) }
                }
            }
            .doOnNext {
                if (it.status == VitesseResult.Status.ERROR) {
                    it.error
                    errorState.value = true
                }
            }.subscribe()
            .let(compositeDisposable::add)
    }
}
