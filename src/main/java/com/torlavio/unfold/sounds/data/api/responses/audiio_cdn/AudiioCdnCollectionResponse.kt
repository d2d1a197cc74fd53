/*
 * Holds one collection parsed from JSON, with image_url renamed to imageUrl and its tracks nested.
 */
package com.torlavio.unfold.sounds.data.api.responses.audiio_cdn

import com.google.gson.annotations.SerializedName

data class AudiioCdnCollectionResponse(
    val id: String,
    val title: String,
    @SerializedName("image_url") val imageUrl: String,
    val tracks: List<AudiioCdnTrackResponse>
)
