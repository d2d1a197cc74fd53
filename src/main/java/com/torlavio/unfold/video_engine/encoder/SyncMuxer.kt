package com.torlavio.unfold.video_engine.encoder

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer

/**
 * A [MediaMuxer] shared by the track encoders of one export, called from their codec threads. It
 * starts once every track of [trackTypes] has its format; samples written before that are kept
 * and written on start.
 */
class SyncMuxer(
    outputPath: String,
    private val trackTypes: Set<TrackType>,
) {

    private val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    private val trackIndices = mutableMapOf<TrackType, Int>()
    private val pendingSamples = mutableListOf<PendingSample>()
    private var isStarted = false
    private var isReleased = false

    @Synchronized
    fun setOutputFormat(trackType: TrackType, format: MediaFormat) {
        check(!isStarted) { "The output format of $trackType came after the muxer started" }
        require(trackType in trackTypes) { "$trackType is not a track of this muxer" }
        trackIndices[trackType] = muxer.addTrack(format)
        if (trackIndices.keys == trackTypes) {
            muxer.start()
            isStarted = true
            pendingSamples.forEach { sample ->
                muxer.writeSampleData(requireTrackIndex(sample.trackType), sample.data, sample.info)
            }
            pendingSamples.clear()
        }
    }

    @Synchronized
    fun writeSampleData(trackType: TrackType, buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        if (isStarted) {
            muxer.writeSampleData(requireTrackIndex(trackType), buffer, info)
            return
        }
        // The codec reuses its buffer once this returns, so the sample is copied.
        val data = ByteBuffer.allocateDirect(info.size)
        buffer.position(info.offset)
        buffer.limit(info.offset + info.size)
        data.put(buffer)
        data.flip()
        val copiedInfo = MediaCodec.BufferInfo().apply {
            set(0, info.size, info.presentationTimeUs, info.flags)
        }
        pendingSamples += PendingSample(trackType, data, copiedInfo)
    }

    /** Finishes the file; a muxer that never started only lets its resources go. */
    @Synchronized
    fun release() {
        if (isReleased) return
        isReleased = true
        if (isStarted) muxer.stop()
        muxer.release()
    }

    private fun requireTrackIndex(trackType: TrackType): Int =
        requireNotNull(trackIndices[trackType]) { "$trackType has no output format yet" }

    private class PendingSample(
        val trackType: TrackType,
        val data: ByteBuffer,
        val info: MediaCodec.BufferInfo,
    )
}
