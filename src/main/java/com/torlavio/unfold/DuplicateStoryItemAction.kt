/*
 * Hands a story item to the presenter to be duplicated.
 */
package com.torlavio.unfold

import com.torlavio.unfold.models.StoryItem

internal fun EditActivity.duplicateStoryItemAction(storyItem: StoryItem) = presenter.duplicateStoryItem(storyItem)
