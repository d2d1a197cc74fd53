/*
 * Persists a story item field by creating or updating it, with the story item refreshed alongside.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField

suspend fun LayoutItemPresenter.saveField(field: StoryItemField, storyItem: StoryItem) {
    StoryItemFields.createOrUpdateWithStoryRefresh(field, storyItem)
}
