/*
 * Contract for writing the part of the video at uri between start and end to output. The call
 * suspends until that work ends.
 */
package com.torlavio.unfold.video.trimmer

import android.net.Uri
import kotlin.time.Duration

interface VideoTrimmer {
    suspend fun trim(
        uri: Uri,
        output: String,
        start: Duration,
        end: Duration
    )
}
