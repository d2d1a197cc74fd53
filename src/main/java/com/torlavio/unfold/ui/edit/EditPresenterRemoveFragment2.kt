package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.db.UndoLogs
import com.torlavio.unfold.models.StoryItem
import kotlinx.coroutines.withContext

/**
 * Remove a [StoryItem] of a [Story].
 *
 * @param storyItem item of the story to be removed.
 */
internal suspend fun EditPresenter.removeFragment2(storyItem: StoryItem) {
    // Remove all undo logs after removing a page.
    UndoLogs.removeAll()

    // On a start-from-scratch carousel, fields live on the first page. Only those at or past this
    // page's left edge go (width 1080, index 2 gives left ≥ 2160).
    val fields = if (!storyItem.isStartFromScratchCarousel()) {
        storyItem.fields
    } else {
        val firstPage =
            story?.also { Stories.refresh(it) }?.storyItems?.also { it.refreshAll() }?.firstOrNull() ?: storyItem

        // Remove only the fields that should be removed.
        val pageIndexAt = story?.storyItems?.indexOf(storyItem) ?: 0
        // Without a view the width is 0, so every first-page field matches.
        val pageWidth = withContext(dispatchers.main) { view?.basePageWidth ?: 0 }
        firstPage.fields?.filter { it.left >= pageWidth * pageIndexAt }
    }

    StoryItemFields.deleteAll(fields)
    story?.storyItems?.remove(storyItem)
    // Delete the item from DB.
    StoryItems.delete(storyItem)
    // Update when deleting an item.
    story?.also { Stories.refresh(it) }

    // Update the views into the carousel.
    adjustCarouselFieldsOnPageRemoved()
}
