package com.torlavio.unfold.video_editor.domain.template.entities

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * A video template: its tracks on one timeline (user media slots, template media, effects,
 * transitions and groups), its sounds, and how many user media it takes.
 */
data class VideoTemplate(
    val id: String,
    @SerializedName("cost_type") val costType: ProductType,
    @SerializedName("media_range") val mediaRange: VideoTemplateMediaRange,
    @SerializedName("duration") val durationInMs: Long,
    @SerializedName("loop_count") val tracksLoopCount: Int = 1,
    @SerializedName("live_preview") val livePreview: Boolean = false,
    val tracks: List<VideoTemplateTrack>,
    @SerializedName("audio_tracks") val audioTracks: List<VideoTemplateAudioTrack> = emptyList(),
    // Compared with the data version control's entry to tell whether files or metadata changed.
    val lastUpdateFiles: Long = 0,
    val lastUpdateMetadata: Long = 0,
) {

    companion object {
        const val START_FROM_SCRATCH_ID = "SFS"
    }

    val duration: Duration
        get() = durationInMs.milliseconds

    /**
     * The slots a user fills, in timeline order.
     */
    val mediaTracks: List<VideoTemplateTrack>
        get() = tracks.filter { it.isUserMediaTrack() }.sortedBy { it.start }

    /**
     * The slots without the repeats of other slots: one for each media the user picks.
     */
    val mediaNotRepeatableTracks: List<VideoTemplateTrack>
        get() = mediaTracks.filterNot { it.isRepeatedMedia() }

    val longestTrackDuration: Duration
        get() = (mediaTracks.maxOfOrNull { it.duration } ?: 0L).milliseconds

    fun isPremium(): Boolean = costType != ProductType.FREE

    fun isStartFromScratch(): Boolean = id == START_FROM_SCRATCH_ID

    fun supportsLivePreview(): Boolean = livePreview

    fun hasOverlayWatermarkTrack(): Boolean = tracks.any { it.isOverlayWatermarkTrack() }

    fun hasEndOfReelWatermarkTrack(): Boolean = tracks.any { it.isEndOfReelWatermarkTrack() }

    fun hasWatermarkTrack(): Boolean = hasOverlayWatermarkTrack() || hasEndOfReelWatermarkTrack()

    /**
     * Where the filled slots end: the latest end of a slot whose media is set, a slot lasting
     * the user's length where one is set. For example, slots 0-2000 and 2000-4500 both filled end
     * at 4500 ms; with nothing filled this is zero.
     */
    fun getFilledSlotDuration(trackInputs: Map<String, VideoTrackUserInput>): Duration {
        val end = mediaTracks.maxOfOrNull { track ->
            val input = trackInputs[track.resolveMediaId()]
            if (input == null || !input.isFilled()) {
                0L
            } else {
                track.start + (input.trackDurationMs.takeIf { it > 0 } ?: track.duration)
            }
        } ?: 0L
        return end.milliseconds
    }
}
