/*
 * Describes a frame-stream asset by its purpose plus the GL resources that
 * FrameStreamAssetRetriever hands to its factory.
 */
package com.torlavio.unfold.video_template.renderer.file

import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamPurpose

interface FrameStreamDescriptor<P : FrameStreamPurpose> : VfxAssetDescriptor {
    val purpose: P
    val resources: GlResourcesHolder
}
