/*
 * Collects the pages to export: every item when the option includes all pages, otherwise only the
 * item whose id equals currentStoryItemId.
 */
package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem

private fun EditPresenter.startNewExportFlowStoryItems(
    story: Story,
    exportOption: ExportOption,
    currentStoryItemId: Int
): List<StoryItem> {
    // Called before storyItemsList so that the filter reads the refreshed story.
    Stories.refresh(story)
    return story.storyItemsList().filter { storyItem ->
        exportOption.includeAllPages || storyItem.id == currentStoryItemId
    }
}
