/*
 * Draws a Source child's texture through a RenderPass onto a target texture and returns that
 * target. The target is the mutable texture from an optional CompositionProvider child, or else a
 * pooled texture of viewportSize cleared to black. Both children render in parallel inside one
 * coroutine scope, and the result is always marked mutable. Children are kept in a map keyed by
 * behavior, so attaching a second child with the same behavior replaces the first.
 */
package com.torlavio.unfold.video_template.renderer.node

import android.graphics.Color
import android.util.Size
import com.torlavio.unfold.video_engine.gl.eraseColor
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.GlDrawable2DContent
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import java.util.UUID
import kotlin.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Drawing of the underlying texture by [pass]
 * If present, Composite child MUST return mutable texture
 * so it could be used by the current pass
 */
internal class MergerPassRenderNode(
    private val viewportSize: Size,
    private val options: RenderOptions,
    private val pass: RenderPass,
    private val resources: GlResourcesHolder,
    private val keyExtras: String = "",
    private val logger: NaiveLogger
) : RenderNode {

    /**
     * The random UUID keeps each node's key distinct even when several nodes share the same
     * keyExtras.
     */
    private val uuid: UUID = UUID.randomUUID()
    override fun key(): RenderNode.Key = RenderNode.Key(makeKeyString(uuid, keyExtras))

    override fun viewportSize(): Size = viewportSize

    private val children: MutableMap<RenderNode.Behavior, RenderNode> = mutableMapOf()

    override fun children(): Map<RenderNode.Behavior, RenderNode> = children

    override fun attachChild(child: RenderNode, behavior: RenderNode.Behavior) {
        when (behavior) {
            // Only these two behaviors are accepted; any other makes error throw
            // IllegalStateException.
            RenderNode.Behavior.Source, CompositionProvider -> children[behavior] = child
            else -> error("Cannot attach child with unsupported ${behavior::class.java.simpleName} behavior")
        }
    }

    override fun dropChildren() {
        children.clear()
    }

    /**
     * Marks the child whose mutable output becomes the drawing target in place of a new pool
     * texture.
     */
    object CompositionProvider : RenderNode.Behavior

    override suspend fun render(frameTime: Duration): RenderNode.Result = coroutineScope {
        // 1. Obtain current drawable source
        val maybeCompProviderChildNode = children[CompositionProvider]
        // Started with async so the provider and source subtrees render at the same time; yields
        // null when no provider child is attached.
        val maybeCompProviderContentDefer = async {
            maybeCompProviderChildNode?.let { node ->
                coroutineScope {
                    // It can't be non-content result now, so force cast
                    node.render(frameTime) as RenderNode.Result.ContentTexture
                }
            }
        }

        // getValue throws NoSuchElementException if render runs before a Source child is attached.
        val sourceChildNode = children.getValue(RenderNode.Behavior.Source)
        val sourceContentDefer = async {
            coroutineScope {
                // It can't be non-content result now, so force cast
                sourceChildNode.render(frameTime) as RenderNode.Result.ContentTexture
            }
        }

        // Await composite node result
        val maybeCompProviderContent = maybeCompProviderContentDefer.await()
        val maybeComposited = maybeCompProviderContent?.also {
            // The pass draws straight into the provider's texture, so an immutable one is rejected
            // with IllegalArgumentException.
            require(it.isMutable) { "Subtree roots must always produce mutable textures." }
        }

        // 2. Obtain composition root resource for drawing of current drawable
        val sourceContent = sourceContentDefer.await()
        // Without a provider, the pooled texture is erased to black so the pass draws over a blank
        // background.
        val compositeTexture = maybeComposited?.texture
            ?: resources.glCanvas.texturePool
                .obtain(viewportSize)
                .also { eraseColor(resources.glCanvas, it, canvasSize = viewportSize(), Color.BLACK) }

        // 3. Draw
        this@MergerPassRenderNode.options.renderTimeUs = frameTime.inWholeMicroseconds
        // renderTimeUs in the shared options object is set just before the pass; a 1.5 s frame
        // gives 1500000.
        pass.render(
            content = GlDrawable2DContent(sourceContent.texture),
            options = this@MergerPassRenderNode.options,
            dst = compositeTexture
        )

        // Only a mutable source texture goes back to the pool; an immutable one is left in place.
        if (sourceContent.isMutable) {
            resources.glCanvas.texturePool.recycle(sourceContent.texture)
        }
        logger.i("time($frameTime): ${key()} -> $compositeTexture")
        // 4. Return composited result
        RenderNode.Result.ContentTexture(
            texture = compositeTexture,
            isMutable = true, // because it was created by blending or onBlank composition
        )
    }

    companion object {
        /**
         * Gives keys like merger_pass_node_<uuid>_<extras>; with empty extras the key ends in an
         * underscore.
         */
        fun makeKeyString(uuid: UUID, extras: String): String {
            return "merger_pass_node_${uuid}_$extras"
        }
    }
}
