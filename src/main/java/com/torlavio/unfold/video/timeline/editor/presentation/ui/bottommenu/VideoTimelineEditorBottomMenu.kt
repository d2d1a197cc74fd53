/*
 * Renders the video timeline editor's bottom menu as one horizontally scrolling row: an optional
 * confirm button, then one labelled button for each action in the state. The internal overload
 * collects state from a Hilt-provided view model and routes both kinds of click back to it. The
 * public overload is stateless and takes state and callbacks directly, which lets the preview
 * drive it with fixed states. Each action gets its icon and label from two separate `when`
 * expressions that have no `else` branch, so a new action kind must be added to both before this
 * file compiles.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapes
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video.timeline.editor.presentation.R

/**
 * Stateful entry point that binds the stateless menu to `VideoTimelineEditorBottomMenuViewModel`.
 * The view model defaults to the Hilt-scoped instance for the current owner.
 */
@Composable
internal fun VideoTimelineEditorBottomMenu(
    modifier: Modifier = Modifier,
    model: VideoTimelineEditorBottomMenuViewModel = hiltViewModel(),
) {
    // Collection is lifecycle-aware, so state updates are not collected while the owner is below
    // its active lifecycle state.
    val state by model.state.collectAsStateWithLifecycle()

    VideoTimelineEditorBottomMenu(
        state = state,
        modifier = modifier,
        onConfirmClick = remember(model) { model::onConfirmButtonClicked },
        onActionButtonClicked = remember(model) { model::onActionButtonClicked },
    )
}

@Composable
fun VideoTimelineEditorBottomMenu(
    state: VideoTimelineEditorBottomMenuState,
    modifier: Modifier = Modifier,
    onConfirmClick: () -> Unit = {},
    onActionButtonClicked: (VideoTimelineEditorBottomMenuAction) -> Unit = {},
) {
    // The row is fixed at 92dp and has 12dp of vertical padding, so each button that fills the
    // height is 92 − 2 × 12 = 68dp tall.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .height(92.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(
            horizontal = 22.dp,
            vertical = 12.dp,
        )
    ) {
        if (state.hasConfirmButton) {
            // The fixed key gives the confirm button a stable identity. Because of this,
            // `animateItem` can animate it in and out when `hasConfirmButton` toggles.
            item(
                key = "confirmButton"
            ) {
                ConfirmButton(
                    modifier = Modifier.animateItem(),
                    onClick = onConfirmClick
                )
            }
        }
        // Each button's click lambda captures its own `action`, so one shared callback learns
        // which action was tapped.
        items(state.actions) { action ->
            ActionButton(
                action = action,
                modifier = Modifier.animateItem(),
                onClick = { onActionButtonClicked(action) },
            )
        }
    }
}

@Composable
private fun ConfirmButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The button is a narrow 38dp outlined button with a transparent fill and a 1dp `Gray700`
    // border. This sets it apart from the filled action buttons.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxHeight()
            .width(38.dp),
        shape = UnfoldShapes.mediumRoundedCornerShape,
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        elevation = UnfoldButton.noElevation(),
        border = BorderStroke(1.dp, Gray700),
        contentPadding = PaddingValues(6.dp),
    ) {
        UnfoldIcon(
            painter = UnfoldTheme.icons.check,
            tint = Color.White,
            modifier = Modifier.size(24.dp)
        )
    }
}

@Composable
private fun ActionButton(
    action: VideoTimelineEditorBottomMenuAction,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The button is 84dp wide with 10dp padding, which leaves a 64 × 48dp content area inside the
    // 68dp height. The icon (24dp) and the spacer (9dp) take 33dp of that height, leaving 15dp for
    // the label.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxHeight()
            .width(84.dp),
        shape = UnfoldShapes.mediumRoundedCornerShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Gray800,
            contentColor = Color.White,
        ),
        elevation = UnfoldButton.noElevation(),
        contentPadding = PaddingValues(10.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UnfoldIcon(
                modifier = Modifier.size(24.dp),
                painter = actionButtonIconOf(action),
            )
            Spacer(
                modifier = Modifier.height(9.dp)
            )
            // The label is limited to one line, so a long translation cannot grow the button past
            // the fixed content area.
            VerticalOffsetText(
                text = actionButtonTextOf(action),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
                style = UnfoldTheme.typography.captionSmallMedium
            )
        }
    }
}

/**
 * Maps each action kind to its theme icon. Because the `when` has no `else` branch, it must cover
 * every action kind to compile.
 */
@Composable
private fun actionButtonIconOf(
    action: VideoTimelineEditorBottomMenuAction
): Painter = when (action) {
    is VideoTimelineEditorBottomMenuAction.AddMedia -> UnfoldTheme.icons.addMedia
    is VideoTimelineEditorBottomMenuAction.Delete -> UnfoldTheme.icons.trash
    is VideoTimelineEditorBottomMenuAction.Reorder -> UnfoldTheme.icons.reorder
}

/**
 * Chooses the string resource ID per action and resolves it through `stringResource`, which is why
 * this must run inside composition.
 */
@Composable
private fun actionButtonTextOf(
    action: VideoTimelineEditorBottomMenuAction
): String = stringResource(
    when (action) {
        is VideoTimelineEditorBottomMenuAction.AddMedia -> R.string.timeline_editor_add_media
        is VideoTimelineEditorBottomMenuAction.Delete -> R.string.timeline_editor_delete
        is VideoTimelineEditorBottomMenuAction.Reorder -> R.string.timeline_editor_reorder
    }
)

/**
 * Dark-theme preview that renders the same three actions twice: first without the confirm button,
 * then with it.
 */
@UnfoldPreview
@Composable
private fun VideoTimelineEditorBottomMenuPreview() {
    UnfoldTheme(
        darkTheme = true
    ) {
        // A 380dp-wide column stacks both menus, so the preview shows how the confirm button
        // shifts the action buttons within a fixed width.
        Column(modifier = Modifier.width(380.dp)) {
            VideoTimelineEditorBottomMenu(
                state = VideoTimelineEditorBottomMenuState(
                    actions = listOf(
                        VideoTimelineEditorBottomMenuAction.AddMedia,
                        VideoTimelineEditorBottomMenuAction.Delete,
                        VideoTimelineEditorBottomMenuAction.Reorder,
                    ),
                    hasConfirmButton = false,
                )
            )
            VideoTimelineEditorBottomMenu(
                state = VideoTimelineEditorBottomMenuState(
                    actions = listOf(
                        VideoTimelineEditorBottomMenuAction.AddMedia,
                        VideoTimelineEditorBottomMenuAction.Delete,
                        VideoTimelineEditorBottomMenuAction.Reorder,
                    ),
                    hasConfirmButton = true,
                )
            )
        }
    }
}
