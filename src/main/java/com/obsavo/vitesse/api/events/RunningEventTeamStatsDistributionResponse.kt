/*
 * Pairs a team's identity and total with one page of its members' participant stats.
 */
package com.obsavo.vitesse.api.events

data class RunningEventTeamStatsDistributionResponse(
        val teamId: String,
        val teamName: String,
        val teamTotal: Double,
        val teamMemberStats: PagedResponse<RunningEventParticipantStatsResponse>
)
