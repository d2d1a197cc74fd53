/*
 * Holds a caption's text with the hashtags and mentions found in it.
 */
package com.torlavio.unfold.ui.edittext

data class Caption(
    val content: String,
    val hashtags: List<HighlightTarget.Hashtag>,
    val mentions: List<HighlightTarget.Mention>
)
