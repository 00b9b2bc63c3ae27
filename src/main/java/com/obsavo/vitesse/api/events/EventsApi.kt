/*
 * Retrofit interface for running events: searching events, listing events through the user
 * endpoint, and fetching details, leaderboards and purchases. Listing and leaderboard calls return
 * this package's PagedResponse, driven by perPage and page parameters. Every call yields an RxJava
 * Flowable of the raw Retrofit Response, so callers inspect the HTTP status and error body
 * themselves. Retrofit leaves a @Query parameter out of the URL when its value is null, so the
 * nullable filters are optional.
 */
package com.obsavo.vitesse.api.events

import io.reactivex.Flowable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EventsApi {

  /**
   * Searches events; the endDate argument is sent as endDateGreaterThan, and a null date, distance
   * or paging value drops that filter from the query.
   */
  @GET("events")
  fun getRunningEvents(
    @Query("name") name: String,
    @Query("startDate") startDate: Long?,
    @Query("endDateGreaterThan") endDate: Long?,
    @Query("country") country: String,
    @Query("distanceType") distanceType: RunCategory,
    @Query("minDistance") minDistance: Int?,
    @Query("maxDistance") maxDistance: Int?,
    @Query("perPage") perPage: Int?,
    @Query("page") page: Int?
  ): Flowable<Response<PagedResponse<RunningEventResponse>>>

  /**
   * Same parameters and result type as getRunningEvents, but sent to the events/v2 path.
   */
  @GET("events/v2")
  fun getRunningEventsAndChallenges(
    @Query("name") name: String,
    @Query("startDate") startDate: Long?,
    @Query("endDateGreaterThan") endDate: Long?,
    @Query("country") country: String,
    @Query("distanceType") distanceType: RunCategory,
    @Query("minDistance") minDistance: Int?,
    @Query("maxDistance") maxDistance: Int?,
    @Query("perPage") perPage: Int?,
    @Query("page") page: Int?
  ): Flowable<Response<PagedResponse<RunningEventResponse>>>

  /**
   * Pages the events/v2/user listing, ordered by end time in the given direction and filtered by
   * isPassed; every parameter here is required.
   */
  @GET("events/v2/user")
  fun getUserEventsAndChallenges(
    @Query("perPage") perPage: Int,
    @Query("page") page: Int,
    @Query("sortEndTimeDirection") sortEndTimeDirection: SortingDirection,
    @Query("isPassed") isPassed: Boolean,
  ): Flowable<Response<PagedResponse<RunningEventForParticipantResponse>>>

  @GET("events/{id}")
  fun getRunningEventDetails(
    @Path("id") id: String
  ): Flowable<Response<RunningEventDetailsResponse>>

  /**
   * Leaderboard without a distance filter; it overloads the later getLeaderboard, which adds one,
   * and both hit the same path.
   */
  @GET("events/{event-id}/leaderboard")
  fun getLeaderboard(
    @Path("event-id") eventId: String,
    @Query("perPage") perPage: Int,
    @Query("page") page: Int
  ): Flowable<Response<PagedResponse<RunningEventParticipantStatsResponse>>>

  /**
   * Retrofit fills {team-id} and {event-id} by name, so callers must pass the team id first, as in
   * this signature, not in URL order.
   */
  @GET("events/{event-id}/leaderboard/team/{team-id}")
  fun getLeaderboardTeamParticipantsResults(
    @Path("team-id") teamId: String,
    @Path("event-id") eventId: String,
    @Query("perPage") perPage: Int,
    @Query("page") page: Int
  ): Flowable<Response<RunningEventTeamStatsDistributionResponse>>

  @GET("events/{event-id}/leaderboard")
  fun getLeaderboard(
    @Path("event-id") eventId: String,
    @Query("perPage") perPage: Int,
    @Query("page") page: Int,
    @Query("distance") distance: Int?
  ): Flowable<Response<PagedResponse<RunningEventParticipantStatsResponse>>>

  @GET("events/{event-id}/purchases/{user-id}")
  fun getUserPurchasesForEvent(
    @Path("event-id") eventId: String,
    @Path("user-id") userId: String
  ): Flowable<Response<EventPurchasesResponse>>

  /**
   * Fetches one user's leaderboard entry; a null distance leaves that parameter out of the
   * request.
   */
  @GET("events/{event-id}/leaderboard/{user-id}")
  fun getUserResultsInLeaderboardForEvent(
    @Path("event-id") eventId: String,
    @Path("user-id") userId: String,
    @Query("distance") distance: Int?
  ): Flowable<Response<RunningEventParticipantStatsResponse>>

}
