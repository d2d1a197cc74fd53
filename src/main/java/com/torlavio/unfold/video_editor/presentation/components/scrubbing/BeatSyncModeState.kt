/*
 * Beat-sync mode is either unavailable, or enabled and carrying the chosen TrackSync mode.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import com.torlavio.unfold.video_editor.domain.project.entities.TrackSync

sealed interface BeatSyncModeState {
    data object Unavailable : BeatSyncModeState
    data class Enabled(val mode: TrackSync.Mode) : BeatSyncModeState
}
