/*
 * Turns EventsApi's calls into Flowables of VitesseResult for event lists, event details,
 * leaderboards, the user's events and purchases. Every method builds its API call, wraps it in
 * parseError and then withTokenCheck from BaseRepository, and observes the results on the Android
 * main thread. Query objects are flattened into plain arguments, fixed page sizes are supplied
 * here, and user-specific lookups read the current user id from UserPreferences.
 */
package com.obsavo.vitesse.data.events;

import com.obsavo.vitesse.api.events.EventPurchasesResponse;
import com.obsavo.vitesse.api.events.EventsApi;
import com.obsavo.vitesse.api.events.PagedResponse;
import com.obsavo.vitesse.api.events.RunningEventDetailsResponse;
import com.obsavo.vitesse.api.events.RunningEventForParticipantResponse;
import com.obsavo.vitesse.api.events.RunningEventParticipantStatsResponse;
import com.obsavo.vitesse.api.events.RunningEventResponse;
import com.obsavo.vitesse.api.events.RunningEventTeamStatsDistributionResponse;
import com.obsavo.vitesse.api.events.SortingDirection;
import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.data.BaseRepository;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.joda.time.DateTime;

public final class EventsRepository extends BaseRepository {

  private final EventsApi eventsApi;
  /**
   * Read only for the user id in the purchase and personal leaderboard lookups.
   */
  private final UserPreferences userSharedPreferences;

  public EventsRepository(EventsApi eventsApi,
      UserPreferences userSharedPreferences,
      ResponseMapper responseHandler,
      SessionExpiryNavigator authenticationChecker) {
    // The mapper and navigator go to BaseRepository, which supplies the parseError and
    // withTokenCheck wrappers.
    super(responseHandler, authenticationChecker);
    this.eventsApi = eventsApi;
    this.userSharedPreferences = userSharedPreferences;
  }

  // When bit 0 of defaultsMask is set, queries the events ending from now on.
  public static Flowable<VitesseResult<PagedResponse<RunningEventResponse>>> fetchEventsWithDefaults(
          EventsRepository repository,
          EventsQueryParams eventsQueryParams,
          int defaultsMask,
          Object marker) {
    // The replacement params are built with mask 507, which nulls every argument except
    // endDateGreaterThan, so the query keeps only DateTime.now(), taken at call time. When bit 0
    // is clear, the given params, possibly null, pass to fetchEvents unchanged.
    return repository.fetchEvents((defaultsMask & 1) != 0
            ? new EventsQueryParams(null, null, DateTime.now(), null, null, null, null, null, null, 507, null)
            : eventsQueryParams);
  }

  public Flowable<VitesseResult<PagedResponse<RunningEventParticipantStatsResponse>>> getLeaderboard(
          String eventId,
          int page) {
    // Leaderboard pages are requested 30 entries at a time, and page is forwarded as given.
    return withTokenCheck(
        parseError(eventsApi.getLeaderboard(eventId, 30, page)))
            .observeOn(AndroidSchedulers.mainThread());
  }

  public Flowable<VitesseResult<PagedResponse<RunningEventParticipantStatsResponse>>> getLeaderboardForParticipant(
          String eventId,
          int page,
          Integer participantId) {
    // Uses the same page size of 30 as getLeaderboard with participantId added, and a null
    // participantId is forwarded as is.
    return withTokenCheck(
        parseError(eventsApi.getLeaderboard(eventId, 30, page, participantId)))
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Flowable<VitesseResult<RunningEventTeamStatsDistributionResponse>> getTeamLeaderboardResults(
          String teamId,
          String eventId,
          int page) {
    // The team id goes before the event id in this API call, and the page size is again 30.
    return withTokenCheck(
            parseError(eventsApi.getLeaderboardTeamParticipantsResults(
                    teamId,
                    eventId,
                    30,
                    page)))
            .observeOn(AndroidSchedulers.mainThread());
  }

  public Flowable<VitesseResult<RunningEventDetailsResponse>> getRunningEventDetails(String id) {
    return withTokenCheck(parseError(eventsApi.getRunningEventDetails(id)))
            .observeOn(AndroidSchedulers.mainThread());
  }

  public Flowable<VitesseResult<PagedResponse<RunningEventResponse>>> fetchEvents(
          EventsQueryParams eventsQueryParams) {

    // A null query object yields nine null arguments. A null date inside a query stays null
    // instead of reaching getMillis, and set dates are sent as milliseconds since the epoch.
    return withTokenCheck(parseError(eventsApi.getRunningEventsAndChallenges(
            eventsQueryParams != null ? eventsQueryParams.getName() : null,
            eventsQueryParams != null && eventsQueryParams.getStartDate() != null
                    ?
                    eventsQueryParams.getStartDate().getMillis()
                    : null,
            eventsQueryParams != null && eventsQueryParams.getEndDateGreaterThan() != null
                    ?
                    eventsQueryParams.getEndDateGreaterThan().getMillis()
                    : null,
            eventsQueryParams != null
                    ?
                    eventsQueryParams.getCountry()
                    : null,
            eventsQueryParams != null ? eventsQueryParams.getDistanceType() : null,
            eventsQueryParams != null ? eventsQueryParams.getMinDistance() : null,
            eventsQueryParams != null ? eventsQueryParams.getMaxDistance() : null,
            eventsQueryParams != null ? eventsQueryParams.getPerPage() : null,
            eventsQueryParams != null ? eventsQueryParams.getPage() : null
    )))
            .observeOn(AndroidSchedulers.mainThread());
  }

  public Flowable<VitesseResult<PagedResponse<RunningEventForParticipantResponse>>> getUserEvents(
          int page,
          SortingDirection direction,
          boolean activeEvents) {
    // User events use a page size of 20, unlike the leaderboards' 30. direction and activeEvents
    // are forwarded unchanged.
    return withTokenCheck(parseError(eventsApi.getUserEventsAndChallenges(
            20,
            page,
            direction,
            activeEvents)))
            .observeOn(AndroidSchedulers.mainThread());
  }

  public Flowable<VitesseResult<EventPurchasesResponse>> getUserPurchases(String eventId) {
    // The user id is read when this method runs, not when the Flowable is subscribed, so a later
    // change of stored user does not alter a stream already built.
    return withTokenCheck(parseError(eventsApi.getUserPurchasesForEvent(
            eventId,
            userSharedPreferences.getUserId())))
            .observeOn(AndroidSchedulers.mainThread());

  }

  public Flowable<VitesseResult<RunningEventParticipantStatsResponse>> getUserLeaderboardResults(
          String eventId, Integer participantId) {
    // Pairs the stored user id with the given participantId to fetch this user's leaderboard entry
    // for the event.
    return withTokenCheck(parseError(eventsApi.getUserResultsInLeaderboardForEvent(
            eventId,
            userSharedPreferences.getUserId(),
            participantId)))
            .observeOn(AndroidSchedulers.mainThread());
  }
}
