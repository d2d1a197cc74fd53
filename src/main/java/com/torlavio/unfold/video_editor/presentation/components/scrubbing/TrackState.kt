/*
 * Models a track's playback state as either Unloaded or Loaded, so consumers handle both cases
 * exhaustively.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import androidx.annotation.FloatRange
import com.torlavio.unfold.sounds.domain.entities.Track

internal sealed interface TrackState {

    object Unloaded : TrackState

    /**
     * Progress is a fraction from 0 to 1; scrubbing, progress and current second start at false or
     * zero.
     */
    data class Loaded(
        val track: Track,
        val isPlaying: Boolean,
        val isScrubbing: Boolean = false,
        @FloatRange(from = 0.0, to = 1.0) val progress: Float = 0f,
        val currentPlayingSecond: Int = 0
    ) : TrackState
}
