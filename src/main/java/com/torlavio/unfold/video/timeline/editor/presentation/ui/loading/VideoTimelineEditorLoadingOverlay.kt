/*
 * Shows the timeline editor's loading overlay from the view model's state. The state is collected
 * with lifecycle awareness, so collection pauses while the screen is below started. Private
 * extension properties turn each overlay state into the values the shared overlay takes, and
 * Closed falls back to neutral values. A back press goes to the view model.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavio.unfold.library.design.compose.progress.UnfoldLoadingOverlay
import com.torlavio.unfold.video.timeline.editor.presentation.R
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineLoadingOverlayState

@Composable
internal fun VideoTimelineEditorLoadingOverlay(
    modifier: Modifier = Modifier,
    model: VideoTimelineEditorLoadingOverlayViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    // The overlay is shown only for Open. Every other argument still gets a value when Closed, so
    // the call needs no branching.
    UnfoldLoadingOverlay(
        modifier = modifier,
        inProgress = state is VideoTimelineLoadingOverlayState.Open,
        overrideBackButton = state.isCancellable,
        progress = state.progress,
        titleText = state.progressCaption,
        onBackClicked = model::onCloseButtonClicked,
    )
}

/**
 * Closed yields 0f, so the bar never keeps a stale fraction once the overlay closes.
 */
private val VideoTimelineLoadingOverlayState.progress get() = when(this) {
    is VideoTimelineLoadingOverlayState.Open -> this.progress
    VideoTimelineLoadingOverlayState.Closed -> 0f
}

/**
 * When Closed, the overlay never takes over the back button.
 */
private val VideoTimelineLoadingOverlayState.isCancellable get() = when(this) {
    is VideoTimelineLoadingOverlayState.Open -> this.isCancellable
    VideoTimelineLoadingOverlayState.Closed -> false
}


private val VideoTimelineLoadingOverlayState.progressCaption
    /**
     * The getter is Composable because stringResource reads the current resources. It passes the
     * importing position and then the count as the format arguments.
     */
    @Composable get() = when(this) {
        is VideoTimelineLoadingOverlayState.Open.ForMediaImporting -> stringResource(
            id = R.string.timeline_editor_loading_media_import_message,
            importingMediaPosition,
            importingMediaCount,
        )
        VideoTimelineLoadingOverlayState.Closed -> ""
    }
