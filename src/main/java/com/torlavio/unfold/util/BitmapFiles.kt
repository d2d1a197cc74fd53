package com.torlavio.unfold.util

import android.graphics.Bitmap
import java.io.File

/**
 * Writes this bitmap to [path], as PNG for a ".png" path and as JPEG otherwise, at full quality.
 * Whether the bitmap was written; with [recycle], the bitmap is recycled afterwards.
 */
fun Bitmap.saveToFile(path: String, recycle: Boolean = false): Boolean {
    val file = File(path)
    file.parentFile?.mkdirs()
    val format = if (file.extension.equals("png", ignoreCase = true)) Bitmap.CompressFormat.PNG
    else Bitmap.CompressFormat.JPEG
    val written = file.outputStream().use { compress(format, 100, it) }
    if (recycle) recycle()
    return written
}
