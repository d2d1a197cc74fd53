/*
 * Draws a themed text field: an optional label above, a fixed-height BasicTextField with animated
 * background, border and text colours, and an optional error caption below. The field's inner look
 * comes from a private decoration box that wraps the Material TextFieldDecorationBox and turns the
 * leading and trailing icon options into its slots. One MutableInteractionSource is shared by the
 * field, the decoration box and its colours. The Clear icon and Dropdown chevron only call back to
 * onValueChange or onDropdownClick, so the caller owns all state. A preview draws one field per
 * provider item, and all dropdown items share one expanded flag.
 */
package com.torlavio.unfold.library.design.compose.text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme

/**
 * The field keeps no state of its own. It shows value exactly as given and sends every edit,
 * including the Clear icon's empty string, to onValueChange. The caller must store that string and
 * pass it back, or the text won't change.
 */
@Composable
public fun UnfoldTextField(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    errorText: String = "",
    label: String = "",
    singleLine: Boolean = true,
    prefix: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    leadingIcon: TextFieldLeadingIcon = TextFieldLeadingIcon.None,
    trailingIcon: TextFieldTrailingIcon = TextFieldTrailingIcon.None,
) {
    // The decoration box and its colours receive this same source, so they react to this field's
    // focus and presses. remember keeps the source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val backgroundColor by animateColorAsState(
        targetValue = if (enabled) UnfoldTheme.colors.textFieldBackground
        else UnfoldTheme.colors.textFieldInactiveBackground,
        label = "Text field background color animation"
    )
    // When isError is false the target is Color.Unspecified, so the border takes the error colour
    // only while isError is true. Toggling isError animates between the two.
    val outlineColor by animateColorAsState(
        targetValue = if (isError) UnfoldTheme.colors.textFieldError else Color.Unspecified,
        label = "Text field error border color animation"
    )

    // This colour is applied through the textStyle below rather than on the decoration.
    val textColor by animateColorAsState(
        targetValue = if (enabled) UnfoldTheme.colors.textFieldText
        else UnfoldTheme.colors.textFieldInactiveText,
        label = "Text field text color animation"
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // With an empty label no Text is emitted, so the 8dp gap above the field goes away too.
        if (label.isNotEmpty()) {
            Text(
                text = label,
                style = UnfoldTheme.typography.label,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }

        // The caller's modifier comes first and the fixed width, 40dp height, background and
        // border are chained after it. Background and border use the same rounded shape, so the
        // outline follows the fill. Dropdown fields use bodyMedium text and all other fields use
        // bodyBook.
        BasicTextField(
            modifier = modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(backgroundColor, UnfoldTheme.shapes.mediumRoundedCornerShape)
                .border(1.4.dp, outlineColor, UnfoldTheme.shapes.mediumRoundedCornerShape),
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            singleLine = singleLine,
            maxLines = 1,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            textStyle = if (trailingIcon is TextFieldTrailingIcon.Dropdown) UnfoldTheme.typography.bodyMedium.copy(color = textColor)
            else UnfoldTheme.typography.bodyBook.copy(color = textColor),
            // The prefix is only drawn once the user has typed something
            visualTransformation = if (prefix.isNullOrEmpty() || value.isEmpty()) VisualTransformation.None else PrefixTransformation(
                prefix
            ),
            cursorBrush = SolidColor(UnfoldTheme.colors.searchBarText),
            decorationBox = @Composable { innerTextField ->
                UnfoldTextFieldDecorationBox(
                    content = innerTextField,
                    value = value,
                    placeholder = prefix.orEmpty() + placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    onValueChange = onValueChange,
                    interactionSource = interactionSource
                )
            }
        )
        // The caption depends only on errorText being non-empty, not on isError. A field can show
        // red text with no red border, or the reverse.
        if (errorText.isNotEmpty()) {
            Text(
                text = errorText,
                style = UnfoldTheme.typography.captionMedium.copy(
                    color = UnfoldTheme.colors.textFieldError
                ),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}

/**
 * singleLine and enabled are fixed to true here, so the decoration ignores the field's own enabled
 * flag. Its visualTransformation is None, so it sees the untransformed value.
 */
@Composable
private fun UnfoldTextFieldDecorationBox(
    content: @Composable () -> Unit,
    value: String,
    placeholder: String,
    interactionSource: MutableInteractionSource,
    leadingIcon: TextFieldLeadingIcon,
    trailingIcon: TextFieldTrailingIcon,
    onValueChange: (String) -> Unit,
) {
    // The placeholder it receives is prefix plus placeholder, with a null prefix treated as "".
    // For example, prefix "€" and placeholder "Amount" show "€Amount" while value is empty.
    TextFieldDefaults.TextFieldDecorationBox(
        value = value,
        innerTextField = content,
        placeholder = {
            Text(text = placeholder, style = UnfoldTheme.typography.bodyBook.copy(color = UnfoldTheme.colors.textFieldPlaceholder))
        },
        singleLine = true,
        enabled = true,
        leadingIcon = when (leadingIcon) {
            is TextFieldLeadingIcon.None -> null
            is TextFieldLeadingIcon.Content -> leadingIcon.content
        },
        trailingIcon = when (trailingIcon) {
            is TextFieldTrailingIcon.None -> null
            is TextFieldTrailingIcon.Clear -> {
                {
                    // The clear icon fades in only while value is non-empty. Tapping it calls
                    // onValueChange(""), and the field empties only if the caller stores that.
                    AnimatedVisibility(
                        visible = value.isNotEmpty(),
                        enter = fadeIn(),
                        exit = fadeOut(),
                        content = {
                            UnfoldIcon(
                                painter = UnfoldTheme.icons.closeSmall,
                                modifier = Modifier
                                    .padding(end = 12.dp)
                                    .size(22.dp)
                                    .clickable { onValueChange("") },
                                tint = UnfoldTheme.colors.searchBarIcon
                            )
                        }
                    )
                }
            }

            is TextFieldTrailingIcon.Dropdown -> {
                {
                    // The target is 0° when expanded and 180° when collapsed, so the chevronUp
                    // icon appears flipped while collapsed. Changes animate over 300ms.
                    val rotationAngle: Float by animateFloatAsState(
                        targetValue = if (trailingIcon.expanded) 0f else 180f,
                        animationSpec = tween(durationMillis = 300),
                        label = "Animates the rotation of the dropdown icon when the item is selected"
                    )

                    // A click passes the inverted expanded flag to onDropdownClick. Since expanded
                    // is read from the Dropdown object, the icon turns only when the caller
                    // rebuilds it with the new state.
                    UnfoldIcon(
                        painter = UnfoldTheme.icons.chevronUp,
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(24.dp)
                            .rotate(rotationAngle)
                            .clickable { trailingIcon.onDropdownClick(!trailingIcon.expanded) },
                        tint = UnfoldTheme.colors.textFieldIcon
                    )
                }
            }

            is TextFieldTrailingIcon.Content -> trailingIcon.content
        },
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        contentPadding = PaddingValues(horizontal = 12.dp),
        colors = UnfoldTextFieldColors(interactionSource = interactionSource)
    )
}

/**
 * Draws one UnfoldTextField for each item the preview provider supplies.
 */
@ThemePreviews
@Composable
private fun UnfoldTextFieldPreview(
    @PreviewParameter(
        provider = UnfoldTextFieldPreviewProvider::class
    )
    state: UnfoldTextFieldPreviewProvider.State,
) {
    UnfoldPreviewTheme {
        UnfoldSurface {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
            ) {
                // Every dropdown item shares this one flag, so opening any of them flips all their
                // chevrons at once.
                var showDropdown by remember { mutableStateOf(false) }
                // This object is rebuilt on every recomposition with the current showDropdown.
                // Clicking updates the flag, recomposes the preview and gives the chevron a new
                // rotation target.
                val dropdown = TextFieldTrailingIcon.Dropdown(
                    expanded = showDropdown,
                    onDropdownClick = { showDropdown = it }
                )
                // onValueChange does nothing here, so typing or tapping Clear in the preview
                // leaves each value as the provider set it.
                state.items.forEach { item ->
                    UnfoldTextField(
                        value = item.value,
                        placeholder = item.placeholder,
                        onValueChange = {},
                        isError = item.hasError,
                        errorText = item.errorText,
                        label = item.label,
                        prefix = item.prefix,
                        trailingIcon = if (item.hasDropdown) {
                            // hasDropdown is checked first, so an item with both hasDropdown and
                            // hasTrailingIcon gets the chevron, not the clear icon.
                            dropdown
                        } else {
                            if (item.hasTrailingIcon) {
                                TextFieldTrailingIcon.Clear
                            } else {
                                TextFieldTrailingIcon.None
                            }
                        },
                        leadingIcon = if (item.hasLeadingIcon) {
                            // The leading icon is a fixed 24dp info icon in the field's icon tint.
                            TextFieldLeadingIcon.Content {
                                UnfoldIcon(
                                    painter = UnfoldTheme.icons.info,
                                    modifier = Modifier.size(24.dp),
                                    tint = UnfoldTheme.colors.textFieldIcon
                                )
                            }
                        } else {
                            TextFieldLeadingIcon.None
                        }
                    )
                }
            }
        }
    }
}
