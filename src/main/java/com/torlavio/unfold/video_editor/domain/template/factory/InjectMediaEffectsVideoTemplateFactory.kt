/*
 * Adds one effect track per project media effect entry, each matching the timing of the media
 * track it is linked to. createTemplate looks up media tracks by id, skips entries whose linked
 * media is absent, and appends the new tracks after the existing ones in project order. The
 * entry's collection selects both the engine effect id and the single asset the track carries.
 */
package com.torlavio.unfold.video_editor.domain.template.factory

import com.torlavio.unfold.video_editor.domain.project.entities.MediaEffectTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem.Collection
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateEffectAsset
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateEffectInfo
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackKnownType
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackMask
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateVfxParameter
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal object InjectMediaEffectsVideoTemplateFactory {

    /**
     * The when is exhaustive over the collections: six map to the UV-map effect and three to
     * normal-map displacement. vfxAssets uses the same split, so the effect id and the asset kind
     * always match.
     */
    private fun MediaEffectTrackUserInput.engineEffectId(): String {
        return when (item.collection) {
            Collection.TARGET,
            Collection.PATTERNS,
            Collection.CURTAINS,
            Collection.MOSAIC,
            Collection.COLOR,
            Collection.COLLAGE -> "uvMap"

            Collection.PAINTING,
            Collection.LIQUID,
            Collection.SHAPES -> "normalMapDisplacement"
        }
    }

    /**
     * Always returns an empty list, so every injected effect track has no vfx parameters.
     */
    private fun MediaEffectTrackUserInput.vfxParameters(): List<VideoTemplateVfxParameter<out Any>> {
        return emptyList()
    }

    private fun MediaEffectTrackUserInput.vfxAssets(): List<VideoTemplateEffectAsset> {
        return when (item.collection) {
            Collection.TARGET,
            Collection.PATTERNS,
            Collection.CURTAINS,
            Collection.MOSAIC,
            Collection.COLOR,
            Collection.COLLAGE -> {
                // The asset path comes from the lowercased item name. For example, an item named
                // Ripple gives uvmaps/ripple.json.
                listOf(
                    VideoTemplateEffectAsset.UvMap(
                        id = "uvMap",
                        extension = "json",
                        path = "uvmaps/${item.name.lowercase()}.json"
                    )
                )
            }

            Collection.PAINTING,
            Collection.LIQUID,
            Collection.SHAPES -> {
                // Normal-map collections load a PNG under normalmaps/ using the same
                // lowercased-name rule.
                listOf(
                    VideoTemplateEffectAsset.NormalMap(
                        id = "normalMapTexture",
                        extension = "image",
                        path = "normalmaps/${item.name.lowercase()}.png"
                    )
                )
            }
        }
    }

    /**
     * The track reuses the project entry's id, which is the key
     * GroupTransitionSceneTracksVideoTemplateFactory uses to find effect tracks. Start and
     * duration are truncated to whole milliseconds.
     */
    private fun createEffectTrack(trackEffect: MediaEffectTrackUserInput,
                                  start: Duration,
                                  duration: Duration): VideoTemplateTrack {
        return VideoTemplateTrack(
            id = trackEffect.id,
            type = VideoTemplateTrackKnownType.Effect.typeName,
            start = start.inWholeMilliseconds,
            duration = duration.inWholeMilliseconds,
            zIndex = 1,
            mask = VideoTemplateTrackMask(
                left = 0.0f,
                top = 0.0f,
                width = 1.0f,
                height = 1.0f
            ),
            null,
            null,
            null,
            VideoTemplateEffectInfo(
                engineEffectId = trackEffect.engineEffectId(),
                vfxParameters = trackEffect.vfxParameters(),
                vfxAssets = trackEffect.vfxAssets()
            ),
            null
        )
    }

    fun createTemplate(videoTemplate: VideoTemplate,
                       videoProject: VideoProject?): VideoTemplate {
        // If there is no project, or its first page has no effect list, the template is returned
        // unchanged.
        val projectTrackEffects = videoProject?.firstPage()?.mediaEffectTracks
            ?: return videoTemplate

        val videoTrackById = videoTemplate.mediaTracks.associateBy { it.id }

        // Effects whose linked media track is missing are skipped
        val newEffectTrack = projectTrackEffects.mapNotNull { trackEffect ->
            val mediaTrack = videoTrackById[trackEffect.linkedMediaId]

            // Start and duration are copied from the media track. For example, media at 2000 ms
            // lasting 1500 ms gives an effect over 2000–3500 ms.
            mediaTrack?.let {
                createEffectTrack(
                    trackEffect  = trackEffect,
                    start = it.start.milliseconds,
                    duration = it.duration.milliseconds
                )
            }
        }
        // Existing tracks are kept in place, and new tracks follow in project order.
        val newTracks = videoTemplate.tracks + newEffectTrack

        return videoTemplate.copy(tracks = newTracks)
    }
}
