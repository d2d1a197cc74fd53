/*
 * The beat-sync speed control is hidden, unavailable, or enabled and carrying the selected
 * TrackSync speed together with its mode.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import com.torlavio.unfold.video_editor.domain.project.entities.TrackSync

sealed interface BeatSyncSpeedState {
    data object Hidden : BeatSyncSpeedState
    data object Unavailable : BeatSyncSpeedState
    data class Enabled(val speed: TrackSync.Speed, val mode: TrackSync.Mode) : BeatSyncSpeedState
}
