package com.torlavio.unfold.mediapicker.gallery.models

import android.net.Uri

/**
 * One picture or video of the device gallery: its content uri, its duration in milliseconds
 * (0 for a picture) and whether it is a video.
 */
interface Media {
    val uri: Uri
    val duration: Long
    val isVideo: Boolean
}
