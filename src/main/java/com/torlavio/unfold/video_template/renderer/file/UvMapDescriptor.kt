package com.torlavio.unfold.video_template.renderer.file

import com.torlavio.unfold.video_template.core.models.VfxAsset

/** The vertex and texture coordinates of a UV map asset. */
data class UvMapDescriptor(
    override val vfxAsset: VfxAsset.UvMap,
) : DataDescriptor<VfxAsset.UvMap>
