/*
 * Closed set of phases a track preview can be in, so a when over it can cover every case.
 */
package com.torlavio.unfold.sounds.domain.entities.state

sealed class TrackPreviewState {
    object Idle : TrackPreviewState()

    data class Playing(
        val progress: Int,
        val currentPlayedSecond: Int,
        val showProgressAnimation: Boolean = true
    ) : TrackPreviewState()

    /**
     * Progress defaults to zero when buffering starts without a known value.
     */
    data class Buffering(
        val progress: Int = 0,
    ) : TrackPreviewState()

    data class Scrubbing(
        val initialSecond: Int
    ) : TrackPreviewState()
}
