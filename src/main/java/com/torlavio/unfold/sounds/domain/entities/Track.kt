/*
 * Holds one track's metadata as an immutable value that Gson fills from JSON, with snake_case keys
 * mapped to camelCase properties through @SerializedName. Being Serializable, it can also be
 * passed whole through Java serialization.
 */
package com.torlavio.unfold.sounds.domain.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Track(
        val id: String,
        val title: String,
        val length: Int,
        val bpm: Bpm,
        @SerializedName("has_vocals") val hasVocals: Boolean,
        @SerializedName("is_explicit") val isExplicit: Boolean,
        @SerializedName("main_artists") val mainArtists: List<String>,
        val genres: List<String>,
        val moods: List<String>,
        @SerializedName("cover_art") val coverArtUrl: String,
        @SerializedName("download") val downloadUrl: String?,
        @SerializedName("stream") val streamUrl: String?,
        val tier: TrackTier,
        val source: Source
) : Serializable {

    enum class Source(val value: String) {
        EPIDEMIC_SOUNDS("epidemic_sound"),
        AUDIIO_CDN("audiio_cdn");

        /**
         * Returns the wire value, so string templates and logs show epidemic_sound rather than the
         * constant name EPIDEMIC_SOUNDS.
         */
        override fun toString(): String {
            return value
        }
    }

    companion object {
        const val DEFAULT_PREVIEW_OFFSET: Long = 30000
    }
}
