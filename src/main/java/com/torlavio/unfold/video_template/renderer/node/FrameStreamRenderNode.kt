package com.torlavio.unfold.video_template.renderer.node

import android.util.Size
import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import kotlin.time.Duration

/**
 * A leaf that hands out the frame of [frameStream] at each frame time. The texture belongs to the
 * stream, so it is not mutable for the nodes above.
 */
internal class FrameStreamRenderNode(
    private val frameStream: RawFrameStream,
    private val nodeId: String,
    private val logger: NaiveLogger,
) : RenderNode {

    override fun key(): RenderNode.Key = RenderNode.Key("frame_stream_node_$nodeId")

    override suspend fun render(frameTime: Duration): RenderNode.Result {
        val frame = frameStream.frameAt(frameTime)
        logger.i("time($frameTime): ${key()} -> ${frame.content}")
        return RenderNode.Result.ContentTexture(frame.content, isMutable = false)
    }

    override fun viewportSize(): Size = frameStream.frameSize()

    override fun attachChild(child: RenderNode, behavior: RenderNode.Behavior) {
        error("A frame stream node is a leaf and takes no children")
    }

    override fun children(): Map<RenderNode.Behavior, RenderNode> = emptyMap()

    override fun dropChildren() = Unit
}
