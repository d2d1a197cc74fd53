/*
 * Builds the design system's buttons on top of Material 3 `Button`. The `String` overload of
 * `UnfoldButton` optionally uppercases the label and delegates to the `AnnotatedString` overload.
 * That overload remembers an interaction source, reads its pressed state, and picks colors and
 * border from the `Style` and press state. It then stacks `BaseButtonComponent` and
 * `BaseButtonProgressComponent` inside a clipped `Box`, and filters clicks while loading.
 * `UnfoldGradientButton` takes a separate path: it paints a brush behind a transparent, flat
 * `Button`, and a preview renders several variants in right-to-left layout.
 */
package com.torlavio.unfold.library.design.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.torlavio.unfold.library.design.compose.color.UnfoldGradients
import com.torlavio.unfold.library.design.compose.color.emptyPainter
import com.torlavio.unfold.library.design.compose.color.srcAtop
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme

/**
 * Namespace for the button's enums and shared defaults, so callers write
 * `UnfoldButton.Style.Filled` next to the `UnfoldButton` composable of the same name.
 */
object UnfoldButton {

    /**
     * Linear keeps the label and fades a 2dp bar in and out over the button. Circular blanks the
     * label and shows a 20dp spinner in its place, with no animation.
     */
    enum class LoadingType {
        Linear,
        Circular
    }

    /**
     * Sealed, so the `when` blocks in `unfoldBorderStroke` and `unfoldButtonColors` need no else
     * branch. Adding a subclass means adding a branch to both.
     */
    sealed class Style {

        data object Filled : Style()

        /**
         * For colors, `Color.Unspecified` keeps the base outlined colors untouched; any other
         * value is combined into each of them with `srcAtop`. The border branch passes `tintColor`
         * to `srcAtop` without that check.
         */
        data class Outlined(val tintColor: Color = Color.Unspecified) : Style()

        data object OutlinedGray : Style()

        /**
         * `selected` alone chooses both colors and border; the pressed and enabled states do not
         * change a panel's look.
         */
        data class Panel(val selected: Boolean) : Style()
    }

    /**
     * Zeroes all five elevation states so the button never casts a shadow. Both `UnfoldButton` and
     * `UnfoldGradientButton` use it.
     */
    @Composable
    fun noElevation(): ButtonElevation {
        return ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            disabledElevation = 0.dp
        )
    }

    /**
     * The getter is composable because it reads the theme, so each access resolves the current
     * theme's shape rather than a stored value.
     */
    val shape: Shape
        @Composable get() = UnfoldTheme.shapes.mediumRoundedCornerShape

    val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    val defaultDimens = UnfoldButtonDimens.Default

    val smallDimens = UnfoldButtonDimens.Small
}

/**
 * Lays out the optional leading icon, the single-line label and the optional trailing icon inside
 * a Material `Button`. Sizes, paddings and icon spacing all come from `dimens`.
 */
@Composable
private fun BaseButtonComponent(
    string: AnnotatedString,
    onClick: () -> Unit,
    colors: ButtonColors,
    source: MutableInteractionSource,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    stroke: BorderStroke? = null,
    leadingIcon: Painter = emptyPainter,
    trailingIcon: Painter = emptyPainter,
    wrapContent: Boolean = false,
    fontSize: TextUnit = 14.sp,
    textAlign: TextAlign = TextAlign.Center,
    dimens: UnfoldButtonDimens = UnfoldButton.defaultDimens,
    weighted: Boolean = true,
) {

    val buttonShape = UnfoldButton.shape

    // `wrapContent` chooses between hugging the content and stretching to the parent's width. It
    // also affects how the label's weight fills, further down.
    val widthModifier = when (wrapContent) {
        true -> Modifier.wrapContentWidth()
        false -> Modifier.fillMaxWidth()
    }

    // The caller's modifier comes first, so width and the fixed `dimens.height` are applied after
    // anything the caller set.
    Button(
        onClick = onClick,
        modifier = modifier.then(widthModifier).height(dimens.height),
        enabled = enabled,
        shape = buttonShape,
        colors = colors,
        elevation = UnfoldButton.noElevation(),
        border = stroke,
        contentPadding = PaddingValues(
            start = dimens.startPadding,
            top = dimens.topPadding,
            end = dimens.endPadding,
            bottom = dimens.bottomPadding,
        ),
        interactionSource = source,
    ) {
        // An icon is drawn only when the painter differs from the `emptyPainter` default; leaving
        // the default omits the icon and its padding.
        if (leadingIcon != emptyPainter) {
            Icon(
                painter = leadingIcon,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = dimens.iconPadding)
                    .size(dimens.iconSize),
            )
        }
        // The label fills the leftover row space only when `weighted && !wrapContent`. For
        // example, the defaults (weighted = true, wrapContent = false) give fill = true, pushing
        // the icons to the edges. wrapContent = true gives fill = false, letting the row shrink to
        // its content. The style's color is cleared to `Unspecified`.
        AutoSizeText(
            text = string,
            modifier = Modifier.weight(1f, fill = weighted && wrapContent.not()),
            style = UnfoldTheme.typography.bodyBook.copy(fontSize = fontSize, color = Color.Unspecified),
            textAlign = textAlign,
            maxLines = 1,
        )
        if (trailingIcon != emptyPainter) {
            Icon(
                painter = trailingIcon,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimens.iconPadding)
                    .size(dimens.iconSize),
            )
        }
    }
}

