package com.torlavio.unfold.video_template.renderer.node.mixin

import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import kotlin.time.Duration

/**
 * A mask drawn by the child under [MaskPass], handed to the shader as the `maskTexture` sampler;
 * the mask's texture goes back to the pool once the owner has drawn, unless the mask child marks it
 * not mutable (a frame stream's or a frame stacking node's own texture).
 */
class WithMaskPassNodeMixin(
    private val resources: GlResourcesHolder,
    private val unit: Int = 3,
) : RenderNodeMixin {

    object MaskPass : RenderNode.Behavior

    private var maskIsMutable = false

    override fun extraRecognizedBehaviors(): Set<RenderNode.Behavior> = setOf(MaskPass)

    override suspend fun loadDynamicShaderParameters(ownerNode: RenderNode, frameTime: Duration): Set<GlShaderParameter> {
        val maskNode = ownerNode.children()[MaskPass] ?: return emptySet()
        val mask = maskNode.render(frameTime) as? RenderNode.Result.ContentTexture ?: return emptySet()
        maskIsMutable = mask.isMutable
        return setOf(GlShaderParameter.OfTexture(MASK_UNIFORM, mask.texture, unit))
    }

    override suspend fun recycleResources(ownerNode: RenderNode, allocatedExtras: Set<GlShaderParameter>) {
        allocatedExtras.filterIsInstance<GlShaderParameter.OfTexture>()
            .filter { it.key == MASK_UNIFORM && maskIsMutable }
            .forEach { resources.glCanvas.texturePool.recycle(it.texture) }
    }

    companion object {
        const val MASK_UNIFORM = "maskTexture"
    }
}
