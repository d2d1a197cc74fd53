/*
 * Keeps bold spans over hashtags and mentions in a CaptionEditText in step with its text. On each
 * change it removes its earlier spans, rescans the full text, stores the matches as a Caption,
 * bolds them and passes that Caption to the listener. Removal must come first, because it reads
 * the caption field that the rescan replaces.
 */
package com.torlavio.unfold.ui.edittext

import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan

import java.util.regex.Matcher

/**
 * A hashtag is '#' plus one or more word characters or characters in the listed ranges. A mention
 * is '@' that does not directly follow a word character, plus word characters or dots.
 */
const val HASHTAG_MENTION_REGEX = "#[\\u2000-\\ufe0f\\ud83c\\udc00-\\ud83c\\udfff\\ud83d\\udc00-\\ud83d\\udfff\\ud83e\\udd00-\\ud83e\\udfff\\w]+|\\B@[\\w_.]+"

class CaptionStylingTextWatcher(
    private val captionsEditText: CaptionEditText
) : TextWatcher {

    private val pattern = HASHTAG_MENTION_REGEX.toPattern()
    /**
     * Holds the last parsed caption. Its targets keep the span objects now attached, so the next
     * change can remove them by reference.
     */
    internal var caption: Caption? = null

    private fun clearPreviousHighlightsAndResetCaption() {
        val hashtags = caption?.hashtags.orEmpty()
        val mentions = caption?.mentions.orEmpty()

        hashtags.plus(mentions)
            .forEach {
                val spannable = getSpannable()
                spannable?.removeSpan(it.span)
            }

        caption = null
    }

    private fun getSpannable(): Spannable? = captionsEditText.text

    private fun highlightHashtagsAndMentions() {
        val hashtags = caption?.hashtags.orEmpty()
        val mentions = caption?.mentions.orEmpty()

        hashtags.plus(mentions).forEach {
            getSpannable()?.setSpan(
                it.span, it.index, it.index + it.value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun interpretAndRegisterCaption(charSequence: CharSequence) {
        val content = charSequence.toString()
        val hashtags = mutableListOf<HighlightTarget.Hashtag>()
        val mentions = mutableListOf<HighlightTarget.Mention>()

        val m: Matcher = pattern.matcher(charSequence)
        while (m.find()) {
            val index = m.start()
            val hashtagOrMentionFound = m.group()

            val span = StyleSpan(Typeface.BOLD)
            val highlightTarget =
                HighlightTarget.create(target = hashtagOrMentionFound, indexInContent = index, span = span)

            when (highlightTarget) {
                is HighlightTarget.Hashtag -> hashtags.add(highlightTarget)
                is HighlightTarget.Mention -> mentions.add(highlightTarget)
            }
        }

        caption = Caption(
            content = content,
            hashtags = hashtags,
            mentions = mentions
        )
    }

    private fun notifyOnCaptionChangeListener() {
        val caption = caption ?: return
        captionsEditText
            .onCaptionChangeListener
            ?.onCaptionChanged(caption)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s ?: return

        clearPreviousHighlightsAndResetCaption()
        interpretAndRegisterCaption(s)
        highlightHashtagsAndMentions()
        notifyOnCaptionChangeListener()
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
