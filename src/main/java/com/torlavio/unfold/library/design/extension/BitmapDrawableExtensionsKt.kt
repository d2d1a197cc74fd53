/*
 * Makes a bitmap drawable tile horizontally and returns the same drawable for chaining.
 */
package com.torlavio.unfold.library.design.extension

import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable

fun BitmapDrawable.repeatHorizontally(): BitmapDrawable =
    apply {
        setTileModeX(Shader.TileMode.REPEAT)
    }
