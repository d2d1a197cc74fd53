/*
 * Stores the duration on the story item as whole milliseconds, cut to Int, and saves it through
 * the page repository.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.models.StoryItem
import kotlin.time.Duration

internal suspend fun changePageExportDuration(
    newItem: StoryItem,
    nextDuration: Duration,
    presenter: LayoutItemPresenter
) {
    newItem.durationMillis = nextDuration.inWholeMilliseconds.toInt()
    presenter.pageRepository.update(newItem)
}
