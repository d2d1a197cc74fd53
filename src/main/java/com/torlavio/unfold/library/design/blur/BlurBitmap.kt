package com.torlavio.unfold.library.design.blur

import android.content.Context
import android.graphics.Bitmap

/** [bitmap] blurred with [radius], at the default scale. */
fun blurBitmap(context: Context, bitmap: Bitmap, radius: Float = BITMAP_RADIUS): Bitmap =
    blurCompat(bitmap, context, radius)
