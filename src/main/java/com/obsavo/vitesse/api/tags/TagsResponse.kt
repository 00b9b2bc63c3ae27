/*
 * One page of tags, along with the page number and the total page count.
 */
package com.obsavo.vitesse.api.tags

data class TagsResponse(val data: MutableList<TagResponse>,
                        val totalPages: Int,
                        val page: Int)
