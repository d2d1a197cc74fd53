package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.modal.hide
import com.torlavio.unfold.library.design.compose.modal.isFullyHidden
import com.torlavio.unfold.library.design.compose.modal.rememberBottomSheetDraggableState
import kotlinx.coroutines.launch

/**
 * The reorder menu of the editor's tracks, over its view model: a sheet that the store's submenu
 * state opens and closes.
 */
@Composable
internal fun VideoTimelineEditorReorderMenu(
    modifier: Modifier = Modifier,
    model: VideoTimelineEditorReorderMenuViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()

    VideoTimelineEditorReorderMenu(
        state = state,
        modifier = modifier,
        onDeleteTrackClicked = model::onDeleteTrackClicked,
        onTracksReordered = model::onTracksReordered,
        onDismiss = model::onDismiss,
    )
}

/**
 * The track previews in their timeline order, each dragged to a new place or deleted, and the
 * done button; a tap outside or a drag down hides the sheet, which then reports its dismissal.
 */
@Composable
internal fun VideoTimelineEditorReorderMenu(
    state: VideoTimelineEditorReorderMenuState,
    modifier: Modifier = Modifier,
    onDeleteTrackClicked: (String) -> Unit = {},
    onTracksReordered: (List<TrackPreviewState>) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    val sheetState = rememberBottomSheetDraggableState(state = state.sheetState)
    val scope = rememberCoroutineScope()

    LaunchedEffect(state.sheetState) {
        if (state.sheetState != sheetState.targetValue) {
            sheetState.animateTo(state.sheetState)
        }
    }
    // Nothing is composed while the sheet is fully hidden, so the tap catcher doesn't block the
    // editor underneath.
    if (sheetState.isFullyHidden()) {
        return
    }

    val content = remember(state.tracks, scope, sheetState) {
        ReorderSheetContent(
            trackPreviewsSnapshot = state.tracks,
            onDeleteTrackClicked = onDeleteTrackClicked,
            onTracksReordered = onTracksReordered,
            scope = scope,
            sheetState = sheetState,
        )
    }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable { scope.launch { sheetState.hide() } }
        )
        UnfoldBottomSheetLayout(
            modifier = Modifier.navigationBarsPadding(),
            sheetState = sheetState,
            containerColor = Gray800,
            handleColor = Gray600,
            handlePadding = PaddingValues(vertical = 10.dp),
            onDismissed = onDismiss,
        ) {
            with(content) { Content() }
        }
    }
}
