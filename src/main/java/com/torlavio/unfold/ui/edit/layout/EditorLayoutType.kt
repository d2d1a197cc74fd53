/*
 * Classifies a story item page into one of four editor layout kinds using its start-from-scratch
 * predicates.
 */
package com.torlavio.unfold.ui.edit.layout

import com.torlavio.unfold.models.StoryItem

enum class EditorLayoutType {

    TEMPLATE,
    SFS,
    SFS_BLANK,
    SFS_CAROUSEL;

    val isCarousel: Boolean
        get() = this == SFS_CAROUSEL

    companion object {

        fun from(projectPage: StoryItem): EditorLayoutType {
            // The order decides overlaps: a page that is both a carousel and start-from-scratch
            // gets SFS_CAROUSEL, because the first matching branch wins.
            return when {
                projectPage.isStartFromScratchCarousel() -> SFS_CAROUSEL
                projectPage.isStartFromScratchBlank() -> SFS_BLANK
                projectPage.isStartFromScratch() -> SFS
                else -> TEMPLATE
            }
        }

    }

}
