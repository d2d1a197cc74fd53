/*
 * Holds either no audio track, or a loaded track with playing and scrubbing flags plus progress
 * and current second, both starting at zero.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import com.torlavio.unfold.sounds.domain.entities.Track

sealed interface AudioTrackState {
    data object Unloaded : AudioTrackState

    data class Loaded(
        val track: Track,
        val isPlaying: Boolean,
        val isScrubbing: Boolean = false,
        val progress: Float = 0f,
        val currentPlayingSecond: Int = 0,
    ) : AudioTrackState
}
