/*
 * Accumulates frames. Each render draws the source's frame, with blending, onto a texture that the
 * node keeps between calls, then returns that texture as immutable. The texture and the pass are
 * created on the first render and kept until release, which recycles them and resets the time so
 * that the next render starts a new stack. A frame time earlier than the previous one erases the
 * stack before drawing.
 */
package com.torlavio.unfold.video_template.renderer.node

import android.graphics.Color
import android.util.Size
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.eraseColor
import com.torlavio.unfold.video_engine.renderer.options.PassthroughRenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.GlDrawable2DContent
import com.torlavio.unfold.video_engine.renderer.pass.PassthroughRenderPass
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import java.util.UUID
import kotlin.time.Duration

/**
 * Stacks the source's frames: each frame is drawn (blended) over the frames drawn before it, on a
 * canvas that the node keeps; going back in time starts a new stack. The canvas stays the node's
 * (not mutable for the nodes above) until [release].
 */
internal class FrameStackingEffectRenderNode(
    private val resources: GlResourcesHolder,
    private val keyExtras: String = "",
    private val logger: NaiveLogger,
) : RenderNode {

    /**
     * The random UUID in the key keeps node instances apart even when their keyExtras are equal.
     */
    private val uuid = UUID.randomUUID()
    private var treeSource: RenderNode = EmptyTree
    private var stack: GlTexture? = null
    /**
     * Any finite time is below INFINITE; together with the null stack this makes a first render
     * start a new stack.
     */
    private var lastFrameTime: Duration = Duration.INFINITE
    private val options = PassthroughRenderOptions()
    private var pass: PassthroughRenderPass? = null

    override fun key(): RenderNode.Key = RenderNode.Key("frame_stacking_node_${uuid}_$keyExtras")

    override suspend fun render(frameTime: Duration): RenderNode.Result {
        val source = treeSource.renderAs<RenderNode.Result.ContentTexture>(frameTime)
        val size = viewportSize()
        // Rendering 1 s and then 0.5 s clears the stack, since 0.5 < 1; rendering the same time
        // twice stacks that frame again.
        val startsNewStack = stack == null || frameTime < lastFrameTime
        // The texture is obtained at the source's size at the first render and reused after that.
        val canvas = stack ?: resources.glCanvas.texturePool.obtain(size).also { stack = it }
        if (startsNewStack) eraseColor(resources.glCanvas, canvas, size, Color.TRANSPARENT)
        // Blending is enabled so that transparent parts of the new frame leave earlier frames
        // visible.
        val stackingPass = pass ?: PassthroughRenderPass(resources.glCanvas, size, enableBlending = true).also { pass = it }
        options.renderTimeUs = frameTime.inWholeMicroseconds
        stackingPass.render(GlDrawable2DContent(source.texture), options, canvas)
        // A mutable source texture is no longer needed once drawn, so it goes back to the pool;
        // immutable ones belong to other owners.
        if (source.isMutable) resources.glCanvas.texturePool.recycle(source.texture)
        lastFrameTime = frameTime
        logger.i("time($frameTime): ${key()} -> $canvas")
        // isMutable is false so that nodes above neither write to nor recycle the kept stack.
        return RenderNode.Result.ContentTexture(canvas, isMutable = false)
    }

    /**
     * With no child this is EmptyTree's 0 by 0 size.
     */
    override fun viewportSize(): Size = treeSource.viewportSize()

    override fun attachChild(child: RenderNode, behavior: RenderNode.Behavior) {
        // Any other behavior throws IllegalArgumentException; attaching again replaces the current
        // source.
        require(behavior is RenderNode.Behavior.Source) {
            "Only `RenderNode.Behavior.Source` child behavior is supported, but got ${behavior.javaClass.simpleName} instead"
        }
        treeSource = child
    }

    /**
     * EmptyTree stands for no child, so it is left out of the map.
     */
    override fun children(): Map<RenderNode.Behavior, RenderNode> =
        if (treeSource == EmptyTree) emptyMap() else mapOf(RenderNode.Behavior.Source to treeSource)

    override fun dropChildren() {
        treeSource = EmptyTree
    }

    /**
     * The pass is released before the texture goes back to the pool; a later render obtains both
     * again.
     */
    fun release() {
        pass?.release()
        pass = null
        stack?.let { resources.glCanvas.texturePool.recycle(it) }
        stack = null
        lastFrameTime = Duration.INFINITE
    }
}
