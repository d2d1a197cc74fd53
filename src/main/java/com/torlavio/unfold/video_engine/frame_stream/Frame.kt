/*
 * Pairs a GL texture holding one video frame with its resolution.
 */
package com.torlavio.unfold.video_engine.frame_stream

import android.util.Size
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture

data class Frame(
    val content: GlTexture,
    val resolution: Size,
)
