/*
 * Supplies the renderer with one frame stacking effect node that is kept across frames. install
 * must run before the first build, because build reads the GL resources holder stored there. build
 * then either returns the cached node or creates a node and caches it. release frees the cached
 * node and clears the cache, so a later build creates a fresh node.
 */
package com.torlavio.unfold.video_template.renderer.node_factory

import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node.FrameStackingEffectRenderNode
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope

internal class FrameStackingRenderNodeFactory(
    private val logger: NaiveLogger
) : RenderNode.Factory {

    private lateinit var resourcesHolder: GlResourcesHolder
    private var cachedTree: FrameStackingEffectRenderNode? = null

    override suspend fun install(resources: RenderNode.Resources) = coroutineScope {
        // The cast throws ClassCastException for any other Resources type, and resourcesHolder
        // then stays uninitialized.
        this@FrameStackingRenderNodeFactory.resourcesHolder = resources as GlResourcesHolder
    }

    // Reuses the cached tree (with its children dropped) instead of building a new one each frame
    override suspend fun build(frameTime: Duration): RenderNode = coroutineScope {
        cachedTree?.let { tree ->
            tree.dropChildren()
            tree
        } ?: run {
            FrameStackingEffectRenderNode(
                resourcesHolder,
                logger = logger
            ).also { tree ->
                cachedTree = tree
            }
        }
    }

    /**
     * Always reports no change, for any frame time.
     */
    override fun hasChanged(frameTime: Duration): Boolean = false

    override suspend fun release() = coroutineScope {
        cachedTree?.release()
        // Clearing the field after release keeps build from handing back a released node.
        cachedTree = null
    }
}
