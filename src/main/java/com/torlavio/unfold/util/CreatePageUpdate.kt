/*
 * Creates the field, updates and refreshes the story item, then records it with the undo manager;
 * each null argument skips only its own steps.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.ui.edit.UndoManager

class CreatePageUpdate(
    private val storyItemField: StoryItemField?,
    private val storyItem: StoryItem?,
    private val undoManager: UndoManager?
) {

    suspend operator fun invoke() {
        storyItemField?.let { StoryItemFields.create(it) }
        storyItem?.let { StoryItems.update(it) }
        storyItem?.let { StoryItems.refresh(it) }

        // Still runs when storyItem is null, handing null to the undo manager.
        undoManager?.addToAboveFirstRowOfStoryItemUndoList(storyItem)
    }
}
