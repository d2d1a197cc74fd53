package com.torlavio.unfold.video_template.renderer.file.frame_stream

import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_template.renderer.node.RenderNode

/**
 * Creates the frame stream that serves a [FrameStreamPurpose], drawing with [R].
 */
interface FrameStreamFactory<P : FrameStreamPurpose, R : RenderNode.Resources> {
    suspend fun create(purpose: P, resources: R): RawFrameStream
}
