/*
 * Turns an animation progress calculator into float uniforms for a render node's shader at each
 * frame time; it adds no child behaviors and holds nothing to recycle.
 */
package com.torlavio.unfold.video_template.renderer.node.mixin

import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_template.renderer.drawing.vfx.progress.AnimationProgressCalculator
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import kotlin.time.Duration

/**
 * The animation's progress at each frame as the shader's `progress` uniform (a calculator of
 * several values sets `progress`, `progress2`, ... in order).
 */
class WithSingleProgressNodeMixin(
    private val progressCalculator: AnimationProgressCalculator,
) : RenderNodeMixin {

    override fun extraRecognizedBehaviors(): Set<RenderNode.Behavior> = emptySet()

    /**
     * The first value is named `progress` and each later one by its 1-based position, so values
     * [0.2, 0.7] become progress = 0.2 and progress2 = 0.7; the names all differ, so toSet drops
     * none.
     */
    override suspend fun loadDynamicShaderParameters(ownerNode: RenderNode, frameTime: Duration): Set<GlShaderParameter> =
        progressCalculator.progressAt(frameTime).mapIndexed { index, progress ->
            GlShaderParameter.OfFloat(if (index == 0) PROGRESS_UNIFORM else "$PROGRESS_UNIFORM${index + 1}", progress)
        }.toSet()

    /**
     * Float uniforms hold no pooled resources, so there is nothing to give back.
     */
    override suspend fun recycleResources(ownerNode: RenderNode, allocatedExtras: Set<GlShaderParameter>) = Unit

    companion object {
        const val PROGRESS_UNIFORM = "progress"
    }
}
