/*
 * Holds the list of runs that the runs endpoint returns in its data field.
 */
package com.obsavo.vitesse.api.tags

data class RunsData(val data: List<Run>)
