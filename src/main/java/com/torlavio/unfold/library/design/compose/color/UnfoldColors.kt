/*
 * An immutable palette of Compose colours for one theme mode, plus a flag telling whether that
 * mode is light. Being marked @Immutable promises Compose that no property changes after
 * construction, so composables that receive the same instance can skip recomposing. Every
 * parameter has the same Color type, so the compiler cannot catch misplaced arguments. Inserting
 * or reordering a parameter quietly shifts every positional argument after it onto the wrong
 * colour.
 */
package com.torlavio.unfold.library.design.compose.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The palette of one mode. lightColors() and darkColors() pass every value by position, so the
 * order of the parameters is the order of their arguments.
 */
@Immutable
class UnfoldColors(
    val primaryBackground: Color,
    val secondaryBackground: Color,
    val containerBackground: Color,
    val contrastContainerBackground: Color,
    val primaryText: Color,
    val buttonFilledText: Color,
    val primaryIcon: Color,
    val secondaryText: Color,
    val buttonFilledDisabledBackground: Color,
    val divider: Color,
    val textFieldInactiveBackground: Color,
    val searchBarBackground: Color,
    val searchBarText: Color,
    val searchBarIcon: Color,
    val searchBarBorder: Color,
    val textFieldBackground: Color,
    val buttonOutlinedBorder: Color,
    val buttonOutlinedPressedBorder: Color,
    val buttonOutlinedText: Color,
    val buttonOutlinedPressedText: Color,
    val buttonOutlinedDisabledText: Color,
    val buttonOutlinedGrayText: Color,
    val buttonOutlinedGrayPressedText: Color,
    val buttonOutlinedGrayDisabledText: Color,
    val buttonOutlinedDisabledBorder: Color,
    val buttonOutlinedGrayBorder: Color,
    val buttonOutlinedGrayDisabledBorder: Color,
    val textFieldText: Color,
    val panelButtonUnselectedText: Color,
    val buttonOutlinedGrayPressedBorder: Color,
    val buttonFilledBackground: Color,
    val backgroundPrimary: Color,
    val panelButtonSelectedText: Color,
    val panelButtonSelectedBackground: Color,
    val segmentedControlBackground: Color,
    val textFieldInactiveText: Color,
    val buttonFilledPressedText: Color,
    val dot: Color,
    val buttonFilledPressedBackground: Color,
    val buttonFilledDisabledText: Color,
    val searchBarPlaceholderText: Color,
    val panelButtonUnselectedBackground: Color,
    val textFieldPlaceholder: Color,
    val primaryButton: Color,
    val secondaryIcon: Color,
    val textFieldIcon: Color,
    val textPurple: Color,
    val textFieldError: Color,
    val baseShadow: Color,
    val mediumShadowBlack: Color,
    val mediumShadowWhite: Color,
    val strongerShadowBlack: Color,
    val screenBlur: Color,
    val isLight: Boolean
) {
    // An alias read through a getter, not stored, so it always returns the same value as
    // textFieldError.
    val errorText: Color
        get() = textFieldError
}
