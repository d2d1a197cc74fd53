/*
 * Checks that a tap on a child inside ClicksShareableConstraintLayout, where both layout and child
 * have click listeners, triggers the child's listener and not the layout's, driving a real down/up
 * pair through dispatchTouchEvent on the main looper.
 */
package com.torlavio.unfold.views

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The layout that swallows repeated taps lets a single tap on its child reach the child. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClicksShareableConstraintLayoutTest {

    @Test
    fun aTapOnTheChildOfAClickableLayoutClicksTheChildAlone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = ClicksShareableConstraintLayout(activity)
        val child = View(activity)
        layout.addView(child, ConstraintLayout.LayoutParams(100, 100))
        val clicks = mutableListOf<String>()
        layout.setOnClickListener { clicks += "layout" }
        child.setOnClickListener { clicks += "child" }
        activity.setContentView(layout)
        // Laid out, and past the first interval of the clock, which starts near zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Both events share this down time, so the layout sees them as one gesture.
        val downTime = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 50f, 50f, 0)
            layout.dispatchTouchEvent(event)
            event.recycle()
        }
        // Runs posted work so the click, delivered after the up event, has fired before the check.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one entry: the child clicked and the layout did not.
        assertEquals(listOf("child"), clicks)
    }
}
