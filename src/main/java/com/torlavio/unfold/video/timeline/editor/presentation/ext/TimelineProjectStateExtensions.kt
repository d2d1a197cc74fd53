/*
 * Builds updated timeline projects and states from user edits. It appends imported media as user
 * media tracks, clears the selected track, and recomputes track starts after the track list
 * changes. Each result is produced through copy.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ext

import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectMediaImporter
import com.torlavio.unfold.video.timeline.editor.domain.entity.Frame
import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaType
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Imported media are laid end to end after the user media track that ends last.
 * provideMediaTrackId lets callers fix the ids, and by default each media gets a random UUID.
 */
internal fun VideoTimelineProject.addUserMediaTracks(
    importedMedia: List<VideoTimelineProjectMediaImporter.Media>,
    provideMediaTrackId: (VideoTimelineProjectMediaImporter.Media) -> String = { UUID.randomUUID().toString() },
): VideoTimelineProject {
    // New media is appended after the user media track that ends last
    val lastTrack = tracks.filterIsInstance<UserMediaTrack>().maxByOrNull(UserMediaTrack::end)
    // runningFold is seeded with lastTrack and chains each new track to the one built before it.
    // The seed is then removed, and filterNotNull yields a non-null list even when the project had
    // no user media tracks.
    return copy(
        tracks = tracks + importedMedia
            .runningFold(lastTrack) { previous, media ->
                val duration = when (media) {
                    is VideoTimelineProjectMediaImporter.Video -> media.duration
                    else -> UserMediaTrack.DEFAULT_IMAGE_DURATION
                }
                val start = when (media) {
                    is VideoTimelineProjectMediaImporter.Video -> duration
                    else -> 0.toDuration(DurationUnit.SECONDS)
                }
                // Each track starts where the previous one ends, or at 0 when there is no earlier
                // track. Videos keep their own duration, and images get the default image
                // duration.
                UserMediaTrack(
                    id = provideMediaTrackId(media),
                    zIndex = 0,
                    start = previous?.end ?: 0L,
                    duration = duration.inWholeMilliseconds,
                    frame = Frame.FILL,
                    mediaPath = media.internalFilePath,
                    mediaType = when (media) {
                        is VideoTimelineProjectMediaImporter.Video -> UserMediaType.Video
                        else -> UserMediaType.Image
                    },
                    mediaOffset = 0L,
                    mediaDuration = start.inWholeMilliseconds,
                )
            }.minus(lastTrack)
            .filterNotNull()
    )
}

/**
 * Only a Loaded state holds a selection, so any other state is returned as is.
 */
internal fun VideoTimelineProjectState.deselectTrack(): VideoTimelineProjectState = when (this) {
    is VideoTimelineProjectState.Loaded -> copy(selectedTrack = null)
    else -> this
}

/**
 * Starts depend on list order alone. Each user media track starts at the sum of the durations
 * before it, so tracks play back to back.
 */
internal fun VideoTimelineProject.updateTracksAndRealignMedia(updatedTracks: List<Track>): VideoTimelineProject {
    val tracks = updatedTracks.filterIsInstance<UserMediaTrack>()
    // These are prefix sums. Durations 2000, 3000 and 1000 give 0, 2000, 5000 and 6000, and zip
    // drops the final total.
    val startingAt = tracks.runningFold(0L) { acc, media ->
        acc + media.duration
    }
    val realignedStarts = tracks.zip(startingAt).toMap()

    return copy(
        tracks = updatedTracks
            .map { track ->
                when (track) {
                    is UserMediaTrack -> track.copy(start = realignedStarts.getValue(track))
                }
            }
    )
}
