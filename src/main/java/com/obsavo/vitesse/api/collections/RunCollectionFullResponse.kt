/*
 * Full contents of one run collection, fetched by id, holding just its list of runs.
 */
package com.obsavo.vitesse.api.collections

import com.obsavo.vitesse.api.tags.Run

data class RunCollectionFullResponse(
  val runs: List<Run>
)
