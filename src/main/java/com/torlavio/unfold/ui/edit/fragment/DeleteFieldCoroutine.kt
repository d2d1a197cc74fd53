/*
 * Deletes one field, reloads its story item, then adds an undo entry, which is skipped when the
 * presenter has no view or undo manager.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField

internal class DeleteFieldCoroutine(
    private val field: StoryItemField,
    private val storyItem: StoryItem,
    private val presenter: LayoutItemPresenter
) {

    suspend fun run() {
        StoryItemFields.delete(field)
        StoryItems.refresh(storyItem)
        presenter.view?.undoManager?.addToUndoList()
    }
}
