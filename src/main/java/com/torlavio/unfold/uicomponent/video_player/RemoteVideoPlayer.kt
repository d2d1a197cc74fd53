package com.torlavio.unfold.uicomponent.video_player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes

/**
 * Plays a video streamed from a URL; an `.m3u8` playlist is played as HLS.
 */
class RemoteVideoPlayer(context: Context) : VideoPlayer(context) {

    override fun mediaItemBuilder(url: String): MediaItem.Builder = MediaItem.Builder()
        .setUri(url)
        .apply {
            if (url.substringBefore('?').endsWith(HLS_PLAYLIST_EXTENSION, ignoreCase = true)) {
                setMimeType(MimeTypes.APPLICATION_M3U8)
            }
        }

    private companion object {
        const val HLS_PLAYLIST_EXTENSION = ".m3u8"
    }
}
