package com.torlavio.unfold.video_template.renderer

import com.torlavio.unfold.video_engine.renderer.FrameRenderer

/**
 * Turns an input (a template's tracks, the output size and length) into a [FrameRenderer] that
 * draws its frames. Failures are [CompilerError]s.
 */
interface RendererCompiler<I> {

    /** The renderer of [input]; it is not installed yet. */
    suspend fun compile(input: I): FrameRenderer

    /** Releases what the compiler built; it compiles nothing after this. */
    suspend fun release()
}
