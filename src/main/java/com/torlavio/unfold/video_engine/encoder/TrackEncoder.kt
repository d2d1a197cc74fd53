package com.torlavio.unfold.video_engine.encoder

import android.media.MediaFormat
import kotlin.time.Duration

/**
 * Encodes one track of an export into a [SyncMuxer], a step at a time: install, start, advance
 * until finished, release.
 */
interface TrackEncoder {

    fun trackType(): TrackType

    /** The time of the next frame or sample to encode. */
    fun presentationTime(): Duration

    fun install(syncMuxer: SyncMuxer, outputTrackFormat: MediaFormat)

    suspend fun start()

    /** Encodes the next step, waiting at most [timeout] for the codec. */
    suspend fun advance(timeout: Duration)

    fun isFinished(): Boolean

    suspend fun release()
}
