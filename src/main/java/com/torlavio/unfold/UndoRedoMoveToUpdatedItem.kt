/*
 * Moves the editor to the story item with the given id.
 */
package com.torlavio.unfold

suspend fun UndoRedoMoveToUpdatedItem(activity: EditActivity, updatedId: Int) {
    activity.moveToUpdatedStoryItem(updatedId)
}
