/*
 * Asks a page fragment to redraw the given fields, also refreshing its trimmed video.
 */
package com.torlavio.unfold

import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.models.StoryItemField

private suspend fun refreshTrimmedVideoElement(
    page: LayoutItemFragment,
    fields: List<StoryItemField>
) {
    page.refreshView(
        fields = fields,
        updateTrimmedVideo = true
    )
}
