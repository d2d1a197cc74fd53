/*
 * Checks that the video timeline view splits its width evenly among one child per thumbnail state
 * and rounds each share up. The test renders the states first, then measures and lays out the view
 * at a fixed size, in that order, and then reads the widths of the children.
 */
package com.torlavio.unfold.video.trimmer

import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.duration_picker.components.timeline.VideoFrameThumbnailState
import com.torlavio.unfold.video.trimmer.components.timeline.VideoTimelineView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoTimelineViewTest {

    @Test
    fun thumbnailsShareTheTimelineWidthRoundedUp() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            androidx.appcompat.R.style.Theme_AppCompat,
        )
        val timeline = VideoTimelineView(context)

        // Three placeholders give three children, and 1000 / 3 is not a whole number, which is
        // what exercises the rounding.
        timeline.render(List(3) { VideoFrameThumbnailState.Loading })
        timeline.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        )
        timeline.layout(0, 0, 1000, 100)

        assertEquals(3, timeline.childCount)
        // 1000 / 3 = 333.3, rounded up so that the row covers the whole timeline.
        (0 until 3).forEach { assertEquals(334, timeline.getChildAt(it).width) }
    }
}
