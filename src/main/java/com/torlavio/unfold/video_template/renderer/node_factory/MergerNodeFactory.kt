/*
 * Builds a new merger pass node for every frame, and all of these nodes share one passthrough pass
 * and one options object. install must run first: it stores the GL resources holder, creates the
 * pass on that holder's canvas for the composition viewport size, and creates the options. build
 * only wires these shared objects into a new MergerPassRenderNode tagged with the key suffix.
 */
package com.torlavio.unfold.video_template.renderer.node_factory

import android.util.Size
import com.torlavio.unfold.video_engine.renderer.options.PassthroughRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.PassthroughRenderPass
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node.MergerPassRenderNode
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope

internal class MergerNodeFactory(
    private val compViewportSize: Size,
    private val logger: NaiveLogger
) : RenderNode.Factory {
    companion object {
        /**
         * Passed as keyExtras to every merger node this factory builds.
         */
        const val MERGER_NODE_KEY_SUFFIX = "extra_merger"
    }

    private lateinit var resourcesHolder: GlResourcesHolder
    private lateinit var pass: RenderPass
    private lateinit var options: RenderOptions

    override suspend fun install(resources: RenderNode.Resources) = coroutineScope {
        // A non-GlResourcesHolder argument throws ClassCastException here, which leaves pass and
        // options uninitialized, so a later build fails.
        resourcesHolder = resources as GlResourcesHolder
        pass = PassthroughRenderPass(
            resourcesHolder.glCanvas,
            compViewportSize
        )
        options = PassthroughRenderOptions()
    }

    /**
     * No caching here: each call allocates a node, while pass and options are reused from install.
     */
    override suspend fun build(frameTime: Duration): RenderNode = coroutineScope {
        MergerPassRenderNode(
            viewportSize = compViewportSize,
            options = options,
            pass = pass,
            resources = resourcesHolder,
            keyExtras = MERGER_NODE_KEY_SUFFIX,
            logger = logger
        )
    }

    /**
     * Returns false for every frame time, since the viewport size, pass and options stay fixed
     * after install.
     */
    override fun hasChanged(frameTime: Duration): Boolean = false

    override suspend fun release() { /* Nothing to do here */ }
}
