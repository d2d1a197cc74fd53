/*
 * Moves the editor to the log's entity, or -1 without one.
 */
package com.torlavio.unfold

import com.torlavio.unfold.models.UndoLog

suspend fun UndoRedoMoveToEntity(activity: EditActivity, log: UndoLog) {
    activity.moveToUpdatedStoryItem(log.entityId ?: -1)
}
