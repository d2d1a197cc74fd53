package com.torlavio.unfold.library.design.extension

import android.graphics.Rect
import android.graphics.RectF
import android.text.Annotation
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.torlavio.unfold.library.design.R

/** Fade the [TextView] out, set [text] and fade it back in. Does nothing if [text] is already shown */
fun TextView.animateUpdate(text: String, duration: Long = 300L) {
    // The fade-in runs even if the view was hidden before, because visibility is set back to
    // VISIBLE once the new text is in.
    if (text != this.text) {
        animate().alpha(0f).setDuration(duration).withEndAction {
            setText(text)
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(duration).start()
        }.start()
    }
}

/**
 * Annotation spans with key "link" in the string resource become clickable. The annotation's value
 * is passed to onLinkTapped.
 */
fun TextView.setSpannableLinkText(
    @StringRes textId: Int,
    @ColorInt spanColor: Int = context.getThemeColor(R.attr.themeColorAccent),
    underline: Boolean = false,
    linkFormats: List<String> = emptyList(),
    onLinkTapped: (String) -> Unit
) {

    val text: SpannableStringBuilder = SpannableStringBuilder(context.getText(textId))
    val links: Array<Annotation> = text.getSpans(0, text.length, Annotation::class.java)
    val spanActions = links.filter { it.key == "link" }
        .map { span ->
            span to { onLinkTapped(span.value) }
        }
        .toTypedArray()

    // Annotations are paired in getSpans order with linkFormats. zip stops at the shorter list, so
    // annotations beyond linkFormats keep their resource text.
    links.filter { it.key == "link" }.zip(linkFormats).forEach { (linkSpan, format) ->
        text.replace(
            text.getSpanStart(linkSpan),
            text.getSpanEnd(linkSpan),
            format
        )
    }

    val mutableText = SpannableString.valueOf(text)

    val clickableSpan = getClickableSpan(
        mutableText,
        spanColor,
        underline,
        *spanActions
    )
    movementMethod = LinkMovementMethod.getInstance()
    setText(clickableSpan, TextView.BufferType.SPANNABLE)
}

fun TextView.setSpannedString(@StringRes res: Int) {
    val text = context.stringResOf(res)
    setText(getSpannedString(text, context, R.font.amiri_italic))
}

private const val DEFAULT_LINESPACING_MULTIPLIER = 1f

private const val DEFAULT_LINESPACING_EXTRA = 0f

/** Get height of a line of text in this [Layout] */
fun Layout.lineHeight(line: Int): Int {
    // The next line's top is this line's bottom, so line spacing is included. Tops 0 and 40 give
    // 40.
    return getLineTop(line + 1) - getLineTop(line)
}

/** Get width of a line of text in this [Layout] */
fun Layout.lineWidth(line: Int): Int {
    return (getLineRight(line) - getLineLeft(line)).toInt()
}

/** Get width of a line of text for the [TextView], 0 if the line is blank */
fun TextView.lineWidthOf(currentLayout: Layout, lineIndex: Int): Int {
    // Falls back to the hint when the text is empty, because the layout then draws the hint.
    // Newlines are dropped, so a line holding only "\n" counts as blank.
    val lineText = (text?.takeIf { it.isNotEmpty() } ?: hint ?: "")
        .subSequence(currentLayout.getLineStart(lineIndex), currentLayout.getLineEnd(lineIndex))
        .toString()
        .replace("\n", "")
    if (lineText.isBlank()) {
        return 0
    }
    return currentLayout.lineWidth(lineIndex)
}

fun Layout.lineBottomWithoutSpacing(line: Int): Int {
    val rawBottom = getLineBottom(line)
    val isLastLine = (line == (lineCount - 1))
    var spacingExtra = spacingAdd
    val spacingMultiplier = spacingMultiplier
    val hasSpacing = spacingExtra != DEFAULT_LINESPACING_EXTRA
        || spacingMultiplier != DEFAULT_LINESPACING_MULTIPLIER
    // The last line gets no extra spacing, so its raw bottom is already exact.
    if (!hasSpacing || isLastLine) {
        return rawBottom
    }
    val lineHeight = lineHeight(line)

    if (spacingMultiplier != DEFAULT_LINESPACING_MULTIPLIER) {
        // Works back from the spaced height h*mult + add. With lineHeight 50, add 10 and mult 2,
        // the raw height is 20, so 30 is removed.
        spacingExtra = lineHeight - (lineHeight - spacingExtra) / spacingMultiplier
    }

    return (rawBottom - spacingExtra).toInt()
}

/** [RectF] with the bounds of the line at index [lineIndex] including alignment. Will not include
 * line spacing, if the text was centered, the rect will move to be centered. */
fun TextView.lineRectOf(currentLayout: Layout, lineIndex: Int): RectF {
    val rect = Rect()
    // determine where the view's top left corner is to later offset the rect for alignment
    val topPadding = (height - currentLayout.height) / 2
    val leftPadding = (width - currentLayout.width) / 2
    // Vertical bits are masked off, so CENTER matches CENTER_HORIZONTAL. Any other value keeps the
    // layout's own line bounds.
    val gravity = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
    // get the line's bounds without padding or margins
    currentLayout.getLineBounds(lineIndex, rect)
    // get the line bottom without the line spacing
    rect.bottom = currentLayout.lineBottomWithoutSpacing(lineIndex)
    // offset the rect so it is correctly positioned on the screen
    rect.offset(leftPadding, topPadding)
    val lineWidth = lineWidthOf(currentLayout, lineIndex)
    val lineCenter = rect.centerX()
    // for an empty line, return a zero width rect
    if (lineWidth == 0) {
        rect.left = lineCenter
        rect.right = lineCenter
        return RectF(rect)
    }
    // adjust the rect to be at the correct position
    // based on the line text width & gravity
    when (gravity) {
        Gravity.CENTER_HORIZONTAL -> {
            val halfWidth = lineWidth / 2
            rect.right = lineCenter + halfWidth
            rect.left = lineCenter - halfWidth
        }
        Gravity.LEFT -> {
            rect.right = lineWidth + leftPadding
            rect.left = leftPadding
        }
        Gravity.RIGHT -> {
            rect.right = width - leftPadding
            rect.left = (width - lineWidth) - leftPadding
        }
        Gravity.FILL_HORIZONTAL -> {
            rect.right = width - leftPadding
            rect.left = leftPadding
        }
    }
    return RectF(rect)
}

/** Colours the text and the compound drawables of this [TextView] with [color]. */
fun TextView.tint(@ColorInt color: Int) {
    setTextColor(color)
    compoundDrawablesRelative.forEach { it?.mutate()?.setTint(color) }
}
