package com.torlavio.unfold

import com.torlavio.unfold.models.StoryItem

private suspend fun EditActivity.moveToStoryItemAfterUndo(storyItem: StoryItem) {
    moveToUpdatedStoryItem(storyItem.id)
}
