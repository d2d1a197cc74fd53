package com.torlavio.unfold.video_template.renderer.file

import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVfxMediaAsset

/** The frame stream of an effect track's own media asset (a normal map, a texture). */
data class VfxMediaDescriptor(
    override val purpose: ForVfxMediaAsset,
    override val resources: GlResourcesHolder,
) : FrameStreamDescriptor<ForVfxMediaAsset>
