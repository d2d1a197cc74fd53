/*
 * Picks a frame-stream factory for a video track based on the kind of media the track holds. Video
 * and image content go to their factories through a ForAnyMediaOnDisk built from the track's file.
 * Unset media goes to the placeholder factory with the original purpose.
 */
package com.torlavio.unfold.video_template.renderer.file.frame_stream

import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_engine.util.FileMediaSource
import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.util.asResourceLifespan

/**
 * Used to create the correct [RawFrameStream] based on the [ForVideoTrack.track] content type
 *
 */
class MediaContentFrameStreamFactory(
    private val videoTrackFrameStreamFactory: FrameStreamFactory<ForAnyMediaOnDisk, GlResourcesHolder>,
    private val imageTrackFrameStreamFactory: FrameStreamFactory<ForAnyMediaOnDisk, GlResourcesHolder>,
    private val placeholderTrackFrameStreamFactory: FrameStreamFactory<ForVideoTrack, GlResourcesHolder>
) : FrameStreamFactory<ForVideoTrack, GlResourcesHolder> {

    override suspend fun create(
        purpose: ForVideoTrack,
        resources: GlResourcesHolder
    ): RawFrameStream =
        when (val media = purpose.track.content as TrackContent.Media) {
            is TrackContent.Video -> videoTrackFrameStreamFactory.create(
                purpose = purpose.asForAnyMediaOnDisk(),
                resources = resources
            )
            is TrackContent.Image -> imageTrackFrameStreamFactory.create(
                purpose = purpose.asForAnyMediaOnDisk(),
                resources = resources
            )
            is TrackContent.UnsetMedia -> placeholderTrackFrameStreamFactory.create(
                purpose = purpose,
                resources = resources
            )
        }

    /**
     * Only the Video and Image branches call this, because the cast to MediaWithFile throws for
     * other content. The lifespan follows the track's playback window, and the resolution limit is
     * passed through unchanged. The trim segment is set for video and is null for images.
     */
    private fun ForVideoTrack.asForAnyMediaOnDisk(): ForAnyMediaOnDisk {
        val file = track.content as TrackContent.MediaWithFile
        return ForAnyMediaOnDisk(
            source = FileMediaSource(file.file),
            lifespan = track.playbackWindow.asResourceLifespan(),
            resolutionLimit = resolutionLimit,
            trimSegment = (file as? TrackContent.Video)?.trimSegment
        )
    }
}
