/*
 * Checks that imageDimensions reads the pixel size of a PNG through its file Uri. The test writes
 * a 300x200 bitmap as a PNG into the cache directory and expects Size(300, 200) back, which has to
 * come from the PNG data itself.
 */
package com.torlavio.unfold.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes Robolectric encode the bitmap for real, so the file holds actual PNG
 * bytes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageViewsExtensionsTest {

    @Test
    fun `a PNG, whose EXIF has no size, is sized from its own header`() {
        val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "plain.png")
        file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertEquals(Size(300, 200), Uri.fromFile(file).imageDimensions())
    }
}
