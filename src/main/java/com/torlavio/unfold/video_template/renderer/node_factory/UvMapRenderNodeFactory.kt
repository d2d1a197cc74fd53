/*
 * Builds one UV-map effect node from vertex and texture buffers loaded through the asset
 * retriever, then hands back that same node on every later build. install must run before the
 * first build, because build passes resourcesHolder to the node it creates. hasChanged always
 * returns false, and release does nothing.
 */
package com.torlavio.unfold.video_template.renderer.node_factory

import com.torlavio.unfold.video_template.core.models.VfxAsset
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.file.AssetRetriever
import com.torlavio.unfold.video_template.renderer.file.UvMapBuffersAsset
import com.torlavio.unfold.video_template.renderer.file.UvMapDescriptor
import com.torlavio.unfold.video_template.renderer.file.VfxAssetDescriptor
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import com.torlavio.unfold.video_template.renderer.node.UVMapEffectNode
import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope

internal class UvMapRenderNodeFactory(
    private val uvMapAsset: VfxAsset.UvMap,
    private val assetRetriever: AssetRetriever<VfxAssetDescriptor>,
    private val logger: NaiveLogger,
) : RenderNode.Factory {

    /**
     * Set on the first build. Each later build returns this node with its children cleared instead
     * of loading the asset again.
     */
    private var cachedTree: UVMapEffectNode? = null
    private lateinit var resourcesHolder: GlResourcesHolder

    override suspend fun build(frameTime: Duration): RenderNode = coroutineScope {
        cachedTree?.let {
            // Clears the children attached during the previous build, so the caller can attach a
            // new set each frame.
            it.dropChildren()
            return@coroutineScope it
        }

        // The cast throws ClassCastException if the retriever returns any type other than
        // UvMapBuffersAsset for this descriptor.
        val file = assetRetriever.retrieve(
            descriptor = UvMapDescriptor(uvMapAsset),
        ) as UvMapBuffersAsset

        UVMapEffectNode(
            resources = resourcesHolder,
            vertexBuffer = file.vertexBuffer,
            textureBuffer = file.textureBuffer,
            logger = logger,
        ).apply {
            cachedTree = this
        }
    }

    override fun hasChanged(frameTime: Duration): Boolean {
        return false
    }

    override suspend fun install(resources: RenderNode.Resources) = coroutineScope {
        // build reads this lateinit field, so a build before install throws
        // UninitializedPropertyAccessException.
        resourcesHolder = resources as GlResourcesHolder
    }

    override suspend fun release() {
    }
}
