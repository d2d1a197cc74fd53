/*
 * Removes the story item's fragment, passing false as removeFragment's second argument.
 */
package com.torlavio.unfold

import com.torlavio.unfold.models.StoryItem

internal suspend fun EditActivity.removeFragmentAfterUndo(storyItem: StoryItem) {
    removeFragment(storyItem, false)
}
