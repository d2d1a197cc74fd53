/*
 * Supplies Material text-field colors for the search bar from UnfoldTheme and switches the
 * background and border when the field gains or loses focus. The Material TextField calls each
 * method during composition. Every color is wrapped in rememberUpdatedState, so a theme or focus
 * change updates the returned State rather than producing a different one. No color here depends
 * on the enabled or isError arguments.
 */
package com.torlavio.unfold.library.design.compose.search

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

class UnfoldSearchBarColors(val interactionSource: InteractionSource) : TextFieldColors {

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> {
        // Focus is read from the constructor's interactionSource, so the background follows focus
        // only if the text field was built with that same source. While unfocused, it returns
        // Color.Unspecified instead of a theme color.
        val color = if(interactionSource.collectIsFocusedAsState().value)
            UnfoldTheme.colors.searchBarBackground
        else
            Color.Unspecified
        return rememberUpdatedState(color)
    }

    @Composable
    override fun cursorColor(isError: Boolean): State<Color> {
        // The cursor, label and text all share searchBarText, so changing that one theme color
        // moves all three together.
        return rememberUpdatedState(UnfoldTheme.colors.searchBarText)
    }

    @Composable
    override fun indicatorColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource
    ): State<Color> {
        // This reads the interactionSource parameter, which shadows the class property. The result
        // is the reverse of backgroundColor: the theme border appears only while unfocused, so
        // focus trades the border for the filled background.
        val color = if(interactionSource.collectIsFocusedAsState().value)
            Color.Unspecified
        else
            UnfoldTheme.colors.searchBarBorder
        return rememberUpdatedState(color)
    }

    @Composable
    override fun labelColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource
    ): State<Color> {
        return rememberUpdatedState(UnfoldTheme.colors.searchBarText)
    }

    @Composable
    override fun leadingIconColor(enabled: Boolean, isError: Boolean): State<Color> {
        return rememberUpdatedState(UnfoldTheme.colors.searchBarIcon)
    }

    @Composable
    override fun placeholderColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(UnfoldTheme.colors.searchBarPlaceholderText)
    }

    @Composable
    override fun textColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(UnfoldTheme.colors.searchBarText)
    }

    @Composable
    override fun trailingIconColor(enabled: Boolean, isError: Boolean): State<Color> {
        return rememberUpdatedState(UnfoldTheme.colors.searchBarIcon)
    }
}
