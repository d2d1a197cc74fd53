/*
 * Collects the distinct non-null field ids of the item's filled media fields.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.models.StoryItem

internal fun filledMediaFieldIds(storyItem: StoryItem): Set<String> {
    return storyItem.filledMediaFields().mapNotNull { it.fieldId }.toSet()
}
