package com.torlavio.unfold.video_template.renderer.file.frame_stream

import com.torlavio.unfold.video_engine.util.MediaSource
import com.torlavio.unfold.video_engine.util.ResourceLifespan
import com.torlavio.unfold.video_template.core.models.TimeWindow
import com.torlavio.unfold.video_template.core.models.AssetLocation
import com.torlavio.unfold.video_template.core.models.VfxAsset
import com.torlavio.unfold.video_template.core.models.VideoTrackState

/**
 * What a frame stream is made for; each purpose has its factory.
 */
sealed interface FrameStreamPurpose

/**
 * An image or video file, alive for [lifespan]; [resolutionLimit] caps the shorter side (null:
 * the file's own), [trimSegment] is the part of a video that plays.
 */
data class ForAnyMediaOnDisk(
    val source: MediaSource,
    val lifespan: ResourceLifespan,
    val resolutionLimit: Int? = null,
    val trimSegment: TimeWindow? = null,
) : FrameStreamPurpose

/** The media of a template's track. */
data class ForVideoTrack(
    val track: VideoTrackState,
    val resolutionLimit: Int? = null,
) : FrameStreamPurpose

/** An asset of an effect track, alive with the track. */
data class ForVfxMediaAsset(
    val track: VideoTrackState,
    val asset: VfxAsset,
) : FrameStreamPurpose

/** An asset that several tracks share, alive while the renderer is. */
sealed class ForSharedVfxAsset(
    val asset: VfxAsset,
) : FrameStreamPurpose {
    /** White noise, bundled with the app; its id is the sampler that effects read it as. */
    data object WhiteNoiseTexture : ForSharedVfxAsset(
        VfxAsset.NoiseTexture(id = "whiteNoiseTexture", location = AssetLocation.AppBundle("vfx/white_noise.png"))
    )

    /** Perlin noise, bundled with the app. */
    data object PerlinNoiseTexture : ForSharedVfxAsset(
        VfxAsset.NoiseTexture(id = "perlinNoiseTexture", location = AssetLocation.AppBundle("vfx/perlin_noise.png"))
    )
}
