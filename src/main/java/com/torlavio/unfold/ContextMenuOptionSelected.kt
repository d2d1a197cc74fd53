/*
 * Handles a context menu choice by its id: delete, duplicate, move left or right, or swap the
 * current page. Each handled choice is logged to analytics with the story item, aspect ratio and
 * option type. An id with no branch does nothing.
 */
package com.torlavio.unfold

import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.ui.contextmenu.ContextMenuManager
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption
import com.torlavio.unfold.ui.contextmenu.R as ContextMenuR
import com.torlavio.unfold.util.Analytics

internal suspend fun EditActivity.handleContextMenuOptionSelected(option: ContextMenuOption) {
    when (option.id) {
        ContextMenuR.id.context_menu_option_delete -> {
            // This branch only refreshes the page's story item and shows a confirmation sheet; it
            // does not delete the page itself.
            currentPage?.refreshStoryItem()
            ConfirmationBottomSheet.showNewInstance(
                    supportFragmentManager,
                    getString(R.string.are_you_sure_you_want_to_delete_this_page),
                    getString(R.string.delete_page),
                    negativeLabel = getString(R.string.cancel)
            )

            Analytics.Amplitude.StoryPageTracker.userClickOverFlowMenuOption(storyItem, resolveAspectRatio(), ContentType.EditorProOptionMenu.Delete)
        }
        ContextMenuR.id.context_menu_option_duplicate -> {
            pressEditChooserDuplicate()
            // The open menu is hidden after duplicating, while the delete branch leaves it open.
            ContextMenuManager.currentShownMenu()?.hide()
            Analytics.Amplitude.StoryPageTracker.userClickOverFlowMenuOption(storyItem, resolveAspectRatio(), ContentType.EditorProOptionMenu.Duplicate)
        }
        // The move branches run only when the current page has a story item; move gets true for
        // left and false for right, and the menu is then updated.
        ContextMenuR.id.context_menu_option_move_left -> currentPage?.storyItem?.let {
            move(true, it)
            updateContextMenu()
            Analytics.Amplitude.StoryPageTracker.userClickOverFlowMenuOption(storyItem, resolveAspectRatio(), ContentType.EditorProOptionMenu.MoveLeft)
        }
        ContextMenuR.id.context_menu_option_move_right -> currentPage?.storyItem?.let {
            move(false, it)
            updateContextMenu()
            Analytics.Amplitude.StoryPageTracker.userClickOverFlowMenuOption(storyItem, resolveAspectRatio(), ContentType.EditorProOptionMenu.MoveRight)
        }
        ContextMenuR.id.context_menu_option_swap -> {
            ContextMenuManager.currentShownMenu()?.hide()
            // The menu is hidden before the template picker opens for a swap, with the current
            // frame count as the minimum and request code 2.
            openTemplateMenu(ObjectType.Swap, withMinimumFrameCount = resolveFrameCount(), requestCode = 2)
            Analytics.Amplitude.StoryPageTracker.userClickOverFlowMenuOption(storyItem, resolveAspectRatio(), ContentType.EditorProOptionMenu.Swap)
        }
    }
}
