/*
 * Resyncs the pager to a restored story item, then adds re-attachment of its image and video
 * fields to the current page's futures. Returns that page, or null with nothing attached when no
 * page is current.
 */
package com.torlavio.unfold

import android.view.View
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.util.type.UndoFlag

internal suspend fun EditActivity.refreshCurrentPageAfterUndo(
    restoredStoryItem: StoryItem,
    undoFlag: UndoFlag
): LayoutItemFragment? {
    if (presenter.layoutType.isCarousel.not()) {
        refreshStoryItemInFragments()
    }

    // The pager's current position is used only when the story or its item list is null; an absent
    // item yields -1.
    val storyItemIndex = presenter.story?.storyItems?.indexOf(restoredStoryItem)
        ?: binding.layoutPager.currentItem
    notifyAdapterAndSetItem(storyItemIndex)

    val page = currentPage ?: return null
    // Looks up the field's view by its order number as the tag.
    val attachMedia = { field: StoryItemField ->
        val container = page.container
        val movableView = container?.findViewWithTag<View>(field.orderNumber)
        page.attachMediaFromUndo(movableView, field, undoFlag)
    }

    restoredStoryItem.fields
        ?.filter { it.type == FieldType.VIDEO || it.type == FieldType.IMAGE }
        ?.forEach { field ->
            page.futures.add { attachMedia(field) }
        }
    page.refreshLayoutControlCover(force = true)

    return page
}
