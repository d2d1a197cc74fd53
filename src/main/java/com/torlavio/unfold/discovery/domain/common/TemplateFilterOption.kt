/*
 * Maps filters to aspect-ratio strings; ALL gets an empty string, but forYouRatio substitutes the
 * STORIES ratio.
 */
package com.torlavio.unfold.discovery.domain.common

enum class TemplateFilterOption {
    ALL,
    STORIES,
    POSTS;

    fun aspectRatio() = if (this == STORIES) "9:16" else if (this == POSTS) "4:5" else ""

    fun forYouRatio() = if (this == ALL) STORIES.aspectRatio() else aspectRatio()
}
