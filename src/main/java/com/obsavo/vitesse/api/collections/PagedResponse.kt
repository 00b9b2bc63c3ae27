/*
 * One page of results: the page's items, its page number and the total page count.
 */
package com.obsavo.vitesse.api.collections

data class PagedResponse<T>(
  val data: List<T>,
  val totalPages: Int,
  val page: Int
)
