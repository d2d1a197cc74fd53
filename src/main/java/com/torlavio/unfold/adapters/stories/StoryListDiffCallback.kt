/*
 * Matches story rows by id. For a changed row it returns a Bundle holding only the fields that
 * differ, keyed by the StoryListItemPayload names, so binding can update just part of the row.
 */
package com.torlavio.unfold.adapters.stories

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil

class StoryListDiffCallback : DiffUtil.ItemCallback<StoryListItem>() {
    override fun areItemsTheSame(oldItem: StoryListItem, newItem: StoryListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StoryListItem, newItem: StoryListItem): Boolean {
        return oldItem == newItem
    }

    /**
     * If only the title changed, the bundle holds "TITLE" alone. If only fields not checked here
     * differ, such as updatedAt, the bundle is empty and null is returned, which means no partial
     * payload.
     */
    override fun getChangePayload(oldItem: StoryListItem, newItem: StoryListItem): Any? {
        val bundle = Bundle()

        if (oldItem.thumbnailPath != newItem.thumbnailPath) {
            bundle.putString("IMAGE", newItem.thumbnailPath)
        }
        if (oldItem.title != newItem.title) {
            bundle.putString("TITLE", newItem.title)
        }
        if (oldItem.labelState != newItem.labelState) {
            bundle.putSerializable("LABEL_STATE", newItem.labelState)
        }
        // The label is derived, so it is compared through the function. For example,
        // storyItemsSize going from 1 to 2 moves NONE to MULTIPLE_PAGES.
        if (oldItem.indicationLabel() != newItem.indicationLabel()) {
            bundle.putSerializable("INDICATION_LABEL", newItem.indicationLabel())
        }

        return if (bundle.size() == 0) null else bundle
    }
}