/**
 * Shows the loading indicator of the given [type] while [enabled] is true.
 */
@Composable
private fun BaseButtonProgressComponent(
    enabled: Boolean,
    type: UnfoldButton.LoadingType,
    colors: ButtonColors
) {
    // Both branches are driven only by `enabled`, which the caller sets from `isLoading`.
    when (type) {
        UnfoldButton.LoadingType.Linear -> {
            // The linear bar fades in and out, spans the full width and is 2dp tall.
            AnimatedVisibility(
                visible = enabled,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp),
                )
            }
        }
        UnfoldButton.LoadingType.Circular -> {
            // The spinner appears and disappears without animation and takes its color from
            // `colors.contentColor`, so it matches the label it replaces.
            if (enabled) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = colors.contentColor,
                    strokeWidth = 2.dp,
                )
            }
        }
    }
}

/**
 * Basic Unfold Button.
 */
@Suppress("LongParameterList")
@Composable
fun UnfoldButton(
    text: String,
    onClick: () -> Unit,
    style: UnfoldButton.Style,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    loadingType: UnfoldButton.LoadingType = UnfoldButton.LoadingType.Linear,
    blockClickWhileLoading: Boolean = true,
    enabled: Boolean = true,
    uppercase: Boolean = true,
    leadingIcon: Painter = emptyPainter,
    trailingIcon: Painter = emptyPainter,
    wrapContent: Boolean = false,
    fontSize: TextUnit = 14.sp,
    textAlign: TextAlign = TextAlign.Center,
    dimens: UnfoldButtonDimens = UnfoldButton.defaultDimens,
    fullWidth: Boolean = true,
) = UnfoldButton(
    text = when {
        // Kotlin's `uppercase()` is locale-invariant, so the result does not depend on the device
        // language.
        uppercase -> AnnotatedString(text.uppercase())
        else -> AnnotatedString(text)
    },
    onClick = onClick,
    style = style,
    modifier = modifier,
    isLoading = isLoading,
    loadingType = loadingType,
    blockClickWhileLoading = blockClickWhileLoading,
    enabled = enabled,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    wrapContent = wrapContent,
    fontSize = fontSize,
    textAlign = textAlign,
    dimens = dimens,
    fullWidth = fullWidth,
)

/**
 * Basic Unfold Button showing an [AnnotatedString].
 */
