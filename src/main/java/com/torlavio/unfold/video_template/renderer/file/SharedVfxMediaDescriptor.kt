/*
 * As a data class, it equals any descriptor with the same purpose and resources, so
 * CachingAssetRetriever reuses one asset for both.
 */
package com.torlavio.unfold.video_template.renderer.file

import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForSharedVfxAsset

data class SharedVfxMediaDescriptor(
    override val purpose: ForSharedVfxAsset,
    override val resources: GlResourcesHolder,
) : FrameStreamDescriptor<ForSharedVfxAsset>
