/*
 * Creates the field record, then updates and refreshes the story item, in that order.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField

suspend fun addVectorAnimation(field: StoryItemField, storyItem: StoryItem) {
    StoryItemFields.create(field)
    // The update comes before the refresh, so the refresh follows the write just made.
    StoryItems.update(storyItem)
    StoryItems.refresh(storyItem)
}
