/*
 * Describes what a track can hold as a sealed hierarchy, so a `when` over it must cover every
 * case: media that is unset or file-backed, an effect, a transition between two tracks, or a group
 * of tracks named by id.
 */
package com.torlavio.unfold.video_template.core.models

import java.io.File

sealed interface TrackContent {

    sealed interface Media : TrackContent

    data class UnsetMedia(
        val mask: MediaMask,
    ) : Media

    data class Image(
        override val file: File,
        override val mask: MediaMask,
    ) : MediaWithFile

    /**
     * Shared by Image and Video so callers can read file and mask without telling them apart.
     */
    sealed interface MediaWithFile : Media {
        val file: File
        val mask: MediaMask
    }

    data class Video(
        override val file: File,
        override val mask: MediaMask,
        val trimSegment: TimeWindow? = null,
    ) : MediaWithFile

    data class Effect(
        val effectId: String,
        val parameters: Set<VfxParameter> = emptySet(),
        val assets: Set<VfxAsset> = emptySet(),
    ) : TrackContent

    data class Transition(
        val transitionId: String,
        val fromTrackId: String,
        val toTrackId: String,
        val parameters: Set<VfxParameter> = emptySet(),
        val assets: Set<VfxAsset> = emptySet(),
    ) : TrackContent

    data class Group(
        val trackIds: Set<String>,
    ) : TrackContent
}
