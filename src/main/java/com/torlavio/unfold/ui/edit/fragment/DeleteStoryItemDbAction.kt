/*
 * Deletes a dragged field in one of two ways, chosen by whether the call comes from replacing
 * content.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.models.StoryItemField

internal class DeleteStoryItemDbAction(
    private val fromReplaceContent: Boolean,
    private val presenter: LayoutItemPresenter,
    private val storyItemFieldDrag: StoryItemField
) {

    suspend fun run() {
        // Replacement path: delete directly, refresh the holder's current story item only if one
        // is set, and use the plain undo call.
        if (fromReplaceContent) {
            StoryItemFields.delete(storyItemFieldDrag)
            presenter.storyItemsStateHolder.storyItem?.let { StoryItems.refresh(it) }
            presenter.view?.undoManager?.addToUndoList()
        } else {
            // Otherwise the deletion and refresh run through the state holder's updateStoryItem,
            // and the undo entry goes through addFirstToUndoList instead.
            presenter.storyItemsStateHolder.updateStoryItem { item ->
                DeleteStoryItemDbUpdate(
                    storyItemFieldDrag
                ).invoke(item)
            }

            presenter.view?.undoManager?.addFirstToUndoList()
        }
    }
}
