/*
 * Redraws the fragment by handing the fields, background and texture maps, durations and undo log
 * to the activity's refreshViewsInFragment; this is the same call UndoRedoRefreshFragment makes.
 */
package com.torlavio.unfold

import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.UndoLog

suspend fun UndoRedoRefreshFragmentDefaults(
    activity: EditActivity,
    fields: Map<Int, ArrayList<StoryItemField>>,
    backgrounds: MutableMap<Int, String>,
    backgroundTextures: MutableMap<Int, String?>,
    durations: MutableMap<Int, Int>,
    lastQueries: ArrayList<UndoLog>
) {
    activity.refreshViewsInFragment(
        fields = fields,
        backgrounds = backgrounds,
        backgroundTextures = backgroundTextures,
        durations = durations,
        lastQueries = lastQueries
    )
}
