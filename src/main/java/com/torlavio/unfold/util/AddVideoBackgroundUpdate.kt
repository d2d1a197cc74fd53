/*
 * Saves a new story item field, then updates and refreshes the story item, in that fixed order,
 * within one suspending call.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField

class AddVideoBackgroundUpdate(private val field: StoryItemField, private val storyItem: StoryItem) {

    suspend operator fun invoke() {
        StoryItemFields.create(field)
        StoryItems.update(storyItem)
        StoryItems.refresh(storyItem)
    }
}
