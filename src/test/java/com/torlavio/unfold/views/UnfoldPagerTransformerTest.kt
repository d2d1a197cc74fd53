/*
 * Checks the scale that UnfoldPagerTransformer gives a page at four positions, by running one
 * reused View through transformPage and reading both scale axes each time.
 */
package com.torlavio.unfold.views

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UnfoldPagerTransformerTest {

    @Test
    fun `pages shrink with their distance from the centre, off-screen ones to nine tenths`() {
        val page = View(ApplicationProvider.getApplicationContext())
        val transformer = UnfoldPagerTransformer()

        // The points fit a scale of one less a tenth of the distance from the centre (0.5 gives
        // 0.95), held at 0.9 from one page away on either side, as -1 and 2.5 both show.
        mapOf(0f to 1f, 0.5f to 0.95f, -1f to 0.9f, 2.5f to 0.9f).forEach { (position, scale) ->
            transformer.transformPage(page, position)
            // The tolerance absorbs float rounding, as in 1 - 0.05 for position 0.5.
            assertEquals(scale, page.scaleX, 1e-4f)
            assertEquals(scale, page.scaleY, 1e-4f)
        }
    }
}