@Suppress("LongParameterList")
@Composable
fun UnfoldButton(
    text: AnnotatedString,
    onClick: () -> Unit,
    style: UnfoldButton.Style,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    loadingType: UnfoldButton.LoadingType = UnfoldButton.LoadingType.Linear,
    blockClickWhileLoading: Boolean = true,
    enabled: Boolean = true,
    leadingIcon: Painter = emptyPainter,
    trailingIcon: Painter = emptyPainter,
    wrapContent: Boolean = false,
    fontSize: TextUnit = 14.sp,
    textAlign: TextAlign = TextAlign.Center,
    dimens: UnfoldButtonDimens = UnfoldButton.defaultDimens,
    fullWidth: Boolean = true,
) {
    // Remembered so the same source survives recomposition. It is passed both to the `Button` and
    // to `collectIsPressedAsState`, which is how the press state reaches the color and border
    // lookups.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Recomputed whenever `isPressed` changes. The pressed palettes are therefore applied by this
    // code, not only by the `Button`'s own indication.
    val colors = unfoldButtonColors(style, isPressed)

    // `enabled` is passed here but not to the colors lookup, because the disabled border colors
    // are chosen in this file. Disabled fill and content colors come from the `ButtonColors`
    // themselves.
    val stroke = unfoldBorderStroke(
        style,
        dimens,
        enabled,
        isPressed,
    )

    // `IntrinsicSize.Max` sizes the `Box` to its tallest child. Clipping to the button shape keeps
    // the overlaid linear bar inside the rounded corners.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .background(Color.Transparent, UnfoldButton.shape)
            .clip(UnfoldButton.shape),
        contentAlignment = Alignment.Center
    ) {
        // With Circular loading the label becomes empty so the spinner stands alone. With Linear
        // loading the text stays visible under the bar. Note that the button stays enabled while
        // loading; clicks are dropped in the lambda instead.
        BaseButtonComponent(
            string = if (isLoading && loadingType == UnfoldButton.LoadingType.Circular) AnnotatedString(text = "") else text,
            onClick = {
                // Clicks are ignored while loading unless blocking is turned off
                if (!isLoading || !blockClickWhileLoading) onClick()
            },
            colors = colors,
            source = interactionSource,
            enabled = enabled,
            stroke = stroke,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            wrapContent = wrapContent,
            fontSize = fontSize,
            textAlign = textAlign,
            dimens = dimens,
            weighted = fullWidth,
        )
        // Declared after the button, so it draws on top of it, centered by the `Box`'s
        // `contentAlignment`.
        BaseButtonProgressComponent(
            enabled = isLoading,
            type = loadingType,
            colors = colors
        )
    }
}

/**
 * Returns [BorderStroke] based on selected [UnfoldButton.Style],
 * if current [UnfoldButton.Style] is [UnfoldButton.Style.Filled], the returned
 * value is null.
 */
@Composable
private fun unfoldBorderStroke(
    style: UnfoldButton.Style,
    dimens: UnfoldButtonDimens,
    enabled: Boolean,
    pressed: Boolean
) = when (style) {
    is UnfoldButton.Style.Filled -> {
        // A null border means the `Button` draws no outline at all.
        null
    }
    is UnfoldButton.Style.Outlined -> {
        // Disabled wins over pressed: when `enabled` is false the disabled border is used
        // regardless of `pressed`.
        val borderColor = when {
            enabled && pressed -> UnfoldTheme.colors.buttonOutlinedPressedBorder
            enabled -> UnfoldTheme.colors.buttonOutlinedBorder
            else -> UnfoldTheme.colors.buttonOutlinedDisabledBorder
        }

        BorderStroke(
            dimens.outlineBorderSize,
            borderColor.srcAtop(style.tintColor)
        )
    }
    is UnfoldButton.Style.OutlinedGray -> {
        // Same precedence as the outlined branch, but with gray colors and no tint.
        val borderColor = when {
            enabled && pressed -> UnfoldTheme.colors.buttonOutlinedGrayPressedBorder
            enabled -> UnfoldTheme.colors.buttonOutlinedGrayBorder
            else -> UnfoldTheme.colors.buttonOutlinedGrayDisabledBorder
        }

        BorderStroke(dimens.outlineBorderSize, borderColor)
    }
    is UnfoldButton.Style.Panel -> {
        // Selected panels reuse the selected panel background as their border color. Unselected
        // ones borrow the gray outlined border, ignoring `enabled` and `pressed`.
        val borderColor = if (style.selected) {
            UnfoldTheme.colors.panelButtonSelectedBackground
        } else {
            UnfoldTheme.colors.buttonOutlinedGrayBorder
        }

        BorderStroke(dimens.outlineBorderSize, borderColor)
    }
}

/**
 * Determines [UnfoldButtonColors] based on [UnfoldButton.Style] and [pressed],
 * or in case of [style] being an instance of [UnfoldButton.Style.Outlined], applies
 * [UnfoldButton.Style.Outlined.tintColor].
 */
