/*
 * Holds a track record with ES fields and turns it into the app's own Track, which the rest of the
 * domain works with.
 */
package com.torlavio.unfold.sounds.domain.entities

import java.util.Date

data class ESTrack(
    val id: String,
    val mainArtists: List<String>,
    val featuredArtists: List<String>,
    val title: String,
    val bpm: Int,
    val length: Int,
    val moods: List<ESMood>,
    val genres: List<ESGenre>,
    val images: ESImages,
    val waveformURL: String,
    val hasVocals: Boolean,
    val added: Date,
    val isExplicit: Boolean,
    val isPreviewOnly: Boolean
) {

    /**
     * Genres and moods shrink to their names and the cover art uses the default image. Download
     * and stream URLs start as null. A preview-only track maps to PAID and any other to FREE. The
     * waveform, featured artists and added date are left out.
     */
    fun asDomainEntity() =
        Track(
            id = id,
            title = title,
            length = length,
            bpm = Bpm(bpm),
            hasVocals = hasVocals,
            isExplicit = isExplicit,
            mainArtists = mainArtists,
            genres = genres.map { it.name },
            moods = moods.map { it.name },
            coverArtUrl = images.default,
            downloadUrl = null,
            streamUrl = null,
            tier = if (isPreviewOnly) TrackTier.PAID else TrackTier.FREE,
            source = Track.Source.EPIDEMIC_SOUNDS
        )
}
