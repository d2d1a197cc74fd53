/*
 * Drives FloatingMediaGestureManager's scale handling without touch events. A fake Detectors
 * captures the EventHandler that the manager attaches and throws from every detector getter, so
 * the test calls handleScale directly on that handler. The field's edge values are set to 100, the
 * field is attached, and the manager is prepared with a container laid out at 200 by 200. The test
 * then reads the changed values back from the same field object.
 */
package com.torlavio.unfold.views.floating_media

import android.app.Application
import android.view.GestureDetector
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.util.gesture.RotationGestureDetector
import com.torlavio.unfold.util.gesture.ScalingGestureDetector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A floating media's pinch moves its margins from the page edges. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FloatingMediaGestureManagerTest {

    @Test
    fun aPinchOutGrowsTheMedia() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // This is filled only by attachEventHandler, which the manager must call during
        // construction or prepare for the handler!! below to succeed.
        var handler: FloatingMediaGestureManager.EventHandler? = null
        val detectors = object : FloatingMediaGestureManager.Detectors {
            override fun attachEventHandler(eventHandler: FloatingMediaGestureManager.EventHandler) {
                handler = eventHandler
            }
            // Each getter throws, so any use of a detector during this test fails it.
            override val singleTapDetector: GestureDetector get() = error("unused")
            override val rotationDetector: RotationGestureDetector get() = error("unused")
            override val scalingDetector: ScalingGestureDetector get() = error("unused")
            override val movementDetector: GestureDetector get() = error("unused")
        }
        // The callbacks do nothing, because the result is read from the field, which the manager
        // changes in place.
        val manager = FloatingMediaGestureManager(context, detectors, object : FloatingMediaGestureManager.Callback {
            override fun onFieldLocationChanged(updatedField: StoryItemField) = Unit
            override fun onFieldLocationConfirmed(updatedField: StoryItemField) = Unit
            override fun onCoverMenuChangeRequested() = Unit
        })
        val field = StoryItemField(1, FieldType.FLOATING_IMAGE, StoryItem()).apply {
            left = 100f
            top = 100f
            right = 100f
            bottom = 100f
        }
        manager.attachField(field)
        // Calling layout on a view with no parent gives it a width and height of 200 without a
        // measure pass.
        manager.prepare(FloatingMediaContainerView(context).apply { layout(0, 0, 200, 200) })

        // A 200 px media pinched to 1.1 times grows by 10 px on each side.
        handler!!.handleScale(1.1f)
        assertEquals(90f, field.left, 0.01f)
        // Only left and bottom are checked; top and right are left unasserted.
        assertEquals(90f, field.bottom, 0.01f)
    }
}
