/*
 * Renders the timeline editor's top row: a back button, an editable project title and an export
 * button. The outer overload reads state from a Hilt-provided view model and routes the three user
 * actions to its handlers, while the inner overload is stateless and only lays the row out. The
 * title field keeps its own draft of the text, tracks focus and keyboard visibility, and reports
 * the draft to its caller only when focus leaves the field. Focus is also cleared automatically
 * when the keyboard is dismissed after having been shown, so closing the keyboard submits the
 * title.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video.timeline.editor.presentation.R

@Composable
fun VideoTimelineEditorTopBar(
    modifier: Modifier = Modifier,
    model: VideoTimelineEditorTopBarViewModel = hiltViewModel()
) {
    // Collected with lifecycle awareness, so state emissions are not collected while the lifecycle
    // is below its started state.
    val state by model.state.collectAsStateWithLifecycle()
    VideoTimelineEditorTopBar(
        state = state,
        modifier = modifier,
        onBackClick = model::onBackButtonPressed,
        onTitleChange = model::onProjectTitleChanged,
        onExportClick = model::onExportButtonPressed,
    )
}

/**
 * Every callback defaults to a no-op, so this overload can be rendered from a bare state value.
 */
@Composable
fun VideoTimelineEditorTopBar(
    state: VideoTimelineEditorTopBarState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onTitleChange: (String) -> Unit = {},
    onExportClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TopBarIconButton(
            painter = UnfoldTheme.icons.arrowLeft,
            modifier = Modifier.padding(start = 10.dp),
            onClick = onBackClick
        )
        // The weight lets the title take all width left over by the two fixed-size buttons.
        TopBarTextField(
            text = state.projectTitle,
            placeholder = stringResource(id = R.string.timeline_editor_title_placeholder),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 6.dp),
            onValueChange = onTitleChange
        )
        // Only the export button can be disabled; the back button always uses the default enabled
        // flag.
        TopBarIconButton(
            painter = UnfoldTheme.icons.export,
            modifier = Modifier.padding(end = 18.dp),
            onClick = onExportClick,
            enabled = state.isExportButtonEnabled
        )
    }
}

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
private fun TopBarTextField(
    text: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on text, so the draft is rebuilt whenever the caller supplies a different title; for
    // example, if the model later reports "Trip 2", any unsent draft is replaced by "Trip 2".
    var value by remember(text) { mutableStateOf(text) }
    val interactionSource = remember { MutableInteractionSource() }
    var isFocused by remember { mutableStateOf(false) }
    // Prevents focus from being dropped at the moment the field gains focus, when the keyboard has
    // not yet appeared and the keyboard visibility is still false.
    var hasKeyboardAppearedSinceLastFocused by remember { mutableStateOf(false) }

    // The effect only exists while focused, so keyboard changes are ignored for an unfocused
    // field.
    if (isFocused) {
        val focusManager = LocalFocusManager.current
        val isKeyboardVisible = WindowInsets.isImeVisible
        // Drops the focus once the keyboard is hidden after having been shown.
        LaunchedEffect(isKeyboardVisible) {
            if (isKeyboardVisible) {
                hasKeyboardAppearedSinceLastFocused = true
            } else if (hasKeyboardAppearedSinceLastFocused) {
                // Clearing focus fires the focus callback below with isFocused false, which is
                // what submits the draft.
                focusManager.clearFocus()
            }
        }
    }

    BasicTextField(
        value = value,
        onValueChange = { value = it },
        modifier = modifier.onFocusChanged {
            isFocused = it.isFocused
            // Reset on every focus change, so each new focus session must see the keyboard appear
            // before a hide can drop focus.
            hasKeyboardAppearedSinceLastFocused = false
            // The new title is only submitted when the field loses focus.
            if (!isFocused && text != value) {
                // Skipped when the draft equals the incoming title, e.g. focusing "Trip" and
                // leaving it unchanged sends nothing, while editing it to "Trip 2" sends "Trip 2"
                // once focus is lost.
                onValueChange(value)
            }
        },
        textStyle = UnfoldTheme.typography.subtitleBook,
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(UnfoldTheme.colors.searchBarText),
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = {
                    Text(
                        text = placeholder,
                        style = UnfoldTheme.typography.subtitleBook.copy(
                            color = UnfoldTheme.colors.textFieldPlaceholder
                        )
                    )
                },
                shape = RectangleShape,
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
                contentPadding = PaddingValues(0.dp)
            )
        }
    )
}

/**
 * Thin wrapper that puts a design-system icon inside a Material 3 icon button so both top bar
 * buttons share the same setup.
 */
@Composable
private fun TopBarIconButton(
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    ) {
        UnfoldIcon(painter)
    }
}

@Composable
@Preview(showBackground = false)
private fun VideoTimelineEditorTopBarPreview() {
    UnfoldTheme(true) {
        // With no arguments this resolves to the overload that obtains its model through
        // hiltViewModel.
        VideoTimelineEditorTopBar()
    }
}
