package com.torlavio.unfold.video_template.core.models

/**
 * A pair of floats handed to a shader as a vec2.
 */
data class Vector2(val x: Float, val y: Float)
