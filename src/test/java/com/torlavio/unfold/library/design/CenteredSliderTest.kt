/*
 * Checks that the slider turns a tap at three quarters of its width into a value of its new range
 * once the range state flips from 0..10 to 0..100, and that it sends that value only to the
 * onValueChange lambda from the newest composition. With frames paused, the test moves the main
 * looper on in 50 ms steps. It polls first until onGloballyPositioned reports the slider's window
 * bounds, then until the content has been composed with the new flag. The two value lists show
 * which callback each tap reached.
 */
package com.torlavio.unfold.library.design

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import com.torlavio.unfold.library.design.compose.slider.CenteredSlider
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.resumeComposeFrames
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** The centred slider reads a tap against the range and the callbacks of its latest composition. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CenteredSliderTest {

    // Frames run only as the clock is moved on, and Compose asks for them anew after an earlier test.
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        resumeComposeFrames()
    }

    /**
     * setPaused is static on the shadow, so the pause is lifted after each test to keep later
     * tests in the run from finding frames paused.
     */
    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun aTapAfterTheRangeChangesGivesAValueOfTheNewRangeToTheNewCallback() {
        // wide is snapshot state, so writing it later schedules a recomposition; composedWide is a
        // plain var the content sets, telling the test when that recomposition has actually run.
        var wide by mutableStateOf(false)
        var composedWide: Boolean? = null
        var bounds: Rect? = null
        val narrowValues = mutableListOf<Float>()
        val wideValues = mutableListOf<Float>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val isWide = wide
            composedWide = isWide
            // Each composition picks its list and passes a lambda that appends to it, so a tap
            // handled by a lambda kept from the narrow composition would land in narrowValues.
            val values = if (isWide) wideValues else narrowValues
            UnfoldTheme(darkTheme = false) {
                CenteredSlider(
                    value = 0f,
                    range = if (isWide) 0f..100f else 0f..10f,
                    modifier = Modifier.onGloballyPositioned { bounds = it.boundsInWindow() },
                    onValueChange = { values += it },
                )
            }
        }
        // At most 100 steps of 50 ms, so up to five seconds of looper time; once bounds is set the
        // remaining iterations do nothing.
        repeat(100) { if (bounds == null) ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS) }
        val slider = requireNotNull(bounds) { "The slider isn't laid out" }
        // Three quarters of the width maps to 7.5 in 0..10 and to 75 in 0..100; a slider at left 0
        // and 400 px wide is tapped at x 300.
        val x = slider.left + slider.width * 3 / 4
        tap(activity, x, slider.center.y)
        // single() also fails if the tap gave no value or more than one.
        assertEquals(7.5f, narrowValues.single(), 0.05f)

        wide = true
        repeat(100) { if (composedWide != true) ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS) }
        // The bounds from the first layout are reused, so the second tap lands on the same window
        // point.
        tap(activity, x, slider.center.y)

        // Rounding to Int compares against 75 without a float delta, and the list form also
        // requires exactly one wide value.
        assertEquals(listOf(75), wideValues.map { Math.round(it) })
        // Still one narrow value, so the first composition's lambda got nothing from the second
        // tap.
        assertEquals(1, narrowValues.size)
    }

    /**
     * Both events share downTime so they form one gesture. Each event is dispatched through the
     * decor view and recycled, then followed by 50 ms of looper time so the input is processed
     * before the next event.
     */
    private fun tap(activity: Activity, x: Float, y: Float) {
        val downTime = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        }
    }

    private companion object {
        const val POLL_MS = 50L
    }
}
