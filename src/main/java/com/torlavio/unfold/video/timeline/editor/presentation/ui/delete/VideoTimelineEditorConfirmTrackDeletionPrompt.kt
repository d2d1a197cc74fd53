/*
 * Shows a bottom sheet that asks the user to confirm deleting a timeline track, driven by a prompt
 * state. The first overload collects that state from a Hilt-provided view model and hands it, with
 * the model's callbacks, to the stateless second overload. That overload maps the prompt state to
 * a target sheet state, animates the sheet toward it, and emits nothing once the sheet is fully
 * hidden. Tapping outside, Keep and Discard all hide the sheet. Only Discard calls onConfirm, and
 * onDismiss is handed to the sheet layout as its onDismissed callback.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.delete

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.modal.SheetState
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.modal.hide
import com.torlavio.unfold.library.design.compose.modal.isFullyHidden
import com.torlavio.unfold.library.design.compose.modal.rememberBottomSheetDraggableState
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video.timeline.editor.presentation.R
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePromptState
import kotlinx.coroutines.launch

@Composable
fun VideoTimelineEditorConfirmTrackDeletionPrompt(
    modifier: Modifier = Modifier,
    model: VideoTimelineEditorConfirmTrackDeletionPromptViewModel = hiltViewModel()
) {
    // Recomposes this function whenever the model emits a new prompt state; collection pauses
    // while the lifecycle is below STARTED.
    val state by model.state.collectAsStateWithLifecycle()

    VideoTimelineEditorConfirmTrackDeletionPrompt(
        modifier = modifier,
        state = state,
        onDismiss = model::onDismiss,
        onConfirm = model::onConfirm
    )
}

@Composable
fun VideoTimelineEditorConfirmTrackDeletionPrompt(
    state: VideoTimelinePromptState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = { },
    onConfirm: () -> Unit = { }
) {
    // Only the ConfirmTrackDeletion variant shows the sheet, so any other prompt state (including
    // other Open variants) drives it to Hidden.
    val targetSheetState = when (state) {
        is VideoTimelinePromptState.Open.ConfirmTrackDeletion -> SheetState.Shown
        else -> SheetState.Hidden
    }

    // The remembered state starts at the first target value; later changes of targetSheetState
    // reach it only through the effect below.
    val sheetState = rememberBottomSheetDraggableState(state = targetSheetState)
    val scope = rememberCoroutineScope()

    // Keyed on the target, so the effect restarts each time the prompt state flips between showing
    // and hiding. The check skips a redundant animation when the sheet is already heading there,
    // for example after the user hid it by hand.
    LaunchedEffect(targetSheetState) {
        if (targetSheetState != sheetState.targetValue) {
            sheetState.animateTo(targetSheetState)
        }
    }

    // Once the sheet is fully hidden, returning early also drops the full-size tap-catching box,
    // so it no longer covers the screen beneath.
    if (sheetState.isFullyHidden()) {
        return
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Tapping outside the sheet hides it
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // hide suspends while the sheet animates, so it runs in the scope remembered
                    // for this composable rather than in the click handler itself.
                    scope.launch { sheetState.hide() }
                }
        )
        UnfoldBottomSheetLayout(
            sheetState = sheetState,
            containerColor = Gray800,
            handleColor = Gray600,
            handlePadding = PaddingValues(vertical = 10.dp),
            onDismissed = onDismiss
        ) {
            // navigationBarsPadding keeps the text and buttons above the system navigation bar, on
            // top of the 20 dp inner padding.
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.timeline_editor_delete_title),
                    style = UnfoldTheme.typography.title,
                    color = Color.White
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(id = R.string.timeline_editor_delete_caption),
                    style = UnfoldTheme.typography.subtitleBook,
                    color = Color.White
                )
                Spacer(modifier = Modifier.height(20.dp))
                // Both buttons take weight 1f, so they split the row width equally after the 12 dp
                // spacer.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Keep only hides the sheet and never calls onConfirm, leaving the track in
                    // place.
                    UnfoldButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.timeline_editor_delete_keep),
                        style = UnfoldButton.Style.OutlinedGray,
                        onClick = {
                            scope.launch { sheetState.hide() }
                        }
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // Discard reports the confirmation first and then starts the hide animation,
                    // so onConfirm does not wait for the sheet to close.
                    UnfoldButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.timeline_editor_delete_discard),
                        style = UnfoldButton.Style.Filled,
                        onClick = {
                            onConfirm()
                            scope.launch { sheetState.hide() }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Uses an open ConfirmTrackDeletion state so the sheet starts Shown and is rendered in the
 * preview; both callbacks do nothing.
 */
@Preview
@Composable
private fun DeleteConfirmationPromptPreview() {
    UnfoldTheme(darkTheme = true) {
        VideoTimelineEditorConfirmTrackDeletionPrompt(
            state = VideoTimelinePromptState.Open.ConfirmTrackDeletion(trackId = ""),
            modifier = Modifier,
            onDismiss = { },
            onConfirm = { }
        )
    }
}
