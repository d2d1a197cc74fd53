/*
 * Hands every story item, in list order, to StoryItems.refresh.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.models.StoryItem

internal fun refreshStoryItems(storyItems: List<StoryItem>) {
    storyItems.forEach(StoryItems::refresh)
}
