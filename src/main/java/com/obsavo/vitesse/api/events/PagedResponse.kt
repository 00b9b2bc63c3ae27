/*
 * Page of results shaped like the collections package's PagedResponse, used by the paged calls in
 * EventsApi.
 */
package com.obsavo.vitesse.api.events

data class PagedResponse<T>(
  val data: List<T>,
  val totalPages: Int,
  val page: Int
)
