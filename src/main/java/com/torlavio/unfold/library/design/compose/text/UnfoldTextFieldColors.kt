/*
 * Implements the Material (not Material3) TextFieldColors by reading UnfoldTheme colours on each
 * call and wrapping them in rememberUpdatedState. The returned State therefore follows theme
 * changes across recompositions. Most methods ignore their state arguments; only the cursor colour
 * and the text colour vary, by error and by enabled.
 */
package com.torlavio.unfold.library.design.compose.text

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Colors of UnfoldTextField's decoration box. The field draws its own background and border, so
 * the box has none; disabled text takes the inactive color.
 */
class UnfoldTextFieldColors(val interactionSource: InteractionSource) : TextFieldColors {

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(Color.Transparent)

    /**
     * Focus does not change the cursor; only the error flag does.
     */
    @Composable
    override fun cursorColor(isError: Boolean): State<Color> =
        rememberUpdatedState(if (isError) UnfoldTheme.colors.textFieldError else UnfoldTheme.colors.textFieldText)

    /**
     * Always transparent, so an error draws no red underline.
     */
    @Composable
    override fun indicatorColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource
    ): State<Color> = rememberUpdatedState(Color.Transparent)

    /**
     * The same secondary text colour in every state, including error and disabled.
     */
    @Composable
    override fun labelColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource
    ): State<Color> = rememberUpdatedState(UnfoldTheme.colors.secondaryText)

    /**
     * Icons keep one colour whether disabled or in error; trailingIconColor matches this.
     */
    @Composable
    override fun leadingIconColor(enabled: Boolean, isError: Boolean): State<Color> =
        rememberUpdatedState(UnfoldTheme.colors.textFieldIcon)

    @Composable
    override fun placeholderColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(UnfoldTheme.colors.textFieldPlaceholder)

    @Composable
    override fun textColor(enabled: Boolean): State<Color> = rememberUpdatedState(
        if (enabled) UnfoldTheme.colors.textFieldText else UnfoldTheme.colors.textFieldInactiveText
    )

    @Composable
    override fun trailingIconColor(enabled: Boolean, isError: Boolean): State<Color> =
        rememberUpdatedState(UnfoldTheme.colors.textFieldIcon)
}
