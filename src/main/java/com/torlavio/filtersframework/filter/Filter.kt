package com.torlavio.filtersframework.filter

import com.torlavio.filtersframework.gl.GLEffect

/**
 * A named filter: rawString holds its curves and values in the ';'-separated form that
 * ImageProcessing.loadFilter reads, effect the effect drawn with it.
 */
data class Filter(
    val name: String,
    val rawString: String,
    val effect: GLEffect = GLEffect.None
)
