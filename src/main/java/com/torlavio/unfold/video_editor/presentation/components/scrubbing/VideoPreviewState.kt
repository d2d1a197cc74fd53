/*
 * Models the preview pane as one of three states: nothing loaded, a video played from a URI that
 * can report regeneration progress, or a live preview sized to a viewport.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import android.util.Size
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewIndication
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewResolutions

sealed interface VideoPreviewState {

    data object Unloaded: VideoPreviewState

    /**
     * Unless given, resolution is a portrait 720 by 1280 frame, with no generation running and
     * progress at zero.
     */
    data class Video(
        val uri: String,
        val isPlaying: Boolean,
        val resolution: Size = Size(720, 1280),

        val isGeneratingNewVideo: Boolean = false,
        val newVideoGenerationProgress: Float = 0f
    ): VideoPreviewState

    /**
     * By default a live preview uses the vertical viewport, is paused and shows no indication.
     */
    data class Live(
        val viewportSize: Size = LivePreviewResolutions.defaultVertical,
        val isPlaying: Boolean = false,
        val indication: LivePreviewIndication = LivePreviewIndication.None
    ): VideoPreviewState
}
