/*
 * A Compose search bar that shows caller-owned text in a single-line BasicTextField with a
 * Material text-field decoration, a search icon on the left and an optional clear icon on the
 * right. Each edit goes straight to onSearch. The keyboard's search action clears focus and passes
 * the current text to onEachInput. The clear icon sends an empty string to onSearch and then calls
 * onClearSearch. The keyboard's open state drives both focus clearing and the shadow depth.
 */
package com.torlavio.unfold.library.design.compose.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.keyboard.Keyboard
import com.torlavio.unfold.library.design.compose.keyboard.keyboardAsState
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Stateless: the field always displays inputText, so the caller must feed the text from onSearch
 * back in, or typed characters are dropped on the next recomposition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UnfoldSearchBar(
    inputText: String,
    searchLabel: String,
    onSearch: (String) -> Unit,
    modifier: Modifier = Modifier,
    autoFocus: Boolean = false,
    showClearIconIfEmpty: Boolean = false,
    onEachInput: (String) -> Unit = { },
    onClick: () -> Unit = { },
    onClearSearch: () -> Unit = { },
) {
    // One interaction source is shared by the text field, the decoration box and
    // UnfoldSearchBarColors, so focus and press state seen by the colors and decoration matches
    // the real field.
    val interactionSource = remember { MutableInteractionSource() }

    val keyboardState by keyboardAsState(autoFocus)
    // Only Keyboard.OPENED counts as open; every other state is handled as closed.
    val isKeyboardOpened = keyboardState == Keyboard.OPENED

    val focusManager = LocalFocusManager.current

    // clear focus when the keyboard close
    if (!isKeyboardOpened) {
        // This runs during composition, so it repeats on each recomposition while the keyboard is
        // not open, and the field does not keep focus after the keyboard goes away.
        focusManager.clearFocus()
    }

    // With the keyboard open the box gets a 10.dp shadow in the rounded shape; with it closed the
    // elevation is 0.dp and no shadow is drawn.
    val elevation = if (isKeyboardOpened) 10.dp else 0.dp

    Box(
        modifier = modifier
            .shadow(
                elevation = elevation,
                UnfoldTheme.shapes.mediumRoundedCornerShape
            )
    ) {
        // The IME shows a search key. Pressing it runs onKeyboardSearch with the inputText
        // captured in this composition, not with a value read from the field.
        BasicTextField(
            value = inputText,
            onValueChange = onSearch,
            interactionSource = interactionSource,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(Color.Unspecified, UnfoldTheme.shapes.mediumRoundedCornerShape)
                .border(1.4.dp, UnfoldTheme.colors.searchBarBorder, UnfoldTheme.shapes.mediumRoundedCornerShape),
            textStyle = UnfoldTheme.typography.bodyBook.copy(color = UnfoldTheme.colors.searchBarText),
            cursorBrush = SolidColor(UnfoldTheme.colors.searchBarText),
            singleLine = true,
            maxLines = 1,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = { onKeyboardSearch(focusManager, onEachInput, inputText) }
            ),
            decorationBox = {
                TextFieldDefaults.TextFieldDecorationBox(
                    value = inputText,
                    visualTransformation = VisualTransformation.None,
                    innerTextField = it,
                    singleLine = true,
                    enabled = true,
                    interactionSource = interactionSource,
                    isError = false,
                    colors = UnfoldSearchBarColors(interactionSource),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                    placeholder = {
                        Text(
                            text = searchLabel,
                            style = UnfoldTheme.typography.bodyBook.copy(
                                color = UnfoldTheme.colors.searchBarPlaceholderText
                            )
                        )
                    },
                    leadingIcon = {
                        UnfoldIcon(
                            painter = UnfoldTheme.icons.search,
                            tint = UnfoldTheme.colors.searchBarIcon,
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .size(22.dp)
                                .clickable(onClick = onClick)
                        )
                    },
                    trailingIcon = {
                        if (showClearIconIfEmpty || inputText.isNotEmpty()) {
                            // The clear icon appears when showClearIconIfEmpty is true or the text
                            // is non-empty. For example, "" with the flag false hides it, while
                            // "a" shows it either way.
                            UnfoldIcon(
                                painter = UnfoldTheme.icons.close,
                                tint = UnfoldTheme.colors.searchBarIcon,
                                modifier = Modifier
                                    .padding(end = 12.dp)
                                    .size(22.dp)
                                    .clickable(
                                        onClick = {
                                            clearSearch(onClearSearch, onSearch)
                                        }
                                    )
                            )
                        }
                    },
                    shape = UnfoldTheme.shapes.mediumRoundedCornerShape,
                )
            }
        )
    }
}

/**
 * Focus is cleared before the text is reported, so onEachInput runs after the field has lost
 * focus.
 */
private fun onKeyboardSearch(
    focusManager: FocusManager,
    onEachInput: (text: String) -> Unit,
    inputText: String
) {
    focusManager.clearFocus()
    onEachInput(inputText)
}

private fun clearSearch(
    onClearSearch: () -> Unit,
    onSearch: (String) -> Unit
) {
    // The empty text is pushed through onSearch first, so the caller's text state is already reset
    // when onClearSearch runs.
    onSearch("")
    onClearSearch()
}

//region PREVIEW

@Composable
@ThemePreviews
private fun UnfoldSearchBarPreview() = UnfoldPreviewTheme {
    // The fixed non-empty text makes the clear icon visible. Because onSearch ignores its input,
    // edits in an interactive preview never change the shown text.
    UnfoldSearchBar(
        inputText = "Beverly Hills",
        searchLabel = "Search here",
        onSearch = { }
    )
}

//endregion
