/*
 * Supplies Material 3 ButtonColors for the design system's button styles, rebuilding each one on
 * every read from UnfoldTheme.colors. Styles come in resting and pressed pairs, plus an unselected
 * and selected pair for panel buttons. Nothing here tracks press or selection, so the caller picks
 * which property to pass.
 */
package com.torlavio.unfold.library.design.compose.button

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

object UnfoldButtonColors {

    val filled: ButtonColors
        @Composable
        get() = ButtonDefaults.buttonColors(
            containerColor = UnfoldTheme.colors.buttonFilledBackground,
            contentColor = UnfoldTheme.colors.buttonFilledText,
            disabledContainerColor = UnfoldTheme.colors.buttonFilledDisabledBackground,
            disabledContentColor = UnfoldTheme.colors.buttonFilledDisabledText
        )

    /**
     * Only the enabled colors differ from filled; the disabled pair is shared, so a disabled
     * button looks the same in either style.
     */
    val filledPressed: ButtonColors
        @Composable
        get() = ButtonDefaults.buttonColors(
            containerColor = UnfoldTheme.colors.buttonFilledPressedBackground,
            contentColor = UnfoldTheme.colors.buttonFilledPressedText,
            disabledContainerColor = UnfoldTheme.colors.buttonFilledDisabledBackground,
            disabledContentColor = UnfoldTheme.colors.buttonFilledDisabledText
        )

    /**
     * The container is always transparent, and disabledContainerColor is not passed, so Material's
     * outlined default applies to it.
     */
    val outlined: ButtonColors
        @Composable
        get() = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
            contentColor = UnfoldTheme.colors.buttonOutlinedText,
            disabledContentColor = UnfoldTheme.colors.buttonOutlinedDisabledText
        )

    val outlinedPressed: ButtonColors
        @Composable
        get() = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
            contentColor = UnfoldTheme.colors.buttonOutlinedPressedText,
            disabledContentColor = UnfoldTheme.colors.buttonOutlinedDisabledText
        )

    val outlinedGray: ButtonColors
        @Composable
        get() = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
            contentColor = UnfoldTheme.colors.buttonOutlinedGrayText,
            disabledContentColor = UnfoldTheme.colors.buttonOutlinedGrayDisabledText
        )

    val outlinedGrayPressed: ButtonColors
        @Composable
        get() = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
            contentColor = UnfoldTheme.colors.buttonOutlinedGrayPressedText,
            disabledContentColor = UnfoldTheme.colors.buttonOutlinedGrayDisabledText
        )

    /**
     * No disabled colors are given, so a disabled panel button takes Material's buttonColors
     * defaults rather than theme colors.
     */
    val panel: ButtonColors
        @Composable
        get() = ButtonDefaults.buttonColors(
            containerColor = UnfoldTheme.colors.panelButtonUnselectedBackground,
            contentColor = UnfoldTheme.colors.panelButtonUnselectedText
        )

    val panelSelected: ButtonColors
        @Composable
        get() = ButtonDefaults.buttonColors(
            containerColor = UnfoldTheme.colors.panelButtonSelectedBackground,
            contentColor = UnfoldTheme.colors.panelButtonSelectedText
        )
}
