/*
 * Checks that calculateOptimalTextSize answers 12, and no larger size, when the limit is the
 * text's own width at size 12 with the default typeface. A size whose text width equals the limit
 * exactly therefore still counts as fitting.
 */
package com.torlavio.unfold.util

import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextViewsExtensionsTest {

    @Test
    fun `the largest size whose text fits the width is the optimal one, an exact fit included`() {
        val text = "Stickers and emoji"
        // getTextBounds fills the Rect with the text's bounds at 12f, and its width becomes the
        // limit passed to the calculation.
        val bounds = Rect().also { TextPaint().apply { typeface = Typeface.DEFAULT; textSize = 12f }.getTextBounds(text, 0, text.length, it) }

        assertEquals(12f, calculateOptimalTextSize(text, Typeface.DEFAULT, bounds.width(), 10f, 14f, 1f))
    }
}
