/*
 * Defines a preview player that drives an attached frame renderer, with play or pause, seeking by
 * time and release of its resources.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.preview

import com.torlavio.unfold.video_engine.renderer.FrameRenderer
import kotlin.time.Duration

interface PreviewPlayer {
    fun attachRenderer(frameRenderer: FrameRenderer)
    fun isPlaying(): Boolean
    suspend fun playWhenReady(play: Boolean)
    fun release()
    suspend fun seekTo(frameTime: Duration)
}
