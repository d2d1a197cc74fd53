/*
 * Row model for the story list. Data-class equality drives the content diff, so a change to any
 * field marks the row changed.
 */
package com.torlavio.unfold.adapters.stories

import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.views.SyncLabelView

data class StoryListItem(
    val id: Int,
    val updatedAt: Long?,
    val title: String?,
    val thumbnailPath: String?,
    val storyItemsSize: Int = 0,
    val isWebSynced: Boolean = false,
    val hasValidStoryItems: Boolean = false,
    val labelState: SyncLabelView.LabelState = SyncLabelView.LabelState.HIDDEN,
    val wasPublished: Boolean = false,
    val aspectRatio: AspectRatio
) {
    /**
     * wasPublished wins: a published story with 3 pages gets WEB_STORY. An unpublished story with
     * 1 page gets NONE.
     */
    fun indicationLabel(): IndicationLabel = when {
        wasPublished -> IndicationLabel.WEB_STORY
        storyItemsSize > 1 -> IndicationLabel.MULTIPLE_PAGES
        else -> IndicationLabel.NONE
    }
}
