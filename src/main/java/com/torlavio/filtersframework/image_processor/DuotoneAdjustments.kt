/*
 * Holds the two duotone colors as packed color ints and mirrors each one into a four-float buffer
 * laid out red, green, blue, alpha. Each setter refreshes its buffer before storing the int, and
 * returns early when the color has not changed.
 */
package com.torlavio.filtersframework.image_processor

import android.graphics.Color
import com.torlavio.filtersframework.util.toRgbaBuffer

class DuotoneAdjustments {

    var duotoneStartColor: Int = Color.BLACK
        set(value) {
            if (field == value) return

            value.toRgbaBuffer().copyInto(
                destination = startColorBuffer
            )

            field = value
        }

    var duotoneEndColor: Int = Color.WHITE
        set(value) {
            if (field == value) return

            value.toRgbaBuffer().copyInto(
                destination = endColorBuffer
            )

            field = value
        }

    /**
     * The default buffer matches Color.BLACK as opaque RGBA, so the buffer and the property agree
     * before any setter runs.
     */
    internal val startColorBuffer: FloatArray = floatArrayOf(0f, 0f, 0f, 1f)

    internal val endColorBuffer: FloatArray = floatArrayOf(
        /* 0 red   = */ 1f,
        /* 1 green = */ 1f,
        /* 2 blue  = */ 1f,
        /* 3 alpha = */ 1f
    )
}
