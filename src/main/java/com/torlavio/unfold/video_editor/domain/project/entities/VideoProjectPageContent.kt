/*
 * Holds one project page's template id and user tracks. Each slot count and check tests whether a
 * video track has a media type set, and the slot-duration limit depends on audio tracks.
 */
package com.torlavio.unfold.video_editor.domain.project.entities

import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class VideoProjectPageContent(
    val templateId: String,
    val tracks: List<VideoTrackUserInput>,
    val audioTracks: List<AudioTrackUserInput>? = null,
    val transitionTracks: List<TransitionTrackUserInput>? = null,
    val mediaEffectTracks: List<MediaEffectTrackUserInput>? = null
) {

    companion object {
        /**
         * Replaces the template's limit whenever the page has any audio track.
         */
        internal val CUSTOM_SOUND_TRACK_LONGEST_SLOT_DURATION = 12.toDuration(DurationUnit.SECONDS)
    }

    fun filledTracks() = tracks.filter { it.isFilled() }

    /**
     * Counts all tracks, filled or not, so it equals empty plus filled counts.
     */
    fun countOfMediaSlots() = tracks.count()

    fun countOfEmptySlots() = tracks.count { !it.isFilled() }

    fun countOfFilledSlots() = tracks.count { it.isFilled() }

    fun hasFilledSlot() = tracks.any { it.isFilled() }

    fun doesNotHaveAnyUserInput() = tracks.none { it.isFilled() }

    fun hasEmptySlots() = tracks.any { !it.isFilled() }

    fun longestPossibleSlotDuration(template: VideoTemplate) : Duration {
        // Null and empty audio lists both use the template's limit, while one audio track gives 12
        // seconds.
        return if (audioTracks.isNullOrEmpty()) {
            template.longestTrackDuration
        } else {
            CUSTOM_SOUND_TRACK_LONGEST_SLOT_DURATION
        }
    }
}
