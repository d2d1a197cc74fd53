/*
 * Sets up the render objects for one video track in install: a frame stream, a rectangular mask
 * pass, and render options derived from both. It also builds a two-node tree, a frame-stream
 * source node under a merger-pass node. Each build reuses those same node instances and only
 * re-links the source under the merger. hasChanged asks both the stream and the options whether
 * anything is new at the given time. install must run before build or hasChanged, because both
 * read lateinit fields.
 */
package com.torlavio.unfold.video_template.renderer.node_factory

import android.util.Size
import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.drawing.rectmask.RectangularMaskRenderPass
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVideoTrack
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamFactory
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node.FrameStreamRenderNode
import com.torlavio.unfold.video_template.renderer.node.MergerPassRenderNode
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import com.torlavio.unfold.video_template.renderer.util.createMediaMaskRenderOptions
import com.torlavio.unfold.video_template.renderer.util.max
import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope

/**
 * Responsible for building render tree for [VideoTrackState].
 *
 * @param compViewportSize viewport size of the composition, used for the mask pass and position calculations.
 */
internal class VideoTrackMediaRenderTreeFactory(
    private val nodeInfo: VideoTrackState,
    private val compViewportSize: Size,
    private val frameStreamFactory: FrameStreamFactory<ForVideoTrack, GlResourcesHolder>,
    private val logger: NaiveLogger,
) : RenderNode.Factory {

    /**
     * Both nodes are created once in install and reused by every build.
     */
    private lateinit var sourceNode: RenderNode
    private lateinit var positionMergerNode: RenderNode

    private lateinit var frameStream: RawFrameStream
    private lateinit var pass: RenderPass
    private lateinit var options: RenderOptions

    private lateinit var resourcesHolder: GlResourcesHolder

    override suspend fun build(frameTime: Duration): RenderNode = coroutineScope {
        // Dropping first keeps the merger at exactly one child, the source, however many times
        // build runs.
        positionMergerNode.dropChildren()
        positionMergerNode.attachChild(sourceNode)

        positionMergerNode
    }

    override fun hasChanged(frameTime: Duration): Boolean {
        // The options take whole microseconds, so a 1.5 ms frame time is passed as 1500.
        return frameStream.hasChanged(frameTime) || options.hasNewContent(frameTime.inWholeMicroseconds)
    }

    override suspend fun install(resources: RenderNode.Resources) = coroutineScope {
        resourcesHolder = resources as GlResourcesHolder

        // The stream is created and installed before anything else, because the options below read
        // its frame size.
        frameStream = frameStreamFactory
            .create(ForVideoTrack(nodeInfo, compViewportSize.max()), resourcesHolder)
            .apply { install() }

        pass = RectangularMaskRenderPass(
            glCanvas = resourcesHolder.glCanvas,
            viewportSize = compViewportSize,
            enableBlending = true,
        )

        // The options map the stream's frame size onto the composition viewport, so they can only
        // be built after the stream exists.
        options = createMediaMaskRenderOptions(
            node = nodeInfo,
            srcFrameSize = frameStream.frameSize(),
            dstFrameSize = compViewportSize,
        )

        sourceNode = FrameStreamRenderNode(frameStream, nodeInfo.id, logger)

        // The merger draws its child with the mask pass and these options, and its keyExtras is
        // set to the track id.
        positionMergerNode = MergerPassRenderNode(
            viewportSize = compViewportSize,
            options = options,
            pass = pass,
            resources = resourcesHolder,
            keyExtras = nodeInfo.id,
            logger = logger,
        )

        logger.i("install node: ${nodeInfo.id}, frameStream: ${frameStream.id()}")
    }

    override suspend fun release() = coroutineScope {
        // This check lets release run even if install never assigned the stream. Reading the field
        // without it would throw UninitializedPropertyAccessException.
        if (::frameStream.isInitialized) {
            logger.i("Releasing media layer tree, track id: ${nodeInfo.id}, frameStream: ${frameStream.id()}")
            frameStream.release()
        }
    }
}
