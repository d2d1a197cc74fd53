/*
 * Describes one hashtag or mention: its text, its start offset in the caption and the bold span
 * that marks it. create picks the subtype from the first character. Equality looks only at text
 * and offset, so two targets with different spans compare equal.
 */
package com.torlavio.unfold.ui.edittext

import android.text.style.StyleSpan

sealed class HighlightTarget(
    val value: String,
    val index: Int,
    internal val span: StyleSpan
) {

    class Hashtag(value: String, indexInContent: Int, span: StyleSpan) :
        HighlightTarget(value, indexInContent, span) {

        companion object {
            internal const val PREFIX = '#'
        }
    }
    class Mention(value: String, indexInContent: Int, span: StyleSpan) :
        HighlightTarget(value, indexInContent, span) {

        companion object {
            internal const val PREFIX = '@'
        }
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is HighlightTarget &&
                value == other.value && index == other.index
    }

    /**
     * Built from the same index and value that equals compares, so equal targets hash alike.
     */
    override fun hashCode(): Int = "{$index:$value}".hashCode()

    companion object {
        // Empty input also throws, since it maps to a space and falls to the else branch.
        fun create(
            target: String,
            indexInContent: Int,
            span: StyleSpan
        ): HighlightTarget = when (target.firstOrNull() ?: ' ') {
            Hashtag.PREFIX -> Hashtag(
                target,
                indexInContent,
                span
            )
            Mention.PREFIX -> Mention(
                target,
                indexInContent,
                span
            )
            else -> throw IllegalArgumentException("target must have either '#' or '@' as its first char")
        }
    }
}
