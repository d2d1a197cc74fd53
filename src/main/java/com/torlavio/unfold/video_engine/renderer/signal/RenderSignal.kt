package com.torlavio.unfold.video_engine.renderer.signal

/**
 * A one-off instruction sent to a renderer for the next frame it renders.
 */
sealed interface RenderSignal

/**
 * Draws the next frame even when no content changed.
 */
data object ForceDrawSignal : RenderSignal
