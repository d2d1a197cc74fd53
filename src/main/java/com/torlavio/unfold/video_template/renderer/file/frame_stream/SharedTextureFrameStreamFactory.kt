/*
 * Builds frame streams for shared VFX assets by handing Image assets to
 * ImageContentFrameStreamFactory. The asset's location is resolved to a media source through the
 * Android context. Any other file type throws IllegalArgumentException.
 */
package com.torlavio.unfold.video_template.renderer.file.frame_stream

import android.content.Context

import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_engine.util.ResourceLifespan
import com.torlavio.unfold.video_template.core.models.VfxAssetFileType
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.util.asMediaSource

class SharedTextureFrameStreamFactory(
    private val context: Context,
    private val imageFrameStreamFactory: ImageContentFrameStreamFactory
) : FrameStreamFactory<ForSharedVfxAsset, GlResourcesHolder> {

    override suspend fun create(
        purpose: ForSharedVfxAsset,
        resources: GlResourcesHolder
    ): RawFrameStream = when (purpose.asset.fileType) {
        // The lifespan is Unlimited here, unlike track-backed streams, whose lifespan follows the
        // playback window.
        VfxAssetFileType.Image -> imageFrameStreamFactory.create(
            purpose = ForAnyMediaOnDisk(
                source = purpose.asset.location.asMediaSource(context = context),
                lifespan = ResourceLifespan.Unlimited
            ),
            resources = resources
        )
        else -> throw IllegalArgumentException(
            "VFX asset backed FrameStreams can only be created for `Image` asset file type, " +
                "but got ${purpose.asset.fileType.javaClass.simpleName} instead"
        )
    }
}
