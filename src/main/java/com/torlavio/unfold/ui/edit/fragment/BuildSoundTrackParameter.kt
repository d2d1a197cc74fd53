/*
 * Turns a stored track edit into the parameter the scrubbing menu needs. It returns null when the
 * edit or its track is missing. Otherwise it maps the stored track to a domain Track and pairs it
 * with the page's maximum export duration and the saved start offset.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.models.sounds.SoundsProvider
import com.torlavio.unfold.models.sounds.TrackEdit
import com.torlavio.unfold.sounds.domain.entities.Bpm
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter

internal suspend fun LayoutItemPresenter.buildSoundTrackParameter(
    dbTrackEdit: TrackEdit?
): ScrubbingMusicParameter? {
    val soundTrackEdit = dbTrackEdit ?: run {
        return null
    }

    // An edit that has no track is handled the same as having no edit, and both return null.
    val dbTrack = soundTrackEdit.track ?: run {
        return null
    }

    // Nullable text fields become empty strings and nullable lists become empty lists. A missing
    // tier defaults to FREE.
    val track = Track(
        id = dbTrack.providerTrackId ?: "",
        title = dbTrack.title ?: "",
        length = dbTrack.length,
        bpm = Bpm(dbTrack.bpm),
        hasVocals = dbTrack.hasVocals,
        isExplicit = dbTrack.isExplicit,
        mainArtists = dbTrack.mainArtists ?: emptyList(),
        genres = dbTrack.genres ?: emptyList(),
        moods = dbTrack.moods ?: emptyList(),
        coverArtUrl = dbTrack.coverArtUrl ?: "",
        downloadUrl = dbTrack.downloadUrl,
        streamUrl = dbTrack.trackFilePath,
        tier = dbTrack.tier ?: TrackTier.FREE,
        source = when (dbTrack.provider) {
            // Only this provider is matched. Every other value, null included, falls to the else
            // source.
            SoundsProvider.AUDIIO_CDN -> Track.Source.AUDIIO_CDN
            else -> Track.Source.EPIDEMIC_SOUNDS
        }
    )

    val duration = computeMaxPageExportDuration()

    // The saved offset in milliseconds becomes the point where scrubbing starts, so 1500 becomes
    // 1500L.
    return ScrubbingMusicParameter(
        track = track,
        maximumDuration = duration,
        trackInitializationPoint = soundTrackEdit.offsetMs.toLong()
    )
}
