package com.torlavio.unfold.uicomponent.video_player

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import java.io.File

/**
 * Plays a video on the device: a content or file URI, or a plain file path.
 */
class LocalVideoPlayer(context: Context) : VideoPlayer(context) {

    override fun mediaItemBuilder(url: String): MediaItem.Builder = MediaItem.Builder()
        .setUri(if (url.startsWith("/")) Uri.fromFile(File(url)) else Uri.parse(url))
}
