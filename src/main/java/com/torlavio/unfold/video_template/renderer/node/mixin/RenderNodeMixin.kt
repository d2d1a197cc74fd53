package com.torlavio.unfold.video_template.renderer.node.mixin

import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import kotlin.time.Duration

/**
 * Extra inputs of a render node's shader: the child behaviors it adds to the node and the
 * parameters it loads for each frame (recycled once the node has drawn with them).
 */
interface RenderNodeMixin {

    fun extraRecognizedBehaviors(): Set<RenderNode.Behavior>

    suspend fun loadDynamicShaderParameters(ownerNode: RenderNode, frameTime: Duration): Set<GlShaderParameter>

    suspend fun recycleResources(ownerNode: RenderNode, allocatedExtras: Set<GlShaderParameter>)
}
