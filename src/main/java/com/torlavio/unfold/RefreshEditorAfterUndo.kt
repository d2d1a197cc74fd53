/*
 * Refreshes and scrolls the editor; carousel layouts skip refreshStoryItemInFragments, and the
 * cover refresh is forced last.
 */
package com.torlavio.unfold

internal suspend fun EditActivity.refreshEditorAfterUndo() {
    if (presenter.layoutType.isCarousel.not()) {
        refreshStoryItemInFragments()
    }
    updateEditorPages()
    smoothScrollToLastCarouselPageIfRequired()
    currentPage?.refreshLayoutControlCover(force = true)
}
