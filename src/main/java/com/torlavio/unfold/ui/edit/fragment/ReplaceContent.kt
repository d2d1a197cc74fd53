/*
 * Swaps media between the dragged and drop fields of a story item after a drop. The drop field
 * takes the dragged content; its previous media returns to the drag slot only if that file exists,
 * else the dragged field is deleted. View work switches to the main dispatcher, finishing with an
 * undo entry, mirror notifications and re-enabled media views.
 */
package com.torlavio.unfold.ui.edit.fragment

import android.widget.RelativeLayout
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.views.UnfoldMediaView
import java.io.File
import kotlinx.coroutines.withContext

suspend fun LayoutItemPresenter.replaceContent(
    item: StoryItem,
    dropTag: Int,
    draggedElement: Element,
    dropElement: Element,
    container: RelativeLayout,
    viewDragPlace: UnfoldMediaView,
    dragTag: Any?,
    viewDropPlace: UnfoldMediaView,
) {
    // A non-Int drag tag or no field with that order number aborts.
    val draggedField = item.fields?.firstOrNull { dragTag is Int && it.orderNumber == dragTag } ?: return

    StoryItemFields.refresh(draggedField)
    // An empty drop slot gets a new field; a null dragged type aborts.
    val replacedField = item.fields?.firstOrNull { it.orderNumber == dropTag }?.also {
        StoryItemFields.refresh(it)
    } ?: createNewStoryItemFieldForReplacement(
        dropTag,
        draggedField.type ?: return,
        item,
        draggedField,
    )
    // Copied before the update so the slot's prior media stays known.
    val replacedFieldOld = replacedField.clone()

    updateReplacedStoryItemField(item, draggedField, draggedElement, replacedField, dropElement, container)

    withContext(dispatchers.main) {
        view?.removeAllViewsAndAddMedia(replacedField, viewDropPlace)
    }
    // Move the replaced media back only when its file still exists
    val path = replacedFieldOld.path
    if (path == null ||
        path.isEmpty() ||
        !File(path).exists()
    ) {
        // Removed field that was dragged
        deleteStoryItemDB(viewDragPlace, draggedField, true)
        StoryItems.refreshFields(item)
    } else {
        // Reverse pass completes the swap.
        updateReplacedStoryItemField(item, replacedFieldOld, dropElement, draggedField, draggedElement, container)
        withContext(dispatchers.main) {
            view?.removeAllViewsAndAddMedia(draggedField, viewDragPlace)
        }
    }
    withContext(dispatchers.main) {
        view?.undoManager?.addToUndoList()
        viewDropPlace.notifyMirrors()
        viewDragPlace.notifyMirrors()
        view?.enableMediaViews(true)
    }
}
