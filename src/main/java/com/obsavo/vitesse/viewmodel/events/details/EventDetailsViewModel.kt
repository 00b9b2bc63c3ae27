/*
 * Holds the screen state for one running event's details. loadEvent stores the passed model, then
 * fetches the user's purchases and, only if that succeeds, the event details, filling purchases,
 * eventDetails and a possibly shortened description. Most public LiveData values are derived with
 * map or combineLiveData from runEvent, eventDetails, purchases, selectedDistance and
 * descriptionExpanded, so they stay empty until that data arrives. User actions such as image
 * taps, the leaderboard, the action button and registration read these stored values and answer
 * through SingleEventLiveData fields and analytics events, with every Rx subscription added to the
 * injected CompositeDisposable.
 */
package com.obsavo.vitesse.viewmodel.events.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.events.ActivityType
import com.obsavo.vitesse.api.events.EventPurchasesResponse
import com.obsavo.vitesse.api.events.RunCategory
import com.obsavo.vitesse.api.events.RunningEventDetailsResponse
import com.obsavo.vitesse.api.stripe.RunningEventParticipantIntentBody
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.events.EventsRepository
import com.obsavo.vitesse.data.payment.PaymentRepository
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.ui.events.details.EventCategoryModel
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ApiEphemeralKeyProvider
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.AppExtensionsKt.combineLiveData
import com.obsavo.vitesse.utils.AppExtensionsKt.getErrorDescription
import com.obsavo.vitesse.viewmodel.events.allevents.EventItem
import com.obsavo.vitesse.viewmodel.events.allevents.RunEventModel
import com.obsavo.vitesse.viewmodel.events.myevents.EventLeaderboardProperties
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider
import com.vitesserunning.R
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.text.NumberFormat
import org.joda.time.DateTime

