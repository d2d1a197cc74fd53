/*
 * Moves the editor to the changed story item, then redraws the fragment from the given fields,
 * backgrounds, textures, durations and undo log.
 */
package com.torlavio.unfold

import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.UndoLog

suspend fun UndoRedoMoveAndRefresh(
    activity: EditActivity,
    itemId: Int,
    fields: Map<Int, ArrayList<StoryItemField>>,
    backgrounds: MutableMap<Int, String>,
    backgroundTextures: MutableMap<Int, String?>,
    durations: MutableMap<Int, Int>,
    lastQueries: ArrayList<UndoLog>
) {
    activity.moveToUpdatedStoryItem(itemId)
    activity.refreshViewsInFragment(fields, backgrounds, backgroundTextures, durations, lastQueries)
}
