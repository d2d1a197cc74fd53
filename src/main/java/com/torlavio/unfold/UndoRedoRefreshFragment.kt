package com.torlavio.unfold

import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.UndoLog

/**
 * The refresh of the generic undo branch (the refresh renders the page again from its rows, so it
 * is the same as UndoRedoRefreshFragmentDefaults; the editor has no "nothing updated" dialog).
 */
suspend fun UndoRedoRefreshFragment(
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
