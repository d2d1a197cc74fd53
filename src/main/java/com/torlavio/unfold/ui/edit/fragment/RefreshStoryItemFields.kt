/*
 * Asks each story item's fields to refresh, skipping items whose fields are null.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.models.StoryItem

internal fun refreshStoryItemFields(storyItems: List<StoryItem>) {
    storyItems.forEach { storyItem ->
        storyItem.fields?.refreshAll()
    }
}
