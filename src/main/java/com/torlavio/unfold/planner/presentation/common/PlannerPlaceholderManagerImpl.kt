/*
 * Creates and caches solid-colour JPEG placeholders of 1080 by 1350 pixels in the planner cache
 * directory.
 */
package com.torlavio.unfold.planner.presentation.common

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.applyCanvas
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class PlannerPlaceholderManagerImpl @Inject constructor(
    private val plannerDirectoryManager: PlannerDirectoryManager
) : PlannerPlaceholderManager {

    override fun getPlaceholderFile(colorString: String): File {
        // The name drops a leading #, so #FF336699 maps to placeholder_FF336699.jpeg, and each
        // colour string has one file.
        val file = File(plannerDirectoryManager.getCacheDirectory(), "${PLACEHOLDER_FILE_PREFIX}${colorString.removePrefix("#")}.jpeg")
        // An existing file is reused as it is; only a missing one is drawn and written.
        if (file.exists().not()) {
            val bitmap = Bitmap.createBitmap(PLACEHOLDER_POST_WIDTH, PLACEHOLDER_POST_HEIGHT, Bitmap.Config.ARGB_8888)
            bitmap.applyCanvas {
                // Color.parseColor throws IllegalArgumentException on an unparseable string,
                // before any file is created.
                drawColor(Color.parseColor(colorString))
            }
            file.createNewFile()
            ByteArrayOutputStream().use {
                // The full-quality JPEG is buffered in memory, then written to the file in one
                // call.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                FileOutputStream(file).use { stream ->
                    stream.write(it.toByteArray())
                    stream.flush()
                }
            }
        }
        return file
    }

    companion object {
        private const val PLACEHOLDER_FILE_PREFIX = "placeholder_"
        private const val PLACEHOLDER_POST_WIDTH = 1080
        private const val PLACEHOLDER_POST_HEIGHT = 1350
    }

}
