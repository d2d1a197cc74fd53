/*
 * Places a 1000 by 1000 page inside MediaViewSelectorLayout and fills it with 400 by 400
 * UnfoldMediaView slots at given margins. Each slot is built from an Element carrying a field id
 * and the ids it mirrors. touch lays the selector out and sends one ACTION_DOWN, and every pick
 * the selector reports through mediaSelectedCallback is added to selected. The tests cover
 * overlapping slots, a mirroring slot and a touch on an empty spot.
 */
package com.torlavio.unfold.ui.edit.slideshow

import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.ui.edit.slideshow.edit.MediaViewSelectorLayout
import com.torlavio.unfold.util.type.ProcessType
import com.torlavio.unfold.views.UnfoldMediaView
import com.torlavio.unfold.views.UnfoldPageContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The slideshow editor picks the media slot under a touch on the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaViewSelectorLayoutTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val selector = MediaViewSelectorLayout(context)
    private val page = UnfoldPageContainer(context)
    private val selected = mutableListOf<String?>()

    @Before
    fun setUp() {
        selector.addView(page, 1000, 1000)
        // Each pick records the picked element's field id.
        selector.mediaSelectedCallback = { selected += it.element.fieldId }
    }

    private fun slot(fieldId: String, left: Int, top: Int, vararg mirrors: String) {
        val element = Element().apply {
            this.fieldId = fieldId
            mirrorNodesIds = arrayListOf(*mirrors)
        }
        val view = UnfoldMediaView(context, element, null, page, 1000f, null, null, ProcessType.PREVIEW)
        // Each slot covers left to left+400 and top to top+400 on the page.
        page.addView(view, RelativeLayout.LayoutParams(400, 400).apply {
            leftMargin = left
            topMargin = top
        })
    }

    private fun touch(x: Float, y: Float) {
        // Measuring and laying out at exactly 1000 before each touch gives the slots the bounds
        // that hit testing needs.
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        selector.measure(spec, spec)
        selector.layout(0, 0, 1000, 1000)
        // A single down event at (x, y); no move or up follows.
        selector.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, x, y, 0))
    }

    @Test
    fun overlappingSlotsGiveTheOneWithTheHighestFieldId() {
        slot("2", 0, 0)
        slot("10", 200, 200)
        slot("3", 300, 300)

        // (350, 350) lies inside all three slots, which span 0..400, 200..600 and 300..700.
        touch(350f, 350f)

        // "10" wins although "3" is larger as a string, so field ids are compared as numbers.
        assertEquals(listOf<String?>("10"), selected)
    }

    @Test
    fun theSlotThatMirrorsTheHitOneIsPicked() {
        slot("1", 0, 0)
        // Slot 5 spans 600..1000 and lists 1 among its mirrors.
        slot("5", 600, 600, "1")

        // The touch hits only slot 1, yet slot 5, which mirrors it, is picked.
        touch(50f, 50f)

        assertEquals(listOf<String?>("5"), selected)
    }

    @Test
    fun aTouchOutsideEverySlotPicksNothing() {
        slot("1", 0, 0)

        // x = 900 is past slot 1's right edge at 400.
        touch(900f, 100f)

        assertTrue(selected.isEmpty())
    }
}
