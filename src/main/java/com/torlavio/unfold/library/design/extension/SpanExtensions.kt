package com.torlavio.unfold.library.design.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

/**
 * Makes the range of each annotation in [links] clickable in [text], drawn in [spanColor] and
 * underlined when [underline] is set; a click runs the action paired with the annotation.
 */
fun getClickableSpan(
    text: SpannableString,
    @ColorInt spanColor: Int,
    underline: Boolean,
    vararg links: Pair<Annotation, () -> Unit>,
): SpannableString {
    links.forEach { (annotation, action) ->
        val start = text.getSpanStart(annotation)
        val end = text.getSpanEnd(annotation)
        if (start < 0 || end < start) return@forEach
        text.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) = action()

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = spanColor
                    ds.isUnderlineText = underline
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    return text
}

/** [text] read as HTML, with its italic parts set in the font [fontRes]. */
fun getSpannedString(text: String, context: Context, @FontRes fontRes: Int): Spanned {
    val spanned = SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
    val font = runCatching { ResourcesCompat.getFont(context, fontRes) }.getOrNull() ?: return spanned
    spanned.getSpans(0, spanned.length, StyleSpan::class.java)
        .filter { it.style == Typeface.ITALIC }
        .forEach { span ->
            spanned.setSpan(
                TypefaceSpan(font),
                spanned.getSpanStart(span),
                spanned.getSpanEnd(span),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    return spanned
}
