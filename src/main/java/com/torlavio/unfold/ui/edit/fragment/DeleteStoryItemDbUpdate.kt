/*
 * Deletes the given field, then reloads the passed story item. DeleteStoryItemDbAction uses it as
 * the update step for its non-replacement path.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField

internal class DeleteStoryItemDbUpdate(private val storyItemFieldDrag: StoryItemField) {

    suspend operator fun invoke(item: StoryItem) {
        StoryItemFields.delete(storyItemFieldDrag)
        StoryItems.refresh(item)
    }
}
