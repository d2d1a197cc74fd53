package com.torlavio.unfold.video_template.core.models

/**
 * Four floats handed to a shader as a vec4 (a colour as r, g, b, a).
 */
data class Vector4(val x: Float, val y: Float, val z: Float, val w: Float)
