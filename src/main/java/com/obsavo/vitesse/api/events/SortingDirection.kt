/*
 * Names the two sort orders, ascending and descending, as plain enum constants.
 */
package com.obsavo.vitesse.api.events

enum class SortingDirection
{
	ASC,
	DESC
}
