/*
 * Sealed thumbnail source for a track; Path wraps a plain file path string.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder

sealed interface TrackPreviewThumbnail {
    data class Path(val path: String) : TrackPreviewThumbnail
}
