package com.torlavio.unfold.views

import android.app.Application
import android.graphics.Matrix
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.util.type.ProcessType
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A media moved in its slot snaps its centre to the slot's centre lines (8dp, 8px here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnfoldMediaViewGuidesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val slot: GuideOverlay =
        UnfoldMediaView(context, Element(), null, null, 400f, null, null, ProcessType.EDIT)

    // A 100 by 100 media in a 400 by 400 layer; its centre starts at (195, 50).
    private val matrix = Matrix().apply { setTranslate(145f, 0f) }

    private fun drag(dx: Float, dy: Float): FloatArray =
        slot.snapDeltasToGuides(matrix, 0f, 0f, dx, dy, 400, 400, 100, 100)
            .also { matrix.postTranslate(it[0], it[1]) }

    @Test
    fun theMediaStaysOnTheCentreLineUntilTheFingerPullsItFurtherThanTheOffset() {
        // 198 is within the offset of the line at 200: the media goes onto it.
        assertArrayEquals(floatArrayOf(5f, 0f), drag(3f, 0f), 0.001f)
        // The finger is now 2 past the line: the media stays.
        assertArrayEquals(floatArrayOf(0f, 0f), drag(4f, 0f), 0.001f)
        // 209 is beyond the offset: the media is where the finger put it, all the way.
        assertArrayEquals(floatArrayOf(9f, 0f), drag(7f, 0f), 0.001f)
    }

    @Test
    fun aGuideHiddenAtTheGestureEndForgetsThePull() {
        drag(3f, 0f)
        drag(6f, 0f)
        slot.showVerticalGuide(false)
        // A new gesture starts from the line, not from the last gesture's finger.
        assertArrayEquals(floatArrayOf(0f, 0f), drag(5f, 0f), 0.001f)
    }
}
