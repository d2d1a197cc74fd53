/*
 * Fits text to a width by searching a stepped range of font sizes, and turns annotated string
 * resources into tappable, optionally reformatted links.
 */
package com.torlavio.unfold.util

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Annotation
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.getClickableSpan
import com.torlavio.unfold.library.design.extension.getThemeColor
import kotlin.math.abs

private fun Paint.totalTextWidth(
        text: String,
        fontSizePx: Float = this.textSize,
        font: Typeface = this.typeface
): Int {
    // Get the text bounds using the text paint
    textSize = fontSizePx
    // Sets this paint's size and typeface before measuring, so they carry over into later calls.
    typeface = font
    Rect().let {
        getTextBounds(text, 0, text.length, it)
        return it.width()
    }
}

private fun textWidthDelta(paint: TextPaint, text: String, maxWidthPx: Int, fontSizePx: Float) =
    paint.totalTextWidth(text, fontSizePx) - maxWidthPx

/**
 * Returns null once the current size has reached the maximum, which ends the sequence. The last
 * step is clamped, so min 10, max 12.5 and step 1 give 10, 11, 12, 12.5.
 */
private fun nextTextSize(maxTextSizePx: Float, stepPx: Float, currentTextSizePx: Float) =
    if (currentTextSizePx < maxTextSizePx) minOf(maxTextSizePx, currentTextSizePx + stepPx) else null

/**
 * Calculates the optimal text size to match the `[availableWidthPx]`
 * with the provided [text] and [font]. We will start looking at sizes
 * starting in [minTextSizePx] and ending at [maxTextSizePx]. The search
 * will be made by jumps of [stepPx].
 */
fun calculateOptimalTextSize(
    text: String,
    font: Typeface,
    availableWidthPx: Int,
    minTextSizePx: Float,
    maxTextSizePx: Float,
    stepPx: Float = spF(1f)
): Float {
    val range =
        generateSequence(minTextSizePx) { nextTextSize(maxTextSizePx, stepPx, it) }.toList()
    TextPaint().also {
        it.typeface = font
        // If even the smallest size overflows, it is returned anyway, and if the largest fits, no
        // search is needed.
        if ((availableWidthPx - it.totalTextWidth(text, range.first())) < 0) return range.first()
        if ((availableWidthPx - it.totalTextWidth(text, range.last())) >= 0) return range.last()
        // Searches by width overflow, assuming width grows with size. A miss returns minus the
        // insertion point minus one, so with sizes 10 to 14 and insertion point 3 the result -4
        // gives index 2 (size 12). An exact hit at index 2 also gives index 2.
        val index = range.binarySearch { nextSize -> textWidthDelta(it, text, availableWidthPx, nextSize) }
            .let { if (it < 0) maxOf(0, abs(it) - 2) else it }
        return range[index]
    }
}

/**
 * Render a clickable text with annotated links. You can decide the format of each of the tapped
 * links by supplying a list of [linkFormats]. Each tapped link will invoke [onLinkTapped] with
 * the value of the link.
 */
fun TextView.setSpannableLinkText(
        @StringRes textId: Int,
        @ColorInt spanColor: Int = context.getThemeColor(R.attr.themeColorAccent),
        underline: Boolean = false,
        linkFormats: List<String> = emptyList(),
        onLinkTapped: (link: String) -> Unit
) {
    val spannable = SpannableStringBuilder(context.getText(textId))
    val spans = spannable.getSpans(0, spannable.length, Annotation::class.java)
    val annotations = spans.filter { annotation -> annotation.key == "link" }
    val clickableSpans = annotations.map { annotation -> annotation to { onLinkTapped(annotation.value) } }.toTypedArray()

    // Pairs every annotation span in order with linkFormats, not only the link spans, and
    // overwrites each span's text. Surplus spans or formats are left unchanged.
    spans.zip(linkFormats).forEach {
        spannable.replace(spannable.getSpanStart(it.first), spannable.getSpanEnd(it.first), it.second)
    }

    getClickableSpan(SpannableString.valueOf(spannable), spanColor, underline, *clickableSpans).let {
        // LinkMovementMethod lets the clickable spans receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        setText(it, TextView.BufferType.SPANNABLE)
    }
}
