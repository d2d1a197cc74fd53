package com.torlavio.unfold.video_template.renderer.node.mixin

import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import kotlin.time.Duration

/**
 * The frame of [frameStream] at each frame time as the sampler uniform [uniformName], bound to
 * texture [unit] (unit 0 is the node's own source). The stream belongs to its creator.
 */
class WithUniformTextureMixin(
    private val frameStream: RawFrameStream,
    private val uniformName: String,
    private val unit: Int = 1,
) : RenderNodeMixin {

    override fun extraRecognizedBehaviors(): Set<RenderNode.Behavior> = emptySet()

    override suspend fun loadDynamicShaderParameters(ownerNode: RenderNode, frameTime: Duration): Set<GlShaderParameter> =
        setOf(GlShaderParameter.OfTexture(uniformName, frameStream.frameAt(frameTime).content, unit))

    override suspend fun recycleResources(ownerNode: RenderNode, allocatedExtras: Set<GlShaderParameter>) = Unit
}
