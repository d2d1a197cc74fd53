/*
 * Builds an animation tree for a one-element template over a laid-out page, sets its progress and
 * renders it. It then reads the tagged view's alpha, translation and scale. Every dispatcher is
 * Unconfined, so coroutines the factory starts begin on the test thread inside runBlocking.
 */
package com.torlavio.unfold.util.template_animation

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.models.Constraints
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.animation.Animation
import com.torlavio.unfold.models.animation.AnimationType
import com.torlavio.unfold.models.animation.AnimationValue
import com.torlavio.unfold.template_animator.tree.NoOpAnimationNode
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.views.UnfoldPageContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A template's key frames move the tagged views of a page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TemplateAnimationTreeFactoryTest {

    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    /**
     * top and height are fixed at 10, so frames differ only in value, left and width.
     */
    private fun value(start: Long, end: Long, value: Float = 0f, left: Float = 0f, width: Float = 0f) =
        AnimationValue().apply {
            startTime = start
            endTime = end
            this.value = value
            this.left = left
            top = 10f
            this.width = width
            height = 10f
        }

    private fun animation(type: AnimationType, vararg values: AnimationValue) = Animation().apply {
        animationType = type
        dbValues = values.toList()
    }

    @Test
    fun keyFramesInterpolateAlphaAndFrameOfTheTaggedView() = runBlocking {
        // A 1000x2000 page whose element sits at 10%/10%, 20% wide and 10% high: (100, 200)-(300, 400).
        val page = UnfoldPageContainer(ApplicationProvider.getApplicationContext())
        val view = View(page.context).apply { tag = 1 }
        page.addView(view)
        // layout gives the page its 1000x2000 size, which the element's percentage constraints are
        // measured against.
        page.layout(0, 0, 1000, 2000)
        val element = Element().apply {
            fieldId = "media"
            constraints = Constraints().apply { left = 10f; top = 10f; width = 20f; height = 10f }
            // Alpha is 0 over 0..1000 ms and 1 over 1000..2000 ms. The frame grows from left 10%
            // and width 20% to left 20% and width 40% over 0..2000 ms.
            dbAnimations = listOf(
                animation(AnimationType.ALPHA, value(0, 1000, value = 0f), value(1000, 2000, value = 1f)),
                animation(AnimationType.FRAME, value(0, 0, left = 10f, width = 20f), value(0, 2000, left = 20f, width = 40f)),
            )
        }
        val template = Template().apply { dbElements = listOf(element) }
        val item = StoryItem().apply { isAnimated = true }
        val factory = TemplateAnimationTreeFactory(dispatchers)

        val tree = factory.create(TemplateAnimationParameters(page, template, item, 2000L))
        // Progress 0.75 of 2000 ms is 1500 ms, halfway through the second alpha key frame. Alpha
        // is therefore expected at 0.5, halfway between 0 and 1.
        tree.updateProgress(0.75f)
        tree.render()
        assertEquals(0.5f, view.alpha, 0.001f)
        tree.updateProgress(1f)
        tree.render()
        assertEquals(1f, view.alpha, 0.001f)
        // The left edge moves from 10% to 20% of 1000, that is from 100 to 200, giving
        // translationX 100. A width of 40% against 20% gives scaleX 2.
        assertEquals(100f, view.translationX, 0.001f)
        assertEquals(2f, view.scaleX, 0.001f)
        assertEquals(2000L, tree.durationMillis)

        // A plain StoryItem is not marked animated, so create must answer a NoOpAnimationNode
        // instead of a tree.
        val still = factory.create(TemplateAnimationParameters(page, template, StoryItem(), 2000L))
        assertTrue(still is NoOpAnimationNode)
    }
}
