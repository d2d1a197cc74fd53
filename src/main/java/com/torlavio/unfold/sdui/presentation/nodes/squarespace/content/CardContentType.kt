package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

/**
 * Defines the type of content displayed in a Squarespace card.
 *
 * - [IMAGE]: Card content is an image.
 * - [TEXT]: Card content is text.
 */
private enum class CardContentType {
    /**
     * Being private, these constants are visible only inside this file.
     */
    IMAGE,
    TEXT,
}
