/*
 * Checks createMaskBitmap for an element whose 100x100 frame sits in a 200x200 viewport and whose
 * mask is one triangle drawn in 10x10 path units.
 */
package com.torlavio.unfold.util.export.options

import android.graphics.Color
import android.util.Size
import com.torlavio.unfold.models.Element
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoryElementMaskOptionsTest {

    private fun maskOf(inverse: Boolean) = StoryElementMaskOptions(
        element = Element().apply {
            // A triangle over the top-left half of its 10x10 bounds.
            maskPaths = arrayListOf("M0,0 L10,0 L0,10 Z")
            isMaskInverse = inverse
        },
        elementFrameSize = Size(100, 100),
        viewportSize = Size(200, 200),
    ).createMaskBitmap()

    @Test
    fun maskScalesToTheFrameAndAnInverseMaskKeepsTheRest() {
        val mask = maskOf(inverse = false)
        // Scaled by 10, the triangle lies above the line x + y = 100. The point (20, 20) sums to
        // 40 and is inside, so it is white; (80, 80) sums to 160 and is outside, so it is black.
        assertEquals(Color.WHITE, mask.getPixel(20, 20))
        assertEquals(Color.BLACK, mask.getPixel(80, 80))

        // The inverse mask swaps the two colours at the same points.
        val inverse = maskOf(inverse = true)
        assertEquals(Color.BLACK, inverse.getPixel(20, 20))
        assertEquals(Color.WHITE, inverse.getPixel(80, 80))
    }
}
