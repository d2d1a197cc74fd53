/*
 * Sorts a story page into one of four editor layouts using the page's start-from-scratch checks,
 * with TEMPLATE as the fallback.
 */
package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.models.StoryItem

enum class EditorLayoutType {
    TEMPLATE, SFS, SFS_BLANK, SFS_CAROUSEL;

    val isCarousel: Boolean
        get() = this == SFS_CAROUSEL

    companion object {
        /**
         * The checks run in order, so a page whose carousel check passes becomes SFS_CAROUSEL even
         * if the later checks would also pass.
         */
        fun from(projectPage: StoryItem): EditorLayoutType = when {
            projectPage.isStartFromScratchCarousel() -> SFS_CAROUSEL
            projectPage.isStartFromScratchBlank() -> SFS_BLANK
            projectPage.isStartFromScratch() -> SFS
            else -> TEMPLATE
        }
    }
}
