/*
 * Attaches a template carousel to an activity's content view, detaches it, attaches it again, and
 * then counts the item decorations on its inner RecyclerView. The count is checked after the
 * second attach, so any decoration the view adds on attach would show up twice.
 */
package com.torlavio.unfold.sdui

import android.app.Application
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.sdui.presentation.components.SduiTemplateCarouselView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The template carousel keeps one gap between its cards when its row scrolls off screen and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SduiTemplateCarouselViewTest {

    @Test
    fun reattachingTheCarouselKeepsOneSetOfSpacings() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val carousel = SduiTemplateCarouselView(activity)
        parent.addView(carousel)
        // Removing and re-adding the same view instance runs its detach and attach callbacks a
        // second time.
        parent.removeView(carousel)
        parent.addView(carousel)

        // Two decorations are expected after both attaches. The !! fails the test with a
        // NullPointerException if the carousel has no view with that recycler id.
        assertEquals(2, carousel.findViewById<RecyclerView>(R.id.templates_recycler_view)!!.itemDecorationCount)
    }
}