@Composable
private fun unfoldButtonColors(
    style: UnfoldButton.Style,
    pressed: Boolean
) = when (style) {
    is UnfoldButton.Style.Filled -> {
        // Filled, outlined-gray and panel styles return stored `UnfoldButtonColors` values
        // directly. Only the outlined style builds new colors.
        if (pressed) {
            UnfoldButtonColors.filledPressed
        } else {
            UnfoldButtonColors.filled
        }
    }
    is UnfoldButton.Style.Outlined -> {
        // The pressed or unpressed palette is picked first. Then each of its four colors is either
        // kept, when the tint is `Unspecified`, or combined with the tint via `srcAtop`.
        val baseColors = if (pressed) {
            UnfoldButtonColors.outlinedPressed
        } else {
            UnfoldButtonColors.outlined
        }
        val tintColor = style.tintColor

        // An unspecified tint keeps the base colors
        ButtonDefaults.buttonColors(
            containerColor = if (tintColor == Color.Unspecified) baseColors.containerColor
            else baseColors.containerColor.srcAtop(tintColor),
            contentColor = if (tintColor == Color.Unspecified) baseColors.contentColor
            else baseColors.contentColor.srcAtop(tintColor),
            disabledContainerColor = if (tintColor == Color.Unspecified) baseColors.disabledContainerColor
            else baseColors.disabledContainerColor.srcAtop(tintColor),
            disabledContentColor = if (tintColor == Color.Unspecified) baseColors.disabledContentColor
            else baseColors.disabledContentColor.srcAtop(tintColor)
        )
    }
    is UnfoldButton.Style.OutlinedGray -> {
        if (pressed) {
            UnfoldButtonColors.outlinedGrayPressed
        } else {
            UnfoldButtonColors.outlinedGray
        }
    }
    is UnfoldButton.Style.Panel -> {
        // Only `selected` matters for panels, so pressing a panel does not change its colors.
        if (style.selected) {
            UnfoldButtonColors.panelSelected
        } else {
            UnfoldButtonColors.panel
        }
    }
}

/**
 * Renders each main variant once in a 16dp-spaced column for visual checks.
 */
@ThemePreviews
@Composable
private fun UnfoldButtonPreview() = UnfoldPreviewTheme {
    // Forces right-to-left layout so mirrored icon and padding placement is visible in the
    // preview.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            UnfoldButton(
                text = "@@@",
                onClick = {},
                style = UnfoldButton.Style.Filled,
            )
            // Shows the wrap-content variant next to the full-width one above it.
            UnfoldButton(
                text = "@@@",
                onClick = {},
                style = UnfoldButton.Style.Filled,
                wrapContent = true,
            )
            UnfoldButton(
                text = "@@@",
                onClick = {},
                style = UnfoldButton.Style.Outlined(),
            )
            // Shows a tinted outline next to the untinted one above it, to compare the `srcAtop`
            // blend.
            UnfoldButton(
                text = "@@@",
                onClick = {},
                style = UnfoldButton.Style.Outlined(tintColor = Color.Blue),
            )
            // Loading with the default Linear type: the label stays and a bar fades in over it.
            UnfoldButton(
                text = "@@@",
                onClick = {},
                style = UnfoldButton.Style.Filled,
                isLoading = true,
            )
            // Circular loading: the label is blanked and only the spinner shows.
            UnfoldButton(
                text = "@@@",
                onClick = {},
                style = UnfoldButton.Style.Filled,
                loadingType = UnfoldButton.LoadingType.Circular,
                isLoading = true,
            )
        }
    }
}

/**
 * Basic Unfold Button with gradient style.
 */
@Composable
fun UnfoldGradientButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    brush: Brush = UnfoldGradients.gradient6,
    shape: Shape = UnfoldButton.shape,
    uppercase: Boolean = true,
) {

    // `heightIn(min = …)` lets this button grow taller than the default height, whereas
    // `UnfoldButton` fixes its height from `dimens`. The transparent container and empty content
    // padding let the inner `Box` brush cover the whole button surface.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = UnfoldButton.defaultDimens.height),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent
        ),
        elevation = UnfoldButton.noElevation(),
        contentPadding = PaddingValues(),
    ) {
        // The gradient is drawn with the same shape as the `Button`, so its corners line up with
        // the button's own clip.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = brush, shape = shape),
            contentAlignment = Alignment.Center
        ) {
            // Like the `String` overload of `UnfoldButton`, uppercasing is the default.
            val newString = if (uppercase) {
                text.uppercase()
            } else {
                text
            }

            // The text color is set explicitly to `primaryText` instead of relying on the
            // `Button`'s content color.
            AutoSizeText(
                text = newString,
                modifier = Modifier.padding(horizontal = 8.dp),
                style = UnfoldTheme.typography.bodyBook.copy(color = UnfoldTheme.colors.primaryText),
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}
