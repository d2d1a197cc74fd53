/*
 * Models one timeline track of a video template as Gson reads it, and answers questions about it.
 * Timing comes from start plus duration. Kind is decided by comparing the raw type string with the
 * known-type names, and effect, transition and group tracks also need their matching payload. A
 * repeated track takes its media id from the track it repeats.
 */
package com.torlavio.unfold.video_editor.domain.template.entities

import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat

data class VideoTemplateTrack(
        val id: String,
        val type: String,
        val start: Long,
        val duration: Long,
        @SerializedName("z_index") val zIndex: Long,
        val mask: VideoTemplateTrackMask?,
        val media: VideoTemplateMedia?,
        @SerializedName("repeat_id") val repeatTrackId: String?,
        @SerializedName("track_ids") val trackIds: List<String>?,
        val effect: VideoTemplateEffectInfo?,
        val transition: VideoTemplateTransitionInfo?,
) {

    companion object {

        const val END_OF_REEL_WATERMARK_TRACK_ID = "template-media-end-of-reel-watermark"
        const val OVERLAY_WATERMARK_TRACK_ID = "template-media-overlay-watermark"
        private val DURATION_FORMATTER = DecimalFormat("#.#s")
    }

    /**
     * Divides by 1000 and keeps at most one decimal, so 2500 gives "2.5s" and 3000 gives "3s".
     */
    fun durationAsString() = DURATION_FORMATTER.format(duration / 1000f)

    /**
     * The sum of start and duration, e.g. 1000 plus 500 gives 1500.
     */
    fun end(): Long = start + duration

    // The "type" identifies a track as a "user media" track
    fun isUserMediaTrack() = type == VideoTemplateTrackKnownType.UserMedia.typeName

    // The "type" identifies a track as a "template media" track
    fun isTemplateMediaTrack() = type == VideoTemplateTrackKnownType.TemplateMedia.typeName

    /**
     * A matching type alone returns false unless the effect payload is present.
     */
    fun isEffectTrack(): Boolean {
        return effect != null && type ==
                VideoTemplateTrackKnownType.Effect.typeName
    }

    /**
     * Needs both the transition payload and the transition type.
     */
    fun isTransitionTrack(): Boolean {
        return transition != null && type ==
                VideoTemplateTrackKnownType.Transition.typeName
    }

    /**
     * A null or empty trackIds list makes this false even when the type is group.
     */
    fun isTrackGroup(): Boolean =
        trackIds?.isNotEmpty() == true && type == VideoTemplateTrackKnownType.Group.typeName

    // This field, if populated, indicates the current track is a repeated version of the
    // mentioned other track id.
    fun resolveMediaId(): String = repeatTrackId ?: id

    /**
     * This is true exactly when resolveMediaId returns another track's id instead of this track's
     * own id.
     */
    fun isRepeatedMedia() = repeatTrackId != null

    /**
     * Watermark tracks are found by their fixed id, not by their type.
     */
    fun isOverlayWatermarkTrack() = id == OVERLAY_WATERMARK_TRACK_ID

    fun isEndOfReelWatermarkTrack() = id == END_OF_REEL_WATERMARK_TRACK_ID
}
