/*
 * Defines the design system's text styles as composable getters on a class with no state. Every
 * read builds a new TextStyle from the current UnfoldTheme colors and the clarkson font family, so
 * styles follow theme changes but can only be read during composition. Most styles spell out every
 * attribute, while the two Secondary variants copy a base style and swap only the color. Styles
 * differ by size, weight, line height and, for the large titles and action, letter spacing.
 */
package com.torlavio.unfold.library.design.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Has no fields, so one instance can be shared; every value is looked up from the theme when a
 * getter runs.
 */
class UnfoldTypography {

    /**
     * Largest style, 32sp text on 36sp lines, with -1sp letter spacing to tighten glyphs at
     * display size.
     */
    val upsellTitleLarge
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 32.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            letterSpacing = -1.sp,
            lineHeight = 36.sp,
        )

    /**
     * The Medium and Book large titles share size, line height and letter spacing and differ only
     * in weight, Medium versus Normal.
     */
    val largeTitleMedium
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            letterSpacing = -1.sp,
            lineHeight = 30.sp,
        )

    val largeTitleBook
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 24.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            letterSpacing = -1.sp,
            lineHeight = 30.sp,
        )

    /**
     * The subtitle pair differs in line height as well as weight: Book uses 22sp against Medium's
     * 20sp at the same 16sp size.
     */
    val subtitleMedium
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            lineHeight = 20.sp,
        )

    val subtitleBook
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            lineHeight = 22.sp,
        )

    /**
     * Sits at 18sp between subtitle and large title; letter spacing is left unspecified here,
     * unlike the larger titles.
     */
    val title
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            lineHeight = 24.sp,
        )

    val bodyMedium
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            lineHeight = 20.sp,
        )

    val bodyBook
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            lineHeight = 20.sp,
        )

    /**
     * Built by copy, so any change to bodyBook's size, weight or line height carries over here;
     * only the color is replaced with secondaryText.
     */
    val bodyBookSecondary
        @Composable get() = bodyBook
            .copy(color = UnfoldTheme.colors.secondaryText)

    val captionMedium
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            lineHeight = 16.sp,
        )

    val captionBook
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            lineHeight = 16.sp,
        )

    /**
     * Copies captionBook in the same way, replacing only the color.
     */
    val captionBookSecondary
        @Composable get() = captionBook
            .copy(color = UnfoldTheme.colors.secondaryText)

    /**
     * Matches captionBook except for its Light weight.
     */
    val captionLight
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            lineHeight = 16.sp,
        )

    /**
     * Matches captionMedium apart from its secondaryText color, but is built directly rather than
     * copied, so edits to captionMedium do not reach it.
     */
    val label: TextStyle
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.secondaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            lineHeight = 16.sp,
        )

    /**
     * Same metrics as bodyMedium plus 0.4sp letter spacing, the only style here that widens
     * spacing instead of tightening it.
     */
    val action: TextStyle
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            lineHeight = 20.sp,
            letterSpacing = 0.4.sp
        )

    /**
     * The smallest pair, 10sp text on 12sp lines, in Medium and Normal weight.
     */
    val captionSmallMedium: TextStyle
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            lineHeight = 12.sp,
        )

    val captionSmallBook: TextStyle
        @Composable get() = TextStyle(
            color = UnfoldTheme.colors.primaryText,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = UnfoldTheme.fontFamily.clarkson,
            lineHeight = 12.sp,
        )
}
