/*
 * Lays out the editor as two layers in one black full-screen Box: a Column of the editing parts
 * kept inside the system bar insets, and the modal parts, composed after it so they are drawn
 * above it.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenu
import com.torlavio.unfold.video.timeline.editor.presentation.ui.delete.VideoTimelineEditorConfirmTrackDeletionPrompt
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlay
import com.torlavio.unfold.video.timeline.editor.presentation.ui.loading.VideoTimelineEditorLoadingOverlay
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreview
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenu
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.VideoTimelineEditorTimeline
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBar

/**
 * The timeline editor: the top bar, the project's live preview, the timeline panel and the bottom
 * menu, with the reorder menu, prompts and overlays above them. Each part takes its own view model
 * over the editor's store.
 */
@Composable
fun VideoTimelineEditorScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // Only the Column is padded for the status and navigation bars; the layers after it span
        // the whole Box and handle insets themselves, as the reorder menu does with its own
        // navigation bar padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            VideoTimelineEditorTopBar()
            // The weight gives the preview whatever height the top bar, timeline and bottom menu
            // leave, so any change in the space left falls on the preview.
            VideoTimelineEditorProjectPreview(modifier = Modifier.weight(1f))
            VideoTimelineEditorTimeline()
            VideoTimelineEditorBottomMenu()
        }
        // Box draws its children in order, so these sit above the Column and the loading overlay
        // is topmost.
        VideoTimelineEditorReorderMenu()
        VideoTimelineEditorConfirmTrackDeletionPrompt()
        VideoTimelineEditorErrorOverlay()
        VideoTimelineEditorLoadingOverlay()
    }
}
