/*
 * Shows a bottom sheet for adjusting a video transition's modifier. The first overload reads the
 * panel state from the view model and sends dismiss and direction changes back to it as
 * interactions. The second overload draws the sheet from that state: the state's type picks the
 * body, and a footer with a title from the state's string resource sits below it.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsInteraction
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsModifierPanelState
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsViewModel

@Composable
fun VideoTransitionsModifierPanel(
    model: VideoTransitionsViewModel = hiltViewModel(),
) {
    // The sheet redraws whenever the view model emits new panel state, and collection pauses while
    // the lifecycle is below STARTED.
    val state by model.modifierSheetState.collectAsStateWithLifecycle()
    VideoTransitionsModifierPanel(
        state = state,
        onDismiss = { model.interact(VideoTransitionsInteraction.ModifierSheetClosing) },
        onValueChange = { model.interact(VideoTransitionsInteraction.DirectionChanged(it)) }
    )
}

@Composable
fun VideoTransitionsModifierPanel(
    state: VideoTransitionsModifierPanelState?,
    onDismiss: () -> Unit,
    onValueChange: (TransitionItem.Direction) -> Unit,
) {
    // A null state draws no sheet at all, so hiding the panel means the view model setting this
    // state to null.
    state ?: return
    UnfoldBottomSheetLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        containerColor = Gray900,
        handleColor = Gray600,
        content = {
            when (state) {
                is VideoTransitionsModifierPanelState.Directions -> {
                    // Only the Directions state has a body here. The footer is drawn below it and
                    // closes the sheet through onDismiss.
                    DirectionModifierPanel(
                        directions = state,
                        onValueChange = onValueChange
                    )
                }
            }

            TransitionsPanelFooter(
                title = stringResource(id = state.titleRes),
                isMoreOptionsVisible = false,
                modifier = Modifier.navigationBarsPadding(),
                onClick = onDismiss
            )
        }
    )
}

/**
 * Passes the options straight to the page and reports each clicked direction unchanged, keeping no
 * local state.
 */
@Composable
private fun DirectionModifierPanel(
    directions: VideoTransitionsModifierPanelState.Directions,
    onValueChange: (TransitionItem.Direction) -> Unit,
) {
    VideoTransitionsSimpleModifierPage(
        list = directions.options,
        onOptionClick = onValueChange
    )
}
