package com.torlavio.unfold.video_engine.util

import android.media.MediaFormat

/**
 * Builds the output format of one track kind (video or audio) for a source; null where the source
 * has no such track.
 */
interface MediaFormatFactory {
    suspend fun createFormat(src: MediaSource): MediaFormat?
}
