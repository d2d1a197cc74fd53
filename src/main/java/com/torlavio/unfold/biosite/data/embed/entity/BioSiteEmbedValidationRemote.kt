/*
 * Holds one embed rule as parsed from the API JSON and converts it to the domain model, dropping
 * rules that have no platform name.
 */
package com.torlavio.unfold.biosite.data.embed.entity

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.embed.entities.EmbedValidation

internal data class BioSiteEmbedValidationRemote(
  val name: EmbedPlatform?,
  val formats: List<String>,
  val regex: String,
  @SerializedName("oembed_url") val oembedUrl: String?
)

internal fun BioSiteEmbedValidationRemote.asDomainModel(): EmbedValidation? {
  /**
   * The elvis return leaves the whole function with null when name is null, so the repository's
   * mapNotNull drops that rule.
   */
  return EmbedValidation(
    name = name ?: return null,
    formats = formats,
    regex = regex,
    oembedUrl = oembedUrl,
  )
}
