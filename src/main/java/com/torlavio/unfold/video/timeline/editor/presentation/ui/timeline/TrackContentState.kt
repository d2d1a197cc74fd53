package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * What a timeline track shows: an image, which may be stretched to any length, or a video,
 * whose length is bounded by its source. Both are the user's media, read from mediaPath.
 */
sealed interface TrackContentState {

    sealed interface UserMedia : TrackContentState {
        val mediaPath: String
    }

    data class Image(val imageRef: String) : UserMedia {
        override val mediaPath: String
            get() = imageRef
    }

    data class Video(val videoRef: String) : UserMedia {
        override val mediaPath: String
            get() = videoRef
    }
}

/** The shortest a track may be resized to, unless its state names another minimum. */
val minTrackDuration: Duration = 1.seconds
