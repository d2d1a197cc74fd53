/*
 * Creates decoder-backed frame streams for video files on disk. Video metadata is read on the IO
 * dispatcher and cached per media source. It is then used both to size the output, by adjusting
 * for rotation and down-sampling to the optional resolution limit, and as preloaded metadata for
 * the decoder. The stream draws into the caller's GL canvas on its render thread context for the
 * requested lifespan.
 */
package com.torlavio.unfold.video_template.renderer.file.frame_stream

import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_engine.decoder.DecoderConfig
import com.torlavio.unfold.video_engine.decoder.SynchronousFlowVideoDecoder
import com.torlavio.unfold.video_engine.decoder.TrimSegment
import com.torlavio.unfold.video_engine.frame_stream.DecoderFrameStream
import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_engine.util.MediaSource
import com.torlavio.unfold.video_engine.util.VideoMetaData
import com.torlavio.unfold.video_engine.util.downSampleTo
import com.torlavio.unfold.video_engine.util.videoMetaDataOf
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.util.adjustForRotation
import javax.inject.Inject
import kotlinx.coroutines.withContext

class VideoContentFrameStreamFactory @Inject constructor(
    private val dispatchers: CoroutineDispatchers
) : FrameStreamFactory<ForAnyMediaOnDisk, GlResourcesHolder> {

    /**
     * Entries are never removed, so each distinct source's metadata stays for the lifetime of this
     * factory instance.
     */
    private val metadataCache: MutableMap<MediaSource, VideoMetaData> = mutableMapOf()

    override suspend fun create(purpose: ForAnyMediaOnDisk, resources: GlResourcesHolder): RawFrameStream {
        // getOrPut runs the IO read only on a cache miss; a later request for the same source
        // reuses the stored metadata.
        val videoMetaData = metadataCache.getOrPut(purpose.source) {
            withContext(dispatchers.io) { videoMetaDataOf(purpose.source) }
        }

        val downSampledResolution = withContext(dispatchers.io) {
            val rotatedResolution = adjustForRotation(videoMetaData.resolution, videoMetaData.rotation)

            // A null limit becomes ORIGINAL_RESOLUTION, so the rotated resolution is kept without
            // down-sampling.
            val resolutionRequest = purpose.resolutionLimit ?: ORIGINAL_RESOLUTION

            rotatedResolution.downSampleTo(resolutionRequest)
        }

        return DecoderFrameStream(
            decoder = SynchronousFlowVideoDecoder(
                DecoderConfig(
                    source = purpose.source,
                    trim = purpose.trimSegment?.let {
                        // Only the offset and duration are copied; without a trim segment, the
                        // decoder gets TrimSegment.UNCUT.
                        TrimSegment(
                            offset = it.offset,
                            duration = it.duration
                        )
                    } ?: TrimSegment.UNCUT
                ),
                preloadedVideoMetadata = videoMetaData
            ),
            glCanvas = resources.glCanvas,
            lifespan = purpose.lifespan,
            outResolution = downSampledResolution,
            renderContext = resources.renderThreadContext,
        )
    }

    companion object {

        /**
         * Constant representing the "do not down-sample resolution" option in [downSampleTo] function.
         * */
        private const val ORIGINAL_RESOLUTION = -1
    }
}
