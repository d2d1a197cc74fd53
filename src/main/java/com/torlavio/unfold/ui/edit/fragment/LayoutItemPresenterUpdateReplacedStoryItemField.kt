/*
 * Saves a replacement story item field through StoryItemFields.createOrUpdateWithStoryRefresh,
 * with its owning story item.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField

internal fun replacedStoryItemFieldUpdate(
    newStoryItemField: StoryItemField,
    storyItem: StoryItem
) {
    StoryItemFields.createOrUpdateWithStoryRefresh(newStoryItemField, storyItem)
}
