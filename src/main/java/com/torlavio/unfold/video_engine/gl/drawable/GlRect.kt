package com.torlavio.unfold.video_engine.gl.drawable

/**
 * A rectangle over the whole viewport, drawn in one color by the shape program; the model matrix
 * moves and scales it.
 */
class GlRect : GlDrawable2D()
