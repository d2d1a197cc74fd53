/*
 * Declares a suspending audio player contract, in which a source pairs a URI with an optional clip
 * range. Volume is a value class whose instances come only from the companion, so they stay within
 * 0..1.
 */
package com.torlavio.unfold.video_editor.presentation.audio

import android.net.Uri
import kotlin.ranges.ClosedRange
import kotlin.time.Duration

interface AudioPlayer {

    data class Source(
        val uri: Uri,
        val clipRange: ClosedRange<Duration>? = null,
    )

    @JvmInline
    value class Volume private constructor(
        val value: Float = 1f
    ) {
        companion object {
            val Mute = Volume(0f)
            val FullVolume = Volume(1f)

            /**
             * Out-of-range input is clamped, so 1.5f gives full volume and -0.2f gives mute.
             */
            fun Float.toVolume(): Volume {
                return Volume(coerceIn(0f, 1f))
            }
        }
    }

    suspend fun volume(): Volume

    suspend fun currentPosition(): Duration

    suspend fun changeSource(nextSource: Source?)

    suspend fun changeVolume(nextVolume: Volume)

    suspend fun seekTo(time: Duration)

    suspend fun playWhenReady(play: Boolean)

    suspend fun prepare()

    suspend fun release()
}
