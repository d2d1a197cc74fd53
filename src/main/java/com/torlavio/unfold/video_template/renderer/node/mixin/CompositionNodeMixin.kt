/*
 * Acts as a single mixin built from several. Its recognized behaviors are the union of each
 * mixin's. Shader parameters are loaded from all mixins concurrently and merged into one set.
 * Recycling hands each mixin only the parameters it produced. A parameter-to-mixin map, filled
 * while loading and cleared after recycling, links these calls, so recycleResources relies on a
 * preceding loadDynamicShaderParameters.
 */
package com.torlavio.unfold.video_template.renderer.node.mixin

import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import com.torlavio.unfold.video_template.renderer.node.RenderNode.Behavior
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.time.Duration

/** High-level composable [RenderNodeMixin] implementation. Basically composes multiple mixins. */
class CompositionNodeMixin(private val mixins: Set<RenderNodeMixin>) : RenderNodeMixin {

    override fun extraRecognizedBehaviors(): Set<Behavior> {
        return mixins
            .fold(mutableListOf<Behavior>(), { acc, mixin -> acc.addAll(mixin.extraRecognizedBehaviors()); acc })
            .toSet()
    }

    override suspend fun loadDynamicShaderParameters(
        ownerNode: RenderNode,
        frameTime: Duration
    ): Set<GlShaderParameter> = coroutineScope {
        mixins
            .map { mixin ->
                async {
                    val parameters = mixin.loadDynamicShaderParameters(ownerNode, frameTime)
                    // If two mixins return equal parameters, the merged set keeps one copy, and
                    // the map points to whichever mixin wrote last.
                    parameters.forEach { mixinByParameter[it] = mixin }
                    return@async parameters
                }
            }
            .awaitAll()
            .flatten()
            .toSet()
    }

    override suspend fun recycleResources(
        ownerNode: RenderNode,
        allocatedExtras: Set<GlShaderParameter>
    ) {
        // Parameters never recorded during loading fall under a null key and are skipped by the
        // safe call below.
        val allocatedPerMixin = allocatedExtras.groupBy { mixinByParameter[it] }
        allocatedPerMixin.forEach { (mixin, allocatedExtrasSubset) ->
            mixin?.recycleResources(ownerNode, allocatedExtrasSubset.toSet())
        }
        // After clearing, a second recycle without a new load finds no owners and recycles
        // nothing.
        mixinByParameter.clear()
    }



    // private state

    private val mixinByParameter: MutableMap<GlShaderParameter, RenderNodeMixin> = mutableMapOf()

}
