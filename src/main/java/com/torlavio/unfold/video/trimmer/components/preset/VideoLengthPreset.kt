/*
 * Models one trimmer length choice: either a fixed duration carrying its own enabled flag, or a
 * custom choice that keeps the default enabled value.
 */
package com.torlavio.unfold.video.trimmer.components.preset

import kotlin.time.Duration

sealed class VideoLengthPreset(open val enabled: Boolean = true) {

    data class FixedDuration(
        val duration: Duration,
        override val enabled: Boolean = true
    ) : VideoLengthPreset()

    object Custom : VideoLengthPreset()
}
