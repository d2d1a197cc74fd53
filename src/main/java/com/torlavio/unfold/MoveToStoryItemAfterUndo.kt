/*
 * Passes only the story item's id on to moveToUpdatedStoryItem.
 */
package com.torlavio.unfold

import com.torlavio.unfold.models.StoryItem

internal suspend fun EditActivity.moveToStoryItemAfterUndo(storyItem: StoryItem) {
    moveToUpdatedStoryItem(storyItem.id)
}
