/*
 * A clip's length, plus a start offset that defaults to zero.
 */
package com.torlavio.unfold.video_editor.presentation.components.clip

import kotlin.time.Duration

data class MediaClip(
    val length: Duration,
    val offset: Duration = Duration.ZERO
)
