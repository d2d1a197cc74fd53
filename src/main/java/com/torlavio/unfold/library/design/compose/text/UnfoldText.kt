/*
 * Wraps Compose BasicText in composables whose font shrinks in steps to fit, between a minimum
 * size and the style's font size. The String overload turns its text into an AnnotatedString and
 * hands off to the AnnotatedString overload, which resolves color and alignment before drawing.
 * VerticalOffsetText builds a line-height-centered style and an offset modifier, then calls the
 * String overload.
 */
package com.torlavio.unfold.library.design.compose.text

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Picks the largest font step between minFontSize and style.fontSize that fits within maxLines.
 * minTextSize only supplies the default for minFontSize.
 */
@Composable
fun AutoSizeText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign = TextAlign.Left,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    minTextSize: TextUnit = 10.sp,
    minFontSize: TextUnit = minTextSize,
) {
    // An unspecified style color falls back to the ambient content color, so the text follows its
    // container unless the style sets a color.
    val color = style.color.takeOrElse {
        LocalContentColor.current
    }
    val configuredStyle = style.copy(
        color = color,
        textAlign = textAlign
    )

    BasicText(
        text,
        modifier,
        configuredStyle,
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        autoSize = TextAutoSize.StepBased(minFontSize, style.fontSize),
    )
}

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign = TextAlign.Left,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    minTextSize: TextUnit = 10.sp,
    minFontSize: TextUnit = minTextSize,
) {
    // minFontSize is passed by position into the minTextSize slot. Because the target's
    // minFontSize defaults to minTextSize, it still becomes the lower autosize bound.
    AutoSizeText(
        AnnotatedString(text),
        modifier,
        style,
        textAlign,
        overflow,
        maxLines,
        minLines,
        minFontSize,
    )
}

/**
 * By default minFontSize equals style.fontSize, so both autosize bounds match and the text does
 * not shrink. The -1.25.dp offset moves the drawn text up without changing its measured size.
 */
@Composable
fun VerticalOffsetText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Left,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    verticalOffset: Dp = -1.25.dp,
    minFontSize: TextUnit = style.fontSize,
) {
    // Shifts the text vertically by the given offset
    val centeredTextModifier = modifier.offset(
        y = verticalOffset,
    )

    // Keeps font padding and centers glyphs in the line height with no trim, so extra line height
    // is split above and below the text.
    val centeredStyle = style.copy(
        platformStyle = PlatformTextStyle(
            includeFontPadding = true,
        ),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
        ),
    )

    // minLines is not passed, so it keeps its default of 1.
    AutoSizeText(
        text = text,
        modifier = centeredTextModifier,
        style = centeredStyle,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minFontSize = minFontSize
    )

}
