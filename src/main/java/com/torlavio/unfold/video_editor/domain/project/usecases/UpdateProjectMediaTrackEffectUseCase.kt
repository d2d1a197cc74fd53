/*
 * Rebuilds the page's effect list inside withSinglePage and persists it through
 * SaveVideoProjectUseCase. The track's entry is removed first and, when an effect is given, added
 * back at the end of the list.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.video_editor.domain.project.entities.MediaEffectTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem
import java.util.UUID
import javax.inject.Inject

/**
 * Gives the media of the track the effect, or none when effect is null; a media has at most one.
 */
class UpdateProjectMediaTrackEffectUseCase @Inject constructor(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
) {

    suspend operator fun invoke(project: VideoProject, track: VideoTrackUserInput, effect: EffectItem?): VideoProject =
        saveVideoProjectUseCase(
            project.withSinglePage {
                // orEmpty lets a page with a null effect list work; after this call the list is
                // never null, and it is empty when effect is null.
                val others = mediaEffectTracks.orEmpty().filterNot { it.linkedMediaId == track.trackId }
                val current = mediaEffectTracks?.firstOrNull { it.linkedMediaId == track.trackId }
                val updated = effect?.let {
                    // Reuses the existing entry's id, so swapping MOSAIC for COLOR keeps the same
                    // id; a random UUID is made only when the track had no effect.
                    MediaEffectTrackUserInput(id = current?.id ?: UUID.randomUUID().toString(), linkedMediaId = track.trackId, item = it)
                }
                copy(mediaEffectTracks = others + listOfNotNull(updated))
            }
        )
}
