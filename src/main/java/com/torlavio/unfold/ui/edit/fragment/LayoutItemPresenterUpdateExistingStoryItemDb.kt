/*
 * Updates a field's filter info and then saves the field against its story item.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField

internal fun updateExistingStoryItemDB(storyItemField: StoryItemField?, storyItem: StoryItem) {
    // Skipped when the field or its filterInfo is null, but the save below still runs with the
    // nullable field.
    storyItemField?.filterInfo?.update()
    StoryItemFields.createOrUpdateWithStoryRefresh(storyItemField, storyItem)
}
