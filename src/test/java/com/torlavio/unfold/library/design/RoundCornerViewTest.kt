/*
 * Checks that RoundCornerView applies new corners even when a later layout keeps its 200 by 200
 * size: after updateCorners(0f) and an identical second layout, the top-left pixel must show the
 * red background. Native graphics mode makes the canvas really rasterize, so getPixel reads what
 * draw produced.
 */
package com.torlavio.unfold.library.design

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.library.design.roundedview.RoundCornerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundCornerViewTest {

    @Test
    fun newCornersShowOnAViewThatKeepsItsSize() {
        val view = RoundCornerView(ApplicationProvider.getApplicationContext<Application>()).apply { setBackgroundColor(Color.RED) }
        // Exact 200 px specs and the same bounds on every call, so the second pass changes no
        // size.
        val layOut = {
            view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
            view.layout(0, 0, 200, 200)
        }
        layOut()
        // With a zero radius nothing is cut away at the corner, and pixel (0, 0) is the one a
        // rounded corner would leave uncovered.
        view.updateCorners(0f)
        layOut()

        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        assertEquals(Color.RED, bitmap.getPixel(0, 0))
    }
}
