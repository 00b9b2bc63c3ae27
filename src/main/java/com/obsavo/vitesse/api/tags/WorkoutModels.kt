/*
 * Picks the first tag that has an image, or null when none does or the list is empty.
 */
package com.obsavo.vitesse.api.tags

fun List<TagResponse>.getMainTag(): TagResponse? = find { it.image != null }
