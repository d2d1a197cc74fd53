/*
 * Renders a leaf node that draws one procedural graphics pass into a fresh pooled texture for each
 * frame. Each render call stamps the frame time on the shared options, pulls per-frame shader
 * parameters from the mixin, renders with those parameters merged in, hands them back to the
 * mixin, and returns the texture. The node cannot have children.
 */
package com.torlavio.unfold.video_template.renderer.node

import android.util.Size
import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.drawing.vfx.ProceduralGraphicsRenderOptions
import com.torlavio.unfold.video_template.renderer.drawing.vfx.ProceduralGraphicsRenderPass
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node.mixin.RenderNodeMixin
import kotlinx.coroutines.coroutineScope
import java.util.UUID
import kotlin.time.Duration

class MaskPassRenderNode(
    private val viewportSize: Size,
    private val options: ProceduralGraphicsRenderOptions,
    private val pass: ProceduralGraphicsRenderPass,
    private val nodeMixin: RenderNodeMixin,
    private val resources: GlResourcesHolder,
    private val keyExtras: String = "",
    private val logger: NaiveLogger
) : RenderNode {

    /**
     * Random per instance, so two nodes with equal keyExtras still get different keys.
     */
    private val uuid = UUID.randomUUID()

    // Returns a copy of these options with the given parameters added to its own.
    private fun ProceduralGraphicsRenderOptions.withDynamicExtras(
        extras: Set<GlShaderParameter>
    ): ProceduralGraphicsRenderOptions = copy(parameters = parameters + extras)

    override suspend fun render(frameTime: Duration): RenderNode.Result = coroutineScope {
        // Written to the shared options before the copy, so the copy carries this frame's time;
        // for example, 1.5 s becomes 1500000.
        options.renderTimeUs = frameTime.inWholeMicroseconds

        val texture = resources.glCanvas.texturePool.obtain(viewportSize)
        val dynamicExtras = nodeMixin.loadDynamicShaderParameters(this@MaskPassRenderNode, frameTime)

        pass.render(
            options = options.withDynamicExtras(dynamicExtras),
            dst = texture
        )
        // Called only after pass.render returns, so the extras stay available for the whole pass.
        nodeMixin.recycleResources(this@MaskPassRenderNode, dynamicExtras)

        logger.i("time($frameTime): ${key()} -> $texture")

        // The texture was obtained from the pool during this call and is returned marked as
        // mutable.
        RenderNode.Result.ContentTexture(
            texture = texture,
            isMutable = true
        )
    }

    override fun viewportSize(): Size = viewportSize

    override fun attachChild(
        child: RenderNode,
        behavior: RenderNode.Behavior
    ) {
        // error() throws IllegalStateException, so any attempt to attach a child fails.
        error("It's a leaf node, it cannot have children")
    }

    override fun children(): Map<RenderNode.Behavior, RenderNode> = emptyMap()

    override fun dropChildren() = Unit

    override fun key(): RenderNode.Key = RenderNode.Key(makeKeyString(uuid, keyExtras))

    companion object {
        fun makeKeyString(uuid: UUID, extras: String): String {
            return "mask_pass_node_${uuid}_$extras"
        }
    }
}
