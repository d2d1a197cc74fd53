/*
 * Builds a frame-stream asset on each call by passing the descriptor's purpose and GL resources to
 * the factory. It holds no state, so both release methods keep the interface's empty defaults.
 */
package com.torlavio.unfold.video_template.renderer.file

import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamFactory
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamPurpose
import kotlinx.coroutines.coroutineScope

class FrameStreamAssetRetriever<P: FrameStreamPurpose>(
    private val frameStreamFactory: FrameStreamFactory<P, GlResourcesHolder>
) : AssetRetriever<FrameStreamDescriptor<P>> {
    override suspend fun retrieve(descriptor: FrameStreamDescriptor<P>): FrameStreamAsset =
        coroutineScope { FrameStreamAsset(frameStreamFactory.create(descriptor.purpose, descriptor.resources)) }
}
