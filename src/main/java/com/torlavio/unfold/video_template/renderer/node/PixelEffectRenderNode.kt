/*
 * Applies a pixel effect pass to the texture that the Source child renders, and returns the result
 * as a new texture. Each render stamps the frame time into the options, then loads dynamic shader
 * parameters through the mixin while the source renders. It draws the source texture through the
 * pass into a pooled texture sized to the source's viewport. Mutable source textures and the
 * dynamic parameters are then released, and the output is marked mutable so a consuming node can
 * recycle it. A Source child must be attached before calling render or viewportSize.
 */
package com.torlavio.unfold.video_template.renderer.node

import android.util.Size
import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_engine.renderer.pass.GlDrawable2DContent
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.drawing.vfx.PixelEffectRenderOptions
import com.torlavio.unfold.video_template.renderer.drawing.vfx.PixelEffectRenderPass
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node.mixin.RenderNodeMixin
import kotlin.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.UUID

@Suppress("LongParameterList", "FunctionName")
class PixelEffectRenderNode(
    private val options: PixelEffectRenderOptions,
    private val pass: PixelEffectRenderPass,
    private val nodeMixin: RenderNodeMixin,
    private val resources: GlResourcesHolder,
    private val keyExtras: String = "",
    private val logger: NaiveLogger,
) : RenderNode {

    companion object {
        /**
         * The random per-instance UUID keeps keys distinct even when two nodes share the same
         * extras.
         */
        internal fun makeKeyString(uuid: UUID, extras: String): String {
            return "effect_node_${uuid}_${extras}"
        }
    }

    private val uuid: UUID = UUID.randomUUID()

    private val children: MutableMap<RenderNode.Behavior, RenderNode> = mutableMapOf()
    /**
     * The mixin is first consulted on the first attachChild, not at construction.
     */
    private val recognizedChildBehaviors: Set<RenderNode.Behavior> by lazy {
        setOf<RenderNode.Behavior>(RenderNode.Behavior.Source) + nodeMixin.extraRecognizedBehaviors()
    }

    /**
     * Adds the extras to a copy, so the shared options do not collect one frame's dynamic
     * parameters into the next.
     */
    private fun PixelEffectRenderOptions.withDynamicExtras(extras: Set<GlShaderParameter>): PixelEffectRenderOptions {
        return copy(
            dynamicParameters = dynamicParameters + extras,
        )
    }

    override fun attachChild(
        child: RenderNode,
        behavior: RenderNode.Behavior,
    ) {
        // Attaching a second child with the same behavior replaces the first.
        if (behavior in recognizedChildBehaviors) {
            children[behavior] = child
        } else {
            error("Only $recognizedChildBehaviors child behaviors are supported, but got $behavior instead")
        }
    }

    /**
     * Returns the live backing map, so callers see later attach and drop calls.
     */
    override fun children(): Map<RenderNode.Behavior, RenderNode> {
        return children
    }

    override fun dropChildren() {
        children.clear()
    }

    override fun key(): RenderNode.Key = RenderNode.Key(
        /* value = */ makeKeyString(
            uuid = uuid,
            extras = keyExtras,
        ),
    )

    override suspend fun render(frameTime: Duration): RenderNode.Result {
        return coroutineScope {
            options.renderTimeUs = frameTime.inWholeMicroseconds

            // Throws if no Source child is attached; the cast below throws if the source returns
            // another result type.
            val source = children.getValue(RenderNode.Behavior.Source)

            val dynamicOptionsDefer = async { nodeMixin.loadDynamicShaderParameters(this@PixelEffectRenderNode, frameTime) }
            val sourceContentDefer = async {
                coroutineScope { source.render(frameTime) as RenderNode.Result.ContentTexture }
            }

            // Both jobs must finish before drawing; a failure in either cancels the other through
            // the scope.
            val dynamicOptions = dynamicOptionsDefer.await()
            val sourceContent = sourceContentDefer.await()

            val targetTexture = resources.glCanvas.texturePool.obtain(source.viewportSize())
            this@PixelEffectRenderNode.pass.render(
                content = GlDrawable2DContent(sourceContent.texture),
                options = options.withDynamicExtras(dynamicOptions),
                destination = targetTexture,
            )

            // Only mutable source textures go back to the pool; immutable ones are left untouched.
            if (sourceContent.isMutable) {
                resources.glCanvas.texturePool.recycle(sourceContent.texture)
            }

            // Runs after the pass has drawn, so the parameters stay valid while in use.
            nodeMixin.recycleResources(this@PixelEffectRenderNode, dynamicOptions)

            logger.i("time(${frameTime}): ${key()} -> $targetTexture")

            // The pooled texture is marked mutable, so a parent may recycle it as happens to the
            // source above.
            return@coroutineScope RenderNode.Result.ContentTexture(targetTexture, isMutable = true)
        }
    }

    /**
     * Size follows the Source child, matching the target texture obtained in render.
     */
    override fun viewportSize(): Size {
        return children.getValue(RenderNode.Behavior.Source).viewportSize()
    }
}
