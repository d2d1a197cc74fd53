/*
 * Builds one stop-motion effect node per factory and reuses it for later frames, clearing its
 * children on each later build. The frame length is read from the effect's "frameDuration" float
 * parameter only when the node is first created. hasChanged delegates to the cached node, so build
 * must run before it, while install only stores the resources holder.
 */
package com.torlavio.unfold.video_template.renderer.node_factory

import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VfxParameter
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import com.torlavio.unfold.video_template.renderer.node.StopMotionEffectRenderNode
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.coroutineScope

class StopMotionRenderNodeFactory(
    private val effectTrackContent: TrackContent.Effect,
    private val logger: NaiveLogger
) : RenderNode.Factory {

    private var resourcesHolder: GlResourcesHolder? = null
    /**
     * Created on the first build and never replaced, so extractFrameDuration runs only once per
     * factory.
     */
    private var cachedTree: StopMotionEffectRenderNode? = null

    override suspend fun build(frameTime: Duration): RenderNode {
        return coroutineScope {
            val tree = cachedTree
            if (tree == null) {
                val frameDuration = extractFrameDuration()
                val newTree = StopMotionEffectRenderNode(frameDuration, logger = logger)
                cachedTree = newTree
                newTree
            } else {
                // Later builds return the same instance with no children left from the previous
                // frame.
                tree.dropChildren()
                tree
            }
        }
    }

    override suspend fun install(resources: RenderNode.Resources) {
        coroutineScope {
            // The cast throws ClassCastException when the resources are not a GlResourcesHolder.
            resourcesHolder = resources as GlResourcesHolder
        }
    }

    override fun hasChanged(frameTime: Duration): Boolean {
        // The cached tree is null until build has run, so the elvis branch throws.
        return cachedTree?.hasChanged(frameTime)
            ?: throw IllegalArgumentException("Incorrect render node invocation order: `hasChanged` was called before `build()`.")
    }

    override suspend fun release() {
    }

    /**
     * first throws NoSuchElementException when no FloatType parameter is named "frameDuration".
     * Example: 0.125 gives 125 ms, while 0.0005 truncates to 0 ms.
     */
    private fun extractFrameDuration(): Duration {
        // The parameter holds seconds; converted to whole milliseconds.
        return effectTrackContent.parameters.filterIsInstance<VfxParameter.FloatType>()
            .first { parameter -> parameter.name == "frameDuration" }.value
            .let { value -> (value * 1000).toInt().toDuration(DurationUnit.MILLISECONDS) }
    }
}
