/*
 * Saves a floating media element through StoryItemFields, then records an undo step only when a
 * view with an undo manager is attached.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField

internal fun saveFloatingMediaElement(
    element: StoryItemField,
    presenter: LayoutItemPresenter,
    storyItem: StoryItem
) {
    StoryItemFields.createOrUpdateWithStoryRefresh(element, storyItem)
    presenter.view?.undoManager?.addToUndoList()
}
