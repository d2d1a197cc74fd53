/*
 * Defines the editor's playback events: a play/pause toggle, live-preview player state and time
 * updates, and timeline offset changes. All of them travel through the editor's shared event
 * stream.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

import com.torlavio.unfold.video_template.player.Player
import kotlin.time.Duration

sealed interface VideoTimelinePlaybackEvent : VideoTimelineEditorEvent {

    data object OnToggleVideoTimelinePlayback : VideoTimelinePlaybackEvent
    data class OnLivePreviewPlayerStateChanged(val playerState: Player.State?) : VideoTimelinePlaybackEvent
    data class OnLivePreviewPlaybackTimeChanged(val nextTime: Duration) : VideoTimelinePlaybackEvent
    data class OnVideoTimelineOffsetChange(val nextTime: Duration) : VideoTimelinePlaybackEvent
}
