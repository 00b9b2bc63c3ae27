/*
 * Summary of one run collection as listed by getAllCollections: title, description, run count,
 * image and color strings.
 */
package com.obsavo.vitesse.api.collections

import com.obsavo.vitesse.api.tags.ImageResponse

data class RunCollectionEssenceResponse(
  val id: String,
  val title: String,
  val description: String,
  val runsCount: Int,
  val image: ImageResponse,
  val colors: List<String>
)
