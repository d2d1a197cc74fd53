/*
 * Shows the error overlay in the Compose tooling preview, opened with the media-import failure
 * state passed in directly.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState

@Composable
@Preview
fun errorOverlayPreview() {
    VideoTimelineEditorErrorOverlay(
        state = VideoTimelineErrorOverlayState.Open.ForMediaImportingFailure,
    )
}
