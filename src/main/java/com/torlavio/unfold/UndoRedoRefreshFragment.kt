package com.torlavio.unfold

import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.UndoLog

/**
 * Same refresh as UndoRedoRefreshFragmentDefaults, except that showNoUpdateDialog is passed as
 * true rather than left at its default.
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
        lastQueries = lastQueries,
        showNoUpdateDialog = true
    )
}
