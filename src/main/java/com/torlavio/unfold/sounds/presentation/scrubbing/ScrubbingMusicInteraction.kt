/*
 * Closed set of user actions the scrubbing screen can send, each variant carrying only the data
 * that action needs.
 */
package com.torlavio.unfold.sounds.presentation.scrubbing

import com.torlavio.unfold.architecture.UserInteraction

sealed class ScrubbingMusicInteraction: UserInteraction {
    object ScreenClosing : ScrubbingMusicInteraction()

    object TrackClicked : ScrubbingMusicInteraction()

    data class SeekSong(
        val offsetInMillisecond: Long,
    ) : ScrubbingMusicInteraction()

    data class ScreenFirstOpened(
        val parameter: ScrubbingMusicParameter
    ) : ScrubbingMusicInteraction()

    /**
     * Carries a starting offset in milliseconds, the same unit as SeekSong.
     */
    data class OnScrubbing(
        val initialOffsetInMillisecond: Long
    ) : ScrubbingMusicInteraction()
}
