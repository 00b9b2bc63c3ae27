/*
 * One page of workout summaries with the page number and the total page count.
 */
package com.obsavo.vitesse.api.history.response

data class HistoryResponse(
    val data: List<WorkoutEssenceResponse>,
    val totalPages: Int,
    val page: Int
)
