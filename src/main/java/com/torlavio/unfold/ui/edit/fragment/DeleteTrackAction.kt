/*
 * Deletes a story item's first TRACK field through the page widget repository, reloads the item
 * and adds an undo entry. Nothing happens when the item has no fields or no track.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.type.FieldType

internal class DeleteTrackAction(
    private val presenter: LayoutItemPresenter
) {

    suspend operator fun invoke(item: StoryItem) {
        item.fields?.find {
            it.type == FieldType.TRACK
        }?.let { storyItemField ->
            presenter.pageWidgetRepository.delete(storyItemField)
            presenter.pageRepository.refresh(item)
            presenter.view?.undoManager?.addToUndoList()
        }
    }
}
