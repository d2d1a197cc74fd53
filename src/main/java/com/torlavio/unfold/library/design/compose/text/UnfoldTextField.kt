/*
 * Draws a themed text input built on BasicTextField, with an optional label above it and an error
 * caption below it. UnfoldTextField turns enabled and isError into animated background, border and
 * text colors, and picks a text style from the trailing icon option. It then passes the field's
 * inner text to UnfoldTextFieldDecorationBox. That box maps the leading and trailing icon options
 * to optional composables and hands them, with the placeholder, to the Material
 * TextFieldDecorationBox. One remembered interaction source is shared by the field and the
 * decoration, so both read the same focus and press state.
 */
package com.torlavio.unfold.library.design.compose.text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun UnfoldTextField(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    supportingText: String = "",
    label: String = "",
    singleLine: Boolean = true,
    prefix: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    leadingIcon: TextFieldLeadingIcon = TextFieldLeadingIcon.None,
    trailingIcon: TextFieldTrailingIcon = TextFieldTrailingIcon.None,
) {
    // Remembered so the same instance survives recomposition; it is passed on to the decoration
    // box and its colors.
    val interactionSource = remember { MutableInteractionSource() }
    val background by animateColorAsState(
        targetValue = if (enabled) {
            UnfoldTheme.colors.textFieldBackground
        } else {
            UnfoldTheme.colors.textFieldInactiveBackground
        },
        label = "Text field background color animation",
    )
    // Only the color changes between the error and normal states; the 1.4.dp border below is
    // applied in both.
    val borderColor by animateColorAsState(
        targetValue = if (isError) UnfoldTheme.colors.textFieldError else Color.Unspecified,
        label = "Text field error border color animation",
    )
    val textColor by animateColorAsState(
        targetValue = if (enabled) {
            UnfoldTheme.colors.textFieldText
        } else {
            UnfoldTheme.colors.textFieldInactiveText
        },
        label = "Text field text color animation",
    )
    val shape = UnfoldTheme.shapes.mediumRoundedCornerShape

    // The caller's modifier comes first, so its own padding or offset sits outside the fixed 40.dp
    // box. Background and border use the same shape so their corners line up.
    val containerModifier = modifier
        .fillMaxWidth()
        .height(40.dp)
        .background(background, shape)
        .border(1.4.dp, borderColor, shape)

    // A Dropdown trailing icon gets bodyMedium and every other option gets bodyBook. In both cases
    // the animated text color replaces the style's own color.
    val textStyle = trailingIcon.let { trailingIcon ->
        if (trailingIcon is TextFieldTrailingIcon.Dropdown) {
            UnfoldTheme.typography.bodyMedium
        } else {
            UnfoldTheme.typography.bodyBook
        }
    }.copy(color = textColor)

    Column {
        // The default empty label adds no row, so no 8.dp gap appears above the field.
        if (label.isNotEmpty()) {
            Text(
                text = label,
                modifier = Modifier.padding(bottom = 8.dp),
                style = UnfoldTheme.typography.label,
            )
        }
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = containerModifier,
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = 1,
            visualTransformation = if (!prefix.isNullOrEmpty() && value.isNotEmpty()) {
                // The prefix is applied only when both the prefix and the value are non-empty.
                // With an empty value no prefix is drawn, and the placeholder can show instead.
                PrefixTransformation(prefix)
            } else {
                VisualTransformation.None
            },
            interactionSource = interactionSource,
            cursorBrush = SolidColor(UnfoldTheme.colors.searchBarText),
            decorationBox = { innerTextField ->
                UnfoldTextFieldDecorationBox(
                    content = innerTextField,
                    value = value,
                    placeholder = placeholder,
                    interactionSource = interactionSource,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    onValueChange = onValueChange,
                )
            },
        )
        // This caption always uses the error color and is shown whenever supportingText is
        // non-empty, whatever isError is.
        if (supportingText.isNotEmpty()) {
            Text(
                text = supportingText,
                modifier = Modifier.padding(top = 4.dp),
                style = UnfoldTheme.typography.captionMedium.copy(color = UnfoldTheme.colors.textFieldError),
            )
        }
    }
}

/**
 * The decoration gets fixed enabled, singleLine and isError values, because the outer field
 * already handles the disabled and error looks. With VisualTransformation.None, whether the
 * placeholder shows is decided by the raw value and not by the prefixed text.
 */
@Composable
internal fun UnfoldTextFieldDecorationBox(
    content: @Composable () -> Unit,
    value: String,
    placeholder: String,
    interactionSource: MutableInteractionSource,
    leadingIcon: TextFieldLeadingIcon,
    trailingIcon: TextFieldTrailingIcon,
    onValueChange: (String) -> Unit,
) {
    // None maps to null so the Material box reserves no leading icon slot.
    val leading = when (leadingIcon) {
        TextFieldLeadingIcon.None -> null
        is TextFieldLeadingIcon.Content -> leadingIcon.content
    }

    // For Clear, the icon fades in on the first character and fades out once the value is empty
    // again. clearIconContent receives the same onValueChange the field uses. A Dropdown passes
    // the whole option to dropdownIconContent.
    val trailing = when (trailingIcon) {
        TextFieldTrailingIcon.None -> null
        is TextFieldTrailingIcon.Clear -> {
            {
                AnimatedVisibility(
                    visible = value.isNotEmpty(),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    clearIconContent(onValueChange)
                }
            }
        }

        is TextFieldTrailingIcon.Dropdown -> {
            { dropdownIconContent(trailingIcon) }
        }

        is TextFieldTrailingIcon.Content -> trailingIcon.content
    }

    // Only horizontal padding is given, so the text stays vertically placed within the fixed 40.dp
    // height set on the container.
    TextFieldDefaults.TextFieldDecorationBox(
        value = value,
        innerTextField = content,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = false,
        label = null,
        placeholder = {
            Text(
                text = placeholder,
                style = UnfoldTheme.typography.bodyBook.copy(
                    color = UnfoldTheme.colors.textFieldPlaceholder,
                ),
            )
        },
        leadingIcon = leading,
        trailingIcon = trailing,
        colors = UnfoldTextFieldColors(interactionSource),
        contentPadding = PaddingValues(horizontal = 12.dp),
    )
}

/**
 * Renders one preview per state from UnfoldTextFieldPreviewProvider, inside the preview theme and
 * a surface.
 */
@ThemePreviews
@Composable
private fun UnfoldTextFieldPreview(
    @PreviewParameter(UnfoldTextFieldPreviewProvider::class) state: UnfoldTextFieldPreviewProvider.State,
) {
    UnfoldPreviewTheme {
        UnfoldSurface {
            previewContent(state)
        }
    }
}
