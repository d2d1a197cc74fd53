/*
 * Swaps the fragments of two story items, and does nothing if either item is null.
 */
package com.torlavio.unfold

import com.torlavio.unfold.models.StoryItem

internal suspend fun EditActivity.swapStoryItemFragments(firstItem: StoryItem?, secondItem: StoryItem?) {
    swapFragments(firstItem ?: return, secondItem ?: return)
}
