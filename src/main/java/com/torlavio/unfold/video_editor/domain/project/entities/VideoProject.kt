/*
 * Holds a saved video project and produces edited copies of it. The custom audio track is read as
 * the first audio track of the first page. withNewAudioTrack and withSinglePage rebuild the
 * content with only the first page, so they drop any other pages. firstPage uses List.first, so it
 * and both rebuilders throw NoSuchElementException when there are no pages.
 */
package com.torlavio.unfold.video_editor.domain.project.entities

import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.bpm

data class VideoProject(
    val id: String,
    val metadata: VideoProjectMetadata,
    val content: VideoProjectContent,
    val lastUpdatedInMs: Long
) {

    private fun createNewCustomSoundUserInput(
        track: Track,
        withBeatSync: Boolean
    ) = AudioTrackUserInput(
        id = track.id,
        durationInMs = 30000L,
        trackSync = TrackSync(
            mode = when {
                // Beat sync is chosen only when the track has a nonzero bpm and the caller asked
                // for it; otherwise the mode is FIXED.
                track.bpm != 0.bpm && withBeatSync -> TrackSync.Mode.BEAT
                else -> TrackSync.Mode.FIXED
            },
            speed = TrackSync.Speed.NORMAL
        )
    )

    private fun replaceTrack(
        input: AudioTrackUserInput,
        track: Track
    ): AudioTrackUserInput {
        return input.copy(
            id = track.id,
            durationInMs = 30000L,
            trackSync = input.trackSync.copy(
                mode = when {
                    // The existing sync mode and speed are kept, except that a track with zero bpm
                    // forces FIXED.
                    track.bpm == 0.bpm -> TrackSync.Mode.FIXED
                    else -> input.trackSync.mode
                }
            )
        )
    }

    fun customAudioTrack(): AudioTrackUserInput? = content.pages.firstOrNull()?.audioTracks?.firstOrNull()
    fun firstPage() = content.pages.first()
    fun hasCustomAudioTrack() = customAudioTrack() != null
    fun isBeatSyncEnabled(): Boolean {
        val input = customAudioTrack()
        return input?.trackSync?.mode == TrackSync.Mode.BEAT
    }

    fun withClearedLowAndHighResolutionVideos(): VideoProject {
        return copy(
            metadata = metadata.copy(
                lowResolutionVideo = null,
                highResolutionVideo = null
            )
        )
    }

    /**
     * A null track sets audioTracks to null, which removes the custom audio. Otherwise the
     * existing input is adapted to the new track, or a new input is created if there is none.
     */
    fun withNewAudioTrack(track: Track?, withBeatSync: Boolean): VideoProject {
        val page = firstPage()

        val newUserInput = track?.let {
            val userInput = customAudioTrack()?.let {
                replaceTrack(it, track)
            } ?: createNewCustomSoundUserInput(track, withBeatSync)
            listOf(userInput)
        }

        return copy(
            content = content.copy(
                pages = listOf(
                    page.copy(audioTracks = newUserInput)
                )
            )
        )
    }

    fun withSinglePage(transformPage: VideoProjectPageContent.() -> VideoProjectPageContent) = copy(
        content = content.copy(
            pages = listOf(
                firstPage().transformPage()
            )
        )
    )

}
