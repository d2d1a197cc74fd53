/*
 * Checks render nodes and node mixins with small recording leaves and mixins. Stop-motion nodes
 * and their factory are driven through frame times, and the times that reach the leaf show which
 * frames were held. CompositionNodeMixin is checked for merging its parts' behaviors and for
 * routing each recycled parameter back to the part that loaded it. TransitionRenderNode is checked
 * for the behaviors it accepts and its equal-size rule, and WithMaskPassNodeMixin for returning a
 * mask texture to the pool only when the child marks it mutable.
 */
package com.torlavio.unfold.video_template.renderer

import android.util.Size
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_template.renderer.drawing.vfx.TransitionRenderOptions
import com.torlavio.unfold.video_template.renderer.drawing.vfx.TransitionRenderPass
import com.torlavio.unfold.video_template.renderer.log.NoopLogger
import com.torlavio.unfold.video_template.renderer.node.EmptyTree
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import com.torlavio.unfold.video_template.renderer.node.StopMotionEffectRenderNode
import com.torlavio.unfold.video_template.renderer.node.TransitionRenderNode
import com.torlavio.unfold.video_template.renderer.node.mixin.CompositionNodeMixin
import com.torlavio.unfold.video_template.renderer.node.mixin.RenderNodeMixin
import com.torlavio.unfold.video_template.renderer.node.mixin.WithMaskPassNodeMixin
import com.torlavio.unfold.video_template.renderer.node.nodeByKey
import com.torlavio.unfold.video_template.renderer.node_factory.StopMotionRenderNodeFactory
import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VfxParameter
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RenderTreeTest {

    /** A leaf that hands out one texture and records the times it was asked for. */
    private class Leaf(
        private val size: Size = Size(8, 8),
        val texture: GlTexture = GlTexture(size = size),
        private val isMutable: Boolean = false,
    ) : RenderNode {
        /**
         * Every frame time that actually reaches the leaf is recorded, so times shows which
         * renders a parent served from a held frame instead.
         */
        val times = mutableListOf<Duration>()
        /**
         * The key includes the size, so two leaves of equal size share a key.
         */
        override fun key() = RenderNode.Key("leaf$size")
        override suspend fun render(frameTime: Duration): RenderNode.Result {
            times += frameTime
            // Always the same texture, with the mutability given at construction.
            return RenderNode.Result.ContentTexture(texture, isMutable)
        }
        override fun viewportSize() = size
        /**
         * A leaf takes no children; attaching one throws.
         */
        override fun attachChild(child: RenderNode, behavior: RenderNode.Behavior) = error("leaf")
        override fun children() = emptyMap<RenderNode.Behavior, RenderNode>()
        override fun dropChildren() = Unit
    }

    /**
     * A behavior that no node knows by itself; only a mixin that lists it makes a node accept it.
     */
    private object Mask : RenderNode.Behavior

    /**
     * Loads one fixed parameter per call, reports the given behaviors as extra ones it recognizes,
     * and records each set it is asked to recycle.
     */
    private class ParamMixin(private val param: GlShaderParameter, private val behaviors: Set<RenderNode.Behavior>) : RenderNodeMixin {
        val recycled = mutableListOf<Set<GlShaderParameter>>()
        override fun extraRecognizedBehaviors() = behaviors
        override suspend fun loadDynamicShaderParameters(ownerNode: RenderNode, frameTime: Duration) = setOf(param)
        override suspend fun recycleResources(ownerNode: RenderNode, allocatedExtras: Set<GlShaderParameter>) {
            recycled += allocatedExtras
        }
    }

    @Test
    fun stopMotion_holdsAFrameForItsDuration() = runBlocking {
        val leaf = Leaf()
        val node = StopMotionEffectRenderNode(frameDuration = 200.milliseconds, logger = NoopLogger)
        // Attached without naming a behavior; nodeByKey must still find it by its key.
        node.attachChild(leaf)
        assertSame(leaf, node.nodeByKey(leaf.key()))

        // A new frame starts only once frameTime minus the held frame's start exceeds 200 ms, so a
        // gap of exactly 200 ms still reuses the held frame.
        listOf(0, 100, 200, 250, 400, 500).forEach { node.render(it.milliseconds) }
        // 100 and 200 reuse 0; 250 starts a new frame, held through 450
        assertEquals(listOf(0, 0, 0, 250, 250, 500).map { it.milliseconds }, leaf.times)
        // The held result comes back as a ContentTexture that is not marked mutable.
        assertFalse((node.render(500.milliseconds) as RenderNode.Result.ContentTexture).isMutable)

        // Stop motion rejects a behavior it does not know with IllegalArgumentException, and
        // dropChildren leaves no children behind.
        assertTrue(runCatching { node.attachChild(leaf, Mask) }.exceptionOrNull() is IllegalArgumentException)
        node.dropChildren()
        assertEquals(emptyMap<RenderNode.Behavior, RenderNode>(), node.children())
    }

    @Test
    fun stopMotionFactory_readsTheFrameDurationInSecondsAndReusesItsNode() = runBlocking {
        // The frameDuration parameter is read as seconds.
        val factory = StopMotionRenderNodeFactory(
            TrackContent.Effect("stopMotion", setOf(VfxParameter.FloatType("frameDuration", 0.2999f))),
            NoopLogger
        )
        // hasChanged before the first build is a precondition failure with
        // IllegalArgumentException.
        assertTrue(runCatching { factory.hasChanged(Duration.ZERO) }.exceptionOrNull() is IllegalArgumentException)
        val leaf = Leaf()
        val node = factory.build(Duration.ZERO)
        node.attachChild(leaf)
        // 299 − 0 = 299 does not exceed the 299 ms duration, so 299 reuses frame 0; 300 − 0 = 300
        // does, so 300 starts a new frame.
        listOf(0, 299, 300).forEach { node.render(it.milliseconds) }
        // 0.2999s is 299ms
        assertEquals(listOf(0, 0, 300).map { it.milliseconds }, leaf.times)
        // Once the 300 ms render has started a new frame, the factory reports a change for that
        // time.
        assertTrue(factory.hasChanged(300.milliseconds))

        // A later build returns the same node instance but with its children cleared, so the
        // caller must attach them again after every build.
        assertSame(node, factory.build(400.milliseconds))
        assertEquals(emptyMap<RenderNode.Behavior, RenderNode>(), node.children())
    }

    @Test
    fun compositionMixin_recyclesEachParameterThroughTheMixinThatLoadedIt() = runBlocking {
        val time = GlShaderParameter.OfFloat("time", 1f)
        val progress = GlShaderParameter.OfFloat("progress", 0.5f)
        // Both parts recognize Mask; only the second also lists Source.
        val first = ParamMixin(time, setOf(Mask))
        val second = ParamMixin(progress, setOf(Mask, RenderNode.Behavior.Source))
        val mixin = CompositionNodeMixin(setOf(first, second))

        // Behaviors of all parts are merged into one set, so Mask, which both list, appears once.
        assertEquals(setOf(Mask, RenderNode.Behavior.Source), mixin.extraRecognizedBehaviors())
        // EmptyTree serves as owner; the loaded set is the union of what each part loaded.
        val loaded = mixin.loadDynamicShaderParameters(EmptyTree, Duration.ZERO)
        assertEquals(setOf(time, progress), loaded)
        // The extra "foreign" parameter was loaded by no part and is expected to reach neither
        // part's recycle call.
        mixin.recycleResources(EmptyTree, loaded + GlShaderParameter.OfInt("foreign", 1))
        assertEquals(listOf(setOf(time)), first.recycled)
        assertEquals(listOf(setOf(progress)), second.recycled)
    }

    @Test
    fun transition_takesItsOwnAndTheMixinsBehaviorsAndNeedsEqualSizes() {
        val canvas = GlCanvas()
        val mixin = ParamMixin(GlShaderParameter.OfFloat("p", 0f), setOf(Mask))
        // The mixin's only extra behavior is Mask, so the node should accept Mask on top of its
        // own behaviors.
        val node = TransitionRenderNode(
            options = TransitionRenderOptions("void main() {}", emptySet()),
            pass = TransitionRenderPass(canvas, Size(8, 8)),
            nodeMixin = mixin,
            resources = GlResourcesHolder(canvas, EmptyCoroutineContext),
            logger = NoopLogger,
        )
        node.attachChild(Leaf(), TransitionRenderNode.FromSource)
        // ToSource is 4×4 while FromSource is 8×8, which viewportSize rejects below.
        node.attachChild(Leaf(Size(4, 4)), TransitionRenderNode.ToSource)
        // Accepted only because the mixin lists Mask.
        node.attachChild(Leaf(), Mask)
        // Source is neither the node's own behavior nor the mixin's, and here the rejection is an
        // IllegalStateException.
        assertTrue(runCatching { node.attachChild(Leaf(), RenderNode.Behavior.Source) }.exceptionOrNull() is IllegalStateException)
        // Unequal from and to sizes make viewportSize fail with IllegalArgumentException.
        assertTrue(runCatching { node.viewportSize() }.exceptionOrNull() is IllegalArgumentException)

        // Attaching under ToSource again replaces the 4×4 leaf, so both sources are 8×8 and the
        // viewport is 8×8.
        node.attachChild(Leaf(), TransitionRenderNode.ToSource)
        assertEquals(Size(8, 8), node.viewportSize())
    }

    @Test
    fun maskMixin_recyclesOnlyAMaskThatItsChildMarksMutable() = runBlocking {
        val canvas = GlCanvas()
        val resources = GlResourcesHolder(canvas, EmptyCoroutineContext)
        // The mask mixin is built on the same resources that hold the canvas, so recycled textures
        // go back to canvas.texturePool.
        val mixin = WithMaskPassNodeMixin(resources)
        val owner = TransitionRenderNode(
            TransitionRenderOptions("void main() {}", emptySet()), TransitionRenderPass(canvas, Size(8, 8)), mixin, resources, logger = NoopLogger,
        )
        // Not mutable: a pool texture that stays its node's, as a frame stacking node's canvas does.
        listOf(false, true).forEach { mutable ->
            val texture = canvas.texturePool.obtain(Size(8, 8))
            // Each round attaches under MaskPass again, replacing the previous round's leaf.
            owner.attachChild(Leaf(texture = texture, isMutable = mutable), WithMaskPassNodeMixin.MaskPass)
            // Load then recycle, as a render would, so the mixin decides here whether the mask
            // texture goes back to the pool.
            mixin.recycleResources(owner, mixin.loadDynamicShaderParameters(owner, Duration.ZERO))
            // Obtaining the same size again returns the same texture only if it was recycled,
            // which is expected only for the mutable round.
            assertEquals(mutable, canvas.texturePool.obtain(Size(8, 8)) === texture)
        }
    }
}