class EventDetailsViewModel(
        private val resourceManager: ResourceProvider,
        private val eventsRepository: EventsRepository,
        private val leaderboardRepository: EventLeaderboardSelection,
        private val compositeDisposable: CompositeDisposable,
        private val paymentRepository: PaymentRepository,
        private val keyProvider: ApiEphemeralKeyProvider,
        private val eventSender: AnalyticsTracker,
        private val userSharedPreferences: UserPreferences,
        private val companyTheme: CompanyTheme
) : ViewModel(), ThemeProvider {

    val eventDetails: MutableLiveData<RunningEventDetailsResponse> = MutableLiveData()
    /**
     * Set from outside the class; while it is null, isActionEnabled stays false and
     * onActionClicked does nothing.
     */
    val selectedAction: MutableLiveData<String> = MutableLiveData()
    val processing: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set from outside the class; it drives isDistancePurchased and exactDistanceLabel.
     */
    val selectedDistance: MutableLiveData<EventCategoryModel> = MutableLiveData()
    val description: MutableLiveData<String> = MutableLiveData()

    val closeEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    val errorEvent: SingleEventLiveData<AlertDialogValues> = SingleEventLiveData()
    /**
     * registerForEvent reads the current value's id as the distance id and skips registration
     * while this has no value.
     */
    val participantInfo: SingleEventLiveData<TicketModel> = SingleEventLiveData()
    val routeImages: SingleEventLiveData<List<String>> = SingleEventLiveData()
    val myEventDetails: SingleEventLiveData<EventLeaderboardProperties> = SingleEventLiveData()
    val actionEvent: SingleEventLiveData<String> = SingleEventLiveData()
    val challengesEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    val detailsEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    val alertEvent: SingleEventLiveData<AlertDialogValues> = SingleEventLiveData()

    // Derived data

    private val runEvent = MutableLiveData<RunEventModel>()

    private val purchases: MutableLiveData<EventPurchasesResponse> = MutableLiveData()
    /**
     * True once a purchases response arrives with at least one purchased ticket id; it feeds
     * isVisible.
     */
    private val hasPurchasedTickets: LiveData<Boolean> = purchases.map { it.purchasedTicketsIds.isNotEmpty() }

    /**
     * True when any purchased ticket id equals the id of a ticket in the selected distance, e.g.
     * purchased [a] with tickets [a, b] gives true, with tickets [c] gives false.
     */
    val isDistancePurchased: LiveData<Boolean> = combineLiveData(selectedDistance, purchases) { selectedDistance, purchases ->
        return@combineLiveData purchases.purchasedTicketsIds.any { ticket ->
            selectedDistance.tickets.any { ticket.id == it.id }
        }
    }
    val exactDistanceLabel: LiveData<String> = selectedDistance.map {
        // Uses the device locale's number format, so grouping and decimal separators follow the
        // user's settings.
        val formattedValue = NumberFormat.getNumberInstance().format(it.distance)
        resourceManager.formatString(R.string.event_details_exact_distance_label, formattedValue)
    }

    val eventName: LiveData<String> = runEvent.map { it.name }
    val eventLocation: LiveData<String?> = runEvent.map { it.location }
    /**
     * The third EventItem argument is true for every activity type except RACE.
     */
    val eventType: LiveData<EventItem> = runEvent.map { EventItem(it.runCategories, it.isVirtual, it.activityType != ActivityType.RACE) }
    val eventStartLabel: LiveData<String> = runEvent.map { it.image }
    val eventSubtitle: LiveData<String> = runEvent.map { it.date }

    private val descriptionExpanded: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Switches between the hide text and the read-more text as toggleDescription flips
     * descriptionExpanded.
     */
    val readMoreLabel: LiveData<String> = descriptionExpanded.map {
        if (it) {
            resourceManager.getString(R.string.summary_splits_hide_label)
        } else {
            resourceManager.getString(R.string.event_details_read_more_button)
        }
    }
    val firstImage: LiveData<String?> = eventDetails.map {
        it.images.firstOrNull()?.highDpiImageUrl
    }
    val sponsorImageUrls: LiveData<List<String>> = eventDetails.map {
        it.sponsorImages.map { image -> image.highDpiImageUrl }
    }
    val firstRouteImage: LiveData<String?> = eventDetails.map {
        it.routeImages.firstOrNull()?.highDpiImageUrl
    }
    /**
     * Each distance becomes a category: a null type falls back to CHALLENGE and a null distance to
     * 0. Each price option becomes a TicketModel whose availability flag is validUntil compared
     * with the time of mapping, so it is only recomputed when eventDetails changes.
     */
    val distanceOptions: LiveData<List<EventCategoryModel>> = eventDetails.map { details ->
        details.distances.map {
            val type = it.type ?: RunCategory.CHALLENGE
            val ticketsData = it.priceOptionDetails.map { priceDetailsResponse ->
                TicketModel(type, priceDetailsResponse.name, priceDetailsResponse.price, priceDetailsResponse.description,
                        priceDetailsResponse.id, priceDetailsResponse.currency,
                        priceDetailsResponse.validUntil > DateTime.now(), details.isPrivate)
            }
            EventCategoryModel(type, it.distance ?: 0, ticketsData)
        }
    }

    /**
     * The 120 matches the cut-off in loadEvent, where descriptions of 120 or more characters are
     * shortened to 100.
     */
    val isDescriptionLong: LiveData<Boolean> = eventDetails.map {
        it.description.length > 120
    }
    val hasSponsorImages: LiveData<Boolean> = eventDetails.map {
        it.sponsorImages.isNotEmpty()
    }
    val hasRouteImages: LiveData<Boolean> = eventDetails.map {
        it.routeImages.isNotEmpty()
    }
    val isEventSubtype: LiveData<Boolean> = eventType.map { it.isChallenge() }
    /**
     * Enabled only when an action is selected, the current time lies between startDate and
     * endDate, and the event type is not a challenge.
     */
    val isActionEnabled: LiveData<Boolean> = combineLiveData(eventDetails, selectedAction, eventType) { eventDetails, actionResponse, eventType ->
        actionResponse != null && eventDetails.startDate.isBeforeNow && eventDetails.endDate.isAfterNow && !eventType.isChallenge()
    }
    /**
     * The label ignores the event type's value; mapping from eventType only delays it until
     * runEvent is set.
     */
    val startRaceLabel: LiveData<String> = eventType.map { resourceManager.getString(R.string.events_details_start_race_btn_text) }
    val detailsTitle: LiveData<String> = eventType.map {
        if (it.isChallenge()) {
            resourceManager.getString(R.string.events_details)
        } else {
            resourceManager.getString(R.string.events_details_schedule)
        }
    }
    /**
     * Visible once the event has started; a private event also needs at least one purchased
     * ticket, e.g. private, started and no purchases gives false.
     */
    val isVisible: LiveData<Boolean> = combineLiveData(eventDetails, hasPurchasedTickets) { details, purchased ->
        details.startDate.isBeforeNow && (!details.isPrivate || details.isPrivate && purchased)
    }

    /**
     * Implements ThemeProvider by handing back the injected company theme unchanged.
     */
    override fun getTheme(): CompanyTheme = companyTheme

    // Methods

    fun notifyClose() {
        closeEvent.clear()
    }

    /**
     * The gallery is only posted when the event has images, but the analytics event is sent either
     * way.
     */
    fun loadImages() {
        eventDetails.value?.let {
            if (it.images.isNotEmpty()) {
                routeImages.value = it.images.map { image -> image.highDpiImageUrl }
            }
        }
        eventSender.sendEvent("EventImageOpened", null)
    }

    fun loadRouteImages() {
        // Unlike loadImages, this posts even an empty list, or null when details are not loaded.
        routeImages.value = eventDetails.value?.routeImages?.map { it.highDpiImageUrl }
        eventSender.sendEvent("EventRouteImageOpened", null)
    }

    fun toggleDescription() {
        // A null expanded state counts as collapsed, so the first toggle shows the full text.
        if (descriptionExpanded.value == true) {
            shortenDescription()
        } else {
            showFullDescription()
        }
    }

    fun onLeaderboardClicked() {
        // Both values stay null until loadEvent has delivered details.
        val eventId: String? = eventDetails.value?.eventId
        val isTeamEvent = eventDetails.value?.isTeamEvent
        val categories = buildLeaderboardCategories()
        if (eventId != null && categories != null) {
            // Nothing is posted when isTeamEvent is null, even with an id and categories; the
            // analytics event below is sent regardless.
            myEventDetails.value = isTeamEvent?.let { EventLeaderboardProperties(eventId, categories, findSelectedCategory(), it) }
        }
        val events = hashMapOf("Source" to "EventDetails")
        eventSender.sendEvent("Leaderboard", events)
    }

    /**
     * Registration needs non-empty first name, last name and email, a birth date, loaded details
     * and a selected ticket; if any is missing it returns silently, with no request and no alert.
     * Gender is passed through as stored, and the customer id comes from the key provider.
     */
    fun registerForEvent() {
        val firstName = userSharedPreferences.firstName
        val lastName = userSharedPreferences.lastName
        val birthDate = userSharedPreferences.birthDate
        val gender = userSharedPreferences.gender
        val eventId = eventDetails.value?.eventId
        val distanceId = participantInfo.value?.id
        val email = userSharedPreferences.email
        if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() && birthDate != null && !email.isNullOrEmpty() && eventId != null && distanceId != null) {
            // The request's progress is bound to processing, and each emitted result passes
            // through both doOnNext blocks, so success and error are handled independently.
            paymentRepository
                    .createPaymentIntent(RunningEventParticipantIntentBody(eventId, distanceId, firstName, lastName, gender, birthDate.toLocalDate(), email,
                            null, null, null, null, keyProvider.customerId))
                    .bindLoading(processing)
                    .doOnNext {
                        // On success the alert's positive button triggers detailsEvent.
                        if (it.status == VitesseResult.Status.SUCCESS) {
                            val alertDialogValues = AlertDialogValues.Builder().apply {
                                setTitle(resourceManager.getString(R.string.event_registration_purchase_success_alert_title))
                                setBody(resourceManager.getString(R.string.events_successful_registration))
                                setPositiveMethod { detailsEvent.clear() }
                            }.build()
                            alertEvent.value = alertDialogValues
                        }

                    }
                    .doOnNext {
                        if (it.status == VitesseResult.Status.ERROR) {
                            val errorMessage = it.error
                            val alertTitle = resourceManager.getString(R.string.general_error_alert_heading)
                            // Falls back to the generic error text when the error carries no
                            // message; the raw message, possibly null, is also sent to analytics.
                            val description = errorMessage?.message ?: resourceManager.getString(R.string.general_error_alert_description)

                            alertEvent.value = AlertDialogValues(alertTitle, description)
                            eventSender.sendEvent("EventRegistrationFailed", hashMapOf("ErrorMessage" to errorMessage?.message))
                        }
                    }
                    .subscribe()
                    .addTo(compositeDisposable)
        }
    }

    /**
     * The literal action "challengesWorkoutId" routes to challengesEvent; any other action first
     * stores the leaderboard selection with source "EventDetails" and then posts the action
     * itself.
     */
    fun onActionClicked() {
        selectedAction.value?.let { action ->
            if (action == "challengesWorkoutId") {
                challengesEvent.clear()
            } else {
                eventDetails.value?.let { eventResponse ->
                    leaderboardRepository.set(eventResponse.eventId, buildLeaderboardCategories(), findSelectedCategory(),
                            eventResponse.name, "EventDetails", eventResponse.isTeamEvent)
                }
                actionEvent.value = action
            }
        }
    }

    override fun onCleared() {
        // Disposing before super.onCleared cancels pending requests so their callbacks stop
        // writing to this ViewModel's LiveData.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Purchases must succeed before details are requested, because findSelectedCategory and
     * isVisible rely on them; calling this again starts a new chain without cancelling the
     * previous one.
     */
    fun loadEvent(model: RunEventModel) {
        this.runEvent.value = model
        eventsRepository.getUserPurchases(model.id)
                .flatMap {
                    if (it.status == VitesseResult.Status.SUCCESS) {
                        // A successful result with null data leaves purchases unset, which keeps
                        // isVisible and isDistancePurchased from emitting.
                        it.data?.let { purchased -> purchases.value = purchased }
                        eventsRepository.getRunningEventDetails(model.id)
                    } else {
                        // Wrapping a failed purchases call as an error result lets the single
                        // ERROR branch below report failures from either request.
                        Flowable.just(VitesseResult.error(it.error))
                    }
                }
                .doOnNext {
                    if (it.status == VitesseResult.Status.SUCCESS) {
                        it.data?.let { details ->
                            eventDetails.value = details
                            // Example: a 150-character description is stored as its first 100
                            // characters, while a 119-character one is kept whole.
                            description.value = details.description.let { description ->
                                if (description.length < 120) {
                                    description
                                } else {
                                    description.substring(0, 100)
                                }
                            }
                        }
                    }
                }
                .doOnNext {
                    if (it.status == VitesseResult.Status.ERROR) {
                        errorEvent.value = AlertDialogValues(resourceManager.getString(R.string.general_error_alert_heading),
                                getErrorDescription(it.error, resourceManager))
                    }
                }
                .bindLoading(processing)
                .subscribe()
                .addTo(compositeDisposable)
    }

    /**
     * Collapsing reapplies the same 100-character cut used by loadEvent.
     */
    private fun shortenDescription() {
        description.value = eventDetails.value?.description?.substring(0, 100)
        descriptionExpanded.value = false
    }

    private fun showFullDescription() {
        description.value = eventDetails.value?.description
        descriptionExpanded.value = true
    }

    /**
     * distanceOptions is a mapped LiveData, so its value is only current while something observes
     * it; otherwise this returns null. Only each category's type and distance are carried over.
     */
    private fun buildLeaderboardCategories(): List<EventLeaderboardCategoryModel>? {
        return distanceOptions.value?.map { EventLeaderboardCategoryModel(it.type, it.distance) }
    }

    /**
     * Returns the type of the first distance that has a price option matching a purchased ticket
     * id, or null when details, purchases or a match are missing.
     */
    private fun findSelectedCategory(): RunCategory? {
        return eventDetails.value?.let { eventDetailsResponse ->
            eventDetailsResponse.distances?.find { event ->
                event.priceOptionDetails.any {
                    purchases.value?.purchasedTicketsIds?.any { purchased -> purchased.id == it.id } == true
                }
            }?.type
        }
    }
}
