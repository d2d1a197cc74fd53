/*
 * Shows a bottom-sheet error overlay for the video timeline editor, driven by a
 * VideoTimelineErrorOverlayState. The public entry point collects state from a Hilt view model and
 * forwards clicks and dismissal to it. The internal overload maps the state to a Shown or Hidden
 * sheet target, animates the draggable sheet toward that target and draws a dimmed backdrop behind
 * it. While the sheet slides closed, the last Open state is kept so the title, message and button
 * stay visible. Nothing is composed once both the target and the sheet's settled value are Hidden.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.error

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Black50Alpha
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.modal.SheetState
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.modal.rememberBottomSheetDraggableState
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video.timeline.editor.presentation.R
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState

/**
 * Maps every Open subtype to Shown and any other state to Hidden. The result is both the animation
 * target and one half of the early-return check below.
 */
private fun sheetStateOf(state: VideoTimelineErrorOverlayState): SheetState {
    return if (state is VideoTimelineErrorOverlayState.Open) {
        SheetState.Shown
    } else {
        SheetState.Hidden
    }
}

@Composable
internal fun VideoTimelineEditorErrorOverlay(
    state: VideoTimelineErrorOverlayState,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit = {},
    onBackgroundClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Keyed on state, so each new state argument recomputes the sheet target.
    val sheetState by remember(state) {
        derivedStateOf {
            sheetStateOf(state)
        }
    }
    val bottomSheetState = rememberBottomSheetDraggableState(sheetState)
    // Holds the last open state so the sheet keeps its content while it is hidden
    val latestState = remember {
        mutableStateOf(state)
    }.also {
        // Only Open states replace the cached value. When state turns closed, the sheet therefore
        // keeps rendering the previous message during its exit animation. An Open state equal to
        // the cached one skips the write.
        if (state is VideoTimelineErrorOverlayState.Open && state != it.value) {
            it.value = state
        }
    }
    // Both checks are required. If only the target were tested, the sheet would disappear
    // mid-animation instead of sliding out. Once the sheet has also settled at Hidden, the
    // backdrop and sheet leave composition entirely.
    if (sheetState == SheetState.Hidden && bottomSheetState.currentValue == SheetState.Hidden) {
        return
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        // A full-screen dimmed layer behind the sheet. Tapping it only reports onBackgroundClick;
        // the sheet does not close here unless the caller changes the state.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Black50Alpha)
                .clickable(onClick = onBackgroundClick)
        )
        // On dismissal the cache is reset to the current state before the caller is notified. That
        // current state may be a non-Open one.
        ErrorOverlayBottomSheetLayout(
            state = latestState.value,
            bottomSheetState = bottomSheetState,
            onPrimaryClick = onPrimaryClick,
            onDismiss = {
                latestState.value = state
                onDismiss()
            }
        )
    }
    // Restarts whenever the target changes and animates the sheet from wherever it currently sits.
    // For example, going from Open to a closed state makes the target Hidden and slides the sheet
    // down. After it settles, the early return above removes the overlay.
    LaunchedEffect(sheetState) {
        bottomSheetState.animateTo(sheetState)
    }
}

@Composable
private fun ErrorOverlayBottomSheetLayout(
    state: VideoTimelineErrorOverlayState,
    bottomSheetState: AnchoredDraggableState<SheetState>,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The sheet reports its own dismissal through onDismissed, which is the wrapped onDismiss
    // passed in by the caller.
    UnfoldBottomSheetLayout(
        modifier = modifier,
        sheetState = bottomSheetState,
        containerColor = Gray800,
        handleColor = Gray600,
        onDismissed = onDismiss
    ) {
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalOffsetText(
                text = stringResource(R.string.timeline_editor_media_import_error_title),
                style = UnfoldTheme.typography.title.copy(Color.White)
            )
            Spacer(modifier = Modifier.height(12.dp))
            VerticalOffsetText(
                text = messageStringOf(state),
                style = UnfoldTheme.typography.subtitleBook.copy(Color.White)
            )
            Spacer(modifier = Modifier.height(20.dp))
            UnfoldButton(
                stringResource(R.string.timeline_editor_media_import_error_ok),
                onPrimaryClick,
                UnfoldButton.Style.Filled,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun messageStringOf(state: VideoTimelineErrorOverlayState): String {
    // The partial-failure case passes failureCount and totalMediaCount as the two format
    // arguments, e.g. 2 and 5, in that order. Any state that is not one of the three Open subtypes
    // yields an empty message. This can happen when the cache holds the initial or reset state.
    return when (state) {
        is VideoTimelineErrorOverlayState.Open.ForMediaImportingFailure -> stringResource(
            id = R.string.timeline_editor_media_import_error_message_all,
        )
        is VideoTimelineErrorOverlayState.Open.ForPartialMediaImportingFailure -> stringResource(
            id = R.string.timeline_editor_media_import_error_message_partial,
            state.failureCount,
            state.totalMediaCount,
        )
        is VideoTimelineErrorOverlayState.Open.ForProjectExportingFailure -> stringResource(
            id = R.string.timeline_editor_project_export_error_message
        )
        else -> ""
    }
}

/**
 * The public entry point collects the view model's state with lifecycle awareness and binds the
 * three callbacks to its handlers.
 */
@Composable
fun VideoTimelineEditorErrorOverlay(
    modifier: Modifier = Modifier,
    model: VideoTimelineEditorErrorOverlayViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    VideoTimelineEditorErrorOverlay(
        state = state,
        modifier = modifier,
        onPrimaryClick = model::onPrimaryButtonClicked,
        onBackgroundClick = model::onOverlayBackgroundClicked,
        onDismiss = model::onDismiss
    )
}

@Composable
@Preview
private fun VideoTimelineEditorErrorOverlayPreview() {
    // Renders the export-failure variant in the dark theme. Because that state is Open, the sheet
    // target is Shown.
    UnfoldTheme(darkTheme = true) {
        VideoTimelineEditorErrorOverlay(
            state = VideoTimelineErrorOverlayState.Open.ForProjectExportingFailure
        )
    }
}
