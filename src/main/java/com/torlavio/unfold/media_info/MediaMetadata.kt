/*
 * The shared shape of media metadata: every implementation reports a playing length.
 */
package com.torlavio.unfold.media_info

import kotlin.time.Duration

interface MediaMetadata {
    val duration: Duration
}
