/*
 * Tests CropImageExporter on real JPEGs written to a temporary folder. export returns a flow of
 * CropMediaExportInfo steps, and each test collects all of them. The tests check the final
 * Completed step and read the output's size with a bounds-only decode. MediaRequirements is set up
 * so only the minimum and maximum width vary, and the three cases cover scaling down, an
 * impossible size and an unchanged full image.
 */
package com.torlavio.unfold.ui.cropmediaview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.util.Size
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.cropmediaview.export.CropImageExporter
import com.torlavio.unfold.ui.cropmediaview.export.CropMediaExportInfo
import com.torlavio.unfold.ui.cropmediaview.export.MediaRequirements
import java.io.File
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropImageExporterTest {

    /**
     * TemporaryFolder creates a new directory for each test and deletes it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    private val exporter = CropImageExporter(ApplicationProvider.getApplicationContext(), dispatchers)

    /**
     * Only the width bounds differ between tests, and the heights are always -1. With maxWidth =
     * -1 the full 120 × 80 image keeps its size.
     */
    private fun requirements(maxWidth: Int, minWidth: Int = -1) = object : MediaRequirements() {
        override val minSize = Size(minWidth, -1)
        override val maxSize = Size(maxWidth, -1)
        override val maxFileSizeInBytes = 0L
        override val maxBitrate = 0
        override val minFps = 0
        override val maxFps = 0
        override val minDuration = Duration.ZERO
        override val maxDuration = Duration.INFINITE
    }

    private fun jpeg(width: Int, height: Int): File {
        // newFile throws if the name already exists, so each test writes one original.
        val file = folder.newFile("original.jpg")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    @Test
    fun cropIsScaledDownToTheMaximumWidthKeepingItsRatio() = runBlocking {
        val output = File(folder.root, "cropped.jpg")
        // The rect covers the top-left half of each side: 400 × 300 becomes a 200 × 150 crop.
        // Scaling it to the 100-pixel maximum width gives 100 × 75, keeping 4:3.
        val steps = exporter.export(
            jpeg(400, 300).path, output.path, requirements(maxWidth = 100), RectF(0f, 0f, 0.5f, 0.5f), false
        ).toList()

        assertEquals(CropMediaExportInfo.Completed(), steps.last())
        // A successful export reports exactly four progress steps, at 0.25, 0.5, 0.75 and 1.
        assertEquals(listOf(0.25f, 0.5f, 0.75f, 1f), steps.filterIsInstance<CropMediaExportInfo.Exporting>().map { it.progress })
        // With inJustDecodeBounds, decodeFile only fills in outWidth and outHeight and returns no
        // bitmap.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(output.path, bounds)
        assertEquals(100 to 75, bounds.outWidth to bounds.outHeight)
    }

    @Test
    fun sizeThatNoLimitAllowsEndsWithTheError() = runBlocking {
        val output = File(folder.root, "cropped.jpg")
        // The 200-pixel-wide crop would have to be at least 300 and at most 150 wide, which no
        // size satisfies. The flow then emits only a Completed step carrying an
        // IllegalStateException and writes no file.
        val steps = exporter.export(
            jpeg(400, 300).path, output.path, requirements(maxWidth = 150, minWidth = 300), RectF(0f, 0f, 0.5f, 0.5f), false
        ).toList()

        val completed = steps.single() as CropMediaExportInfo.Completed
        assertTrue(completed.withError is IllegalStateException)
        assertTrue(!output.exists())
    }

    @Test
    fun fullImageWithinLimitsKeepsItsSize() = runBlocking {
        val output = File(folder.root, "cropped.jpg")
        // The full rect with no maximum width leaves the 120 × 80 image at that size, and its
        // Completed step has no error.
        val last = exporter.export(
            jpeg(120, 80).path, output.path, requirements(maxWidth = -1), RectF(0f, 0f, 1f, 1f), false
        ).toList().last() as CropMediaExportInfo.Completed

        assertNull(last.withError)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(output.path, bounds)
        assertEquals(120 to 80, bounds.outWidth to bounds.outHeight)
    }
}
