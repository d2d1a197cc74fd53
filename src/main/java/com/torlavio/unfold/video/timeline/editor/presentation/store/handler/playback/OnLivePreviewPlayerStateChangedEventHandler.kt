/*
 * Updates the editor's isPlaying flag when the live preview player reports a new state. It does
 * not look at the project state. Everything apart from isPlaying is copied unchanged.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.playback

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePlaybackEvent
import com.torlavio.unfold.video_template.player.Player

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class OnLivePreviewPlayerStateChangedEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelinePlaybackEvent.OnLivePreviewPlayerStateChanged> {

    override suspend fun handle(
        event: VideoTimelinePlaybackEvent.OnLivePreviewPlayerStateChanged,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState = currentState.copy(
        playbackState = currentState.playbackState.let { playbackState ->
            val playerState = event.playerState ?: Player.State.Released
            // This can only keep the flag on or turn it off, never turn it on. It stays true only
            // when it was already true and the player is Prepared and not Ended. Example: Prepared
            // while paused stays false, and Ended while playing becomes false.
            playbackState.copy(
                isPlaying = playerState is Player.State.Prepared &&
                        playbackState.isPlaying && playerState !is Player.State.Ended
            )
        }
    )
}
