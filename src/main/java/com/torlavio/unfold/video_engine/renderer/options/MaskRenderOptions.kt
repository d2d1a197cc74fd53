/*
 * Options exposing a mask as a Path, as a created bitmap, and an emptiness flag.
 */
package com.torlavio.unfold.video_engine.renderer.options

import android.graphics.Bitmap
import android.graphics.Path

interface MaskRenderOptions: RenderOptions {

    fun createMaskBitmap(): Bitmap

    val isMaskEmpty: Boolean
    val maskPath: Path
}
