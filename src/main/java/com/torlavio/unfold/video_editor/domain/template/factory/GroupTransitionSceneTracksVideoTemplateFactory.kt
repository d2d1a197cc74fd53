/*
 * Wraps each media track and its linked effect track in a group track, then points transitions at
 * the groups instead of the media tracks. createTemplate acts only when the template has a
 * transition track and the project's first page has a media effect list. It builds one group per
 * project effect entry, keyed by linked media id. It then rewrites transition endpoints through
 * that map and appends the groups after the existing tracks.
 */
package com.torlavio.unfold.video_editor.domain.template.factory

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackKnownType
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackMask

internal object GroupTransitionSceneTracksVideoTemplateFactory {

    /**
     * The group spans from the earliest member start to the latest member end. For example, media
     * at 0–3000 ms and an effect at 500–3500 ms give start 0 and duration 3500. Members are
     * referenced by id.
     */
    private fun createTrackGroup(tracks: List<VideoTemplateTrack>,
                                 index: Int): VideoTemplateTrack {
        val start = tracks.minOf { it.start }
        val end = tracks.maxOf { it.start + it.duration }
        val duration = end - start

        return VideoTemplateTrack(
            id = "group-$index",
            type = VideoTemplateTrackKnownType.Group.typeName,
            start = start,
            duration = duration,
            zIndex = 2,
            mask = VideoTemplateTrackMask(
                left = 0.0f,
                top = 0.0f,
                width = 1.0f,
                height = 1.0f
            ),
            null,
            null,
            tracks.map { it.id },
            null,
            null
        )
    }

    /**
     * Only transition tracks are changed. An endpoint id that is not a grouped media id is kept as
     * it is.
     */
    private fun List<VideoTemplateTrack>.withGroupsInTransitions(trackGroupsByMediaId: Map<String, VideoTemplateTrack>): List<VideoTemplateTrack> {
        return map { track ->
            if (!track.isTransitionTrack()) return@map track

            // Throws IllegalArgumentException if a track classed as a transition has no transition
            // data.
            val transition = requireNotNull(track.transition)

            val fromTrackGroup = trackGroupsByMediaId[transition.fromTrackId]
            val toTrackGroup = trackGroupsByMediaId[transition.toTrackId]

            track.copy(
                transition = transition.copy(
                    fromTrackId = fromTrackGroup?.id ?: transition.fromTrackId,
                    toTrackId = toTrackGroup?.id ?: transition.toTrackId
                )
            )
        }
    }

    fun createTemplate(videoTemplate: VideoTemplate, videoProject: VideoProject?): VideoTemplate {
        val hasEffectTrack = videoTemplate.tracks.any { it.isTransitionTrack() }

        if (!hasEffectTrack) return videoTemplate

        val projectTrackEffects = videoProject?.firstPage()
            ?.mediaEffectTracks
            ?: return videoTemplate

        val videoTrackById = videoTemplate.mediaTracks.associateBy { it.id }
        val effectTrackById = videoTemplate.tracks
            .filter { it.isEffectTrack() }
            .associateBy { it.id }

        // Groups each media track with its effect track, keyed by the media track id
        val effectsForMedia = projectTrackEffects.mapIndexed { index, trackEffect ->
            val mediaTrack = videoTrackById.getValue(trackEffect.linkedMediaId)
            // This lookup and the one above use getValue, which throws NoSuchElementException when
            // the linked media track or the effect track is missing. Both ids must already exist
            // in the template.
            val effectTrack = effectTrackById.getValue(trackEffect.id)

            // The index is the entry's position in the project list, so ids run group-0, group-1,
            // and so on. If two entries share a linked media id, toMap keeps only the later group.
            trackEffect.linkedMediaId to createTrackGroup(
                tracks = listOf(mediaTrack, effectTrack),
                index = index
            )
        }
            .toMap()

        val tracks = videoTemplate.tracks.withGroupsInTransitions(effectsForMedia) + effectsForMedia.values

        return videoTemplate.copy(tracks = tracks)
    }
}
