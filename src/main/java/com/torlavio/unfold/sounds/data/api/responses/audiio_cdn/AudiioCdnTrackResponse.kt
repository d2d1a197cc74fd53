/*
 * Holds one track parsed by Gson, with snake_case keys renamed to camelCase; tier stays raw text
 * and only the mapper interprets it.
 */
package com.torlavio.unfold.sounds.data.api.responses.audiio_cdn

import com.google.gson.annotations.SerializedName

data class AudiioCdnTrackResponse(
    val id: String,
    @SerializedName("main_artists") val mainArtists: List<String>,
    val title: String,
    val bpm: Int,
    val length: Int,
    val moods: List<String>,
    val genres: List<String>,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("has_vocals") val hasVocals: Boolean,
    @SerializedName("is_explicit") val isExplicit: Boolean,
    val tier: String
)
