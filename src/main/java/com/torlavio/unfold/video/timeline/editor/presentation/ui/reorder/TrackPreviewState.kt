/*
 * Immutable per-track data with value equality: id, length and thumbnail.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder

import kotlin.time.Duration

data class TrackPreviewState(
    val trackId: String,
    val duration: Duration,
    val thumbnail: TrackPreviewThumbnail
)
