package com.torlavio.filtersframework.gl

/**
 * The effect a filter draws on top of its colour adjustments.
 */
enum class GLEffect {
    None,
    Fisheye,
    ChromaticAberration
}
