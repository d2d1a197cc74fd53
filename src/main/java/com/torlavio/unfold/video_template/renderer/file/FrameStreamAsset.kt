/*
 * Wraps a RawFrameStream as an asset, so releasing the asset releases the stream.
 */
package com.torlavio.unfold.video_template.renderer.file

import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream

class FrameStreamAsset(val frameStream: RawFrameStream) : AssetRetriever.Asset {
    override suspend fun release() {
        frameStream.release()
    }
}
