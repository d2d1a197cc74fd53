/*
 * Builds a raw frame stream for a VFX asset track by translating it into a ForAnyMediaOnDisk
 * request. The asset location is resolved against the Android context into a media source, and the
 * track's playback window becomes the stream's resource lifespan. The GL resources are passed
 * through unchanged.
 */
package com.torlavio.unfold.video_template.renderer.file.frame_stream

import android.content.Context
import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_template.core.models.VfxAssetFileType
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.util.asMediaSource
import com.torlavio.unfold.video_template.renderer.util.asResourceLifespan
import javax.inject.Inject

/**
 * Loads VFX frames. Only image assets are supported; they are delegated to the image frame stream factory.
 */
class VfxAssetFrameStreamFactory @Inject constructor(
    private val context: Context,
    private val imageFrameStreamFactory: FrameStreamFactory<ForAnyMediaOnDisk, GlResourcesHolder>
) : FrameStreamFactory<ForVfxMediaAsset, GlResourcesHolder> {

    override suspend fun create(purpose: ForVfxMediaAsset, resources: GlResourcesHolder): RawFrameStream {
        return when (purpose.asset.fileType) {
            // Any file type other than Image goes to the else branch, which throws
            // IllegalArgumentException naming the type's class instead of returning a stream.
            VfxAssetFileType.Image -> imageFrameStreamFactory.create(
                ForAnyMediaOnDisk(
                    source = purpose.asset.location.asMediaSource(context),
                    lifespan = purpose.track.playbackWindow.asResourceLifespan()
                ),
                resources
            )
            else -> throw IllegalArgumentException(
                "VFX asset backed FrameStreams can only be created for `Image` asset file type, but " +
                        "got ${purpose.asset.fileType::class.java} instead"
            )
        }
    }
}
