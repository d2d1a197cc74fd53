/*
 * Rebuilds the page template after an undo or redo, for the item's page or else the pager's
 * current page.
 */
package com.torlavio.unfold

import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.util.type.UndoFlag

fun UndoRedoRefreshPageTemplate(activity: EditActivity, item: StoryItem?, undoManager: UndoManager) {
    // The index is orderNumber minus one, so order 3 gives index 2; firstCreate is true only when
    // the flag is REDO.
    activity.refreshPageTemplate(
        index = item?.let { it.orderNumber - 1 }
            ?: (activity.binding.layoutPager.currentItem),
        firstCreate = undoManager.undoFlag == UndoFlag.REDO
    )
}
