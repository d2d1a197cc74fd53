/*
 * Passes each descriptor to one of three retrievers chosen by the descriptor's runtime type.
 * retrieve throws for any other type, while the per-descriptor release ignores it. The no-argument
 * release releases all three retrievers.
 */
package com.torlavio.unfold.video_template.renderer.file

import com.torlavio.unfold.video_template.core.models.VfxAsset
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForSharedVfxAsset
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVfxMediaAsset
import javax.inject.Inject

/**
 * Hands each descriptor of a template's effects to the retriever of its kind: shared textures,
 * an effect's own media, UV map data.
 */
class VfxAssetRetriever @Inject constructor(
    private val sharedTextureAssetRetriever: AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>>,
    private val vfxMediaAssetRetriever: AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>>,
    private val uvMapDataAssetRetriever: AssetRetriever<DataDescriptor<VfxAsset.UvMap>>,
) : AssetRetriever<VfxAssetDescriptor> {

    /**
     * The first matching is-check wins, which matters only for a descriptor that implements more
     * than one of these types.
     */
    override suspend fun retrieve(descriptor: VfxAssetDescriptor): AssetRetriever.Asset = when (descriptor) {
        is SharedVfxMediaDescriptor -> sharedTextureAssetRetriever.retrieve(descriptor)
        is VfxMediaDescriptor -> vfxMediaAssetRetriever.retrieve(descriptor)
        is UvMapDescriptor -> uvMapDataAssetRetriever.retrieve(descriptor)
        else -> throw IllegalArgumentException("No retriever for ${descriptor::class.java.simpleName}")
    }

    /**
     * Unknown descriptor types are a no-op here, whereas retrieve throws for them.
     */
    override suspend fun release(descriptor: VfxAssetDescriptor) = when (descriptor) {
        is SharedVfxMediaDescriptor -> sharedTextureAssetRetriever.release(descriptor)
        is VfxMediaDescriptor -> vfxMediaAssetRetriever.release(descriptor)
        is UvMapDescriptor -> uvMapDataAssetRetriever.release(descriptor)
        else -> Unit
    }

    /**
     * Runs in sequence, so an exception from one retriever skips the ones after it.
     */
    override suspend fun release() {
        sharedTextureAssetRetriever.release()
        vfxMediaAssetRetriever.release()
        uvMapDataAssetRetriever.release()
    }
}
