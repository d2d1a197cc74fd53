package com.torlavio.unfold.video_template.renderer.file

import com.torlavio.unfold.video_template.core.models.VfxAsset

/**
 * Asset descriptor that points to a [VfxAsset].
 */
interface DataDescriptor<A : VfxAsset> : VfxAssetDescriptor {
    /**
     * A fixes which VfxAsset kind a retriever for this descriptor receives.
     */
    val vfxAsset: A
}
