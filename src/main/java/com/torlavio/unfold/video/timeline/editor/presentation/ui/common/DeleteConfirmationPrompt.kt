/*
 * Shows a bottom sheet asking the user to confirm a delete, drawn over a full-screen tappable
 * layer. The sheet animates to Shown once it enters the composition. Tapping outside the sheet or
 * pressing the keep button only launches a hide on the given scope, while the discard button
 * launches the same hide and then calls onConfirm. onDismiss is passed to the sheet layout as its
 * onDismissed callback and is never called directly here. Callers may supply their own state and
 * scope to drive the sheet from outside.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.common

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.video.timeline.editor.presentation.R
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.SheetState
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.modal.hide
import com.torlavio.unfold.library.design.compose.modal.rememberBottomSheetDraggableState
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The default state starts Shown in inspection mode, so previews render the sheet open without
 * running the entry animation, and starts Hidden otherwise, so LaunchedEffect has something to
 * animate from.
 */
@Composable
internal fun DeleteConfirmationPrompt(
    modifier: Modifier = Modifier,
    state: AnchoredDraggableState<SheetState> = rememberBottomSheetDraggableState(state = if (LocalInspectionMode.current) SheetState.Shown else SheetState.Hidden),
    scope: CoroutineScope = rememberCoroutineScope(),
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Slide the sheet in once it enters the composition
    LaunchedEffect(Unit) {
        state.animateTo(SheetState.Shown)
    }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // This full-size box is declared before the sheet, so it is drawn beneath it and only
        // receives taps that land outside the sheet. hide suspends, so it has to run in a
        // coroutine on the shared scope rather than inside the click lambda itself.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    onClick = {
                        scope.launch {
                            state.hide()
                        }
                    }
                )
        )
        // Declared after the tap-catching box so it sits on top of it; the outer box's
        // BottomCenter alignment pins it to the bottom edge.
        UnfoldBottomSheetLayout(
            sheetState = state,
            containerColor = Gray800,
            handleColor = Gray600,
            handlePadding = PaddingValues(vertical = 10.dp),
            onDismissed = onDismiss,
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.timeline_editor_delete_title),
                    color = Color.White,
                    style = UnfoldTheme.typography.title,
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(id = R.string.timeline_editor_delete_caption),
                    color = Color.White,
                    style = UnfoldTheme.typography.subtitleBook,
                )
                Spacer(modifier = Modifier.height(20.dp))
                // Both buttons take weight 1f, so they split the row width left after the 12dp
                // spacer equally; on a 360dp-wide row inside the 20dp padding each gets (320 - 12)
                // / 2 = 154dp.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Keep does not call onConfirm; hiding the sheet is its whole effect.
                    UnfoldButton(
                        text = stringResource(id = R.string.timeline_editor_delete_keep),
                        onClick = {
                            scope.launch {
                                state.hide()
                            }
                        },
                        style = UnfoldButton.Style.OutlinedGray,
                        modifier = Modifier.weight(1f),
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // onConfirm runs straight after the hide is launched, not after it finishes,
                    // so the caller reacts while the sheet is still animating away.
                    UnfoldButton(
                        text = stringResource(id = R.string.timeline_editor_delete_discard),
                        onClick = {
                            scope.launch {
                                state.hide()
                            }
                            onConfirm()
                        },
                        style = UnfoldButton.Style.Filled,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

/**
 * No state is passed, so the preview relies on the inspection-mode default to show the sheet
 * already open.
 */
@Preview
@Composable
private fun DeleteConfirmationPromptPreview() {
    UnfoldTheme(true) {
        DeleteConfirmationPrompt()
    }
}
