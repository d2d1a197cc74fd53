/*
 * A RenderNodeMixin that adds nothing: no extra child behaviors, no per-frame shader parameters,
 * and nothing to recycle.
 */
package com.torlavio.unfold.video_template.renderer.node.mixin

import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import kotlin.time.Duration

/** No extra inputs. */
object EmptyMixin : RenderNodeMixin {
    override fun extraRecognizedBehaviors(): Set<RenderNode.Behavior> = emptySet()

    override suspend fun loadDynamicShaderParameters(ownerNode: RenderNode, frameTime: Duration): Set<GlShaderParameter> =
        emptySet()

    override suspend fun recycleResources(ownerNode: RenderNode, allocatedExtras: Set<GlShaderParameter>) = Unit
}
