package com.torlavio.unfold.video_template.player

import android.media.MediaCodec
import java.nio.ByteBuffer
import kotlin.time.Duration

/**
 * One encoded sample; [buffer] answers a fresh view of its bytes each time, so it can be queued
 * again.
 */
class MediaChunkBuffer(
    private val data: ByteBuffer,
    val time: Duration,
    val flags: Int,
    val size: Int,
    val id: BufferId = BufferId()
) {
    val buffer: ByteBuffer get() = data.duplicate()

    val isKeyFrame: Boolean get() = flags and MediaCodec.BUFFER_FLAG_KEY_FRAME != 0

    operator fun component1() = buffer
    operator fun component2() = time
    operator fun component3() = flags
    operator fun component4() = size
}
