/*
 * Holds one composable lambda, created once in this object, that renders VideoTimelineEditorTopBar
 * twice in a top-aligned Column so both export button states appear side by side.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal object ComposableSingletonsVideoTimelineEditorTopBarKt {

    // Preview content: an empty top bar and one with a title and export enabled
    internal val topBarPreviewContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This state equals the data class defaults, so the bar looks as it does before a
            // project has loaded.
            VideoTimelineEditorTopBar(
                state = VideoTimelineEditorTopBarState(projectTitle = "", isExportButtonEnabled = false)
            )
            VideoTimelineEditorTopBar(
                state = VideoTimelineEditorTopBarState(
                    projectTitle = "Amazing timeline project! \ud83d\udd25",
                    isExportButtonEnabled = true
                )
            )
        }
    }
}
