/*
 * Tells ListAdapter which BrowseMusic rows stay the same across list updates and when a row must
 * be rebound. The filters list, the header and the footer each count as a single slot, and tracks
 * are matched by their id.
 */
package com.torlavio.unfold.sounds.presentation.browse

import androidx.recyclerview.widget.DiffUtil
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic

object BrowseMusicDiffCallback : DiffUtil.ItemCallback<BrowseMusic>() {

    override fun areItemsTheSame(oldItem: BrowseMusic, newItem: BrowseMusic): Boolean {
        return when {
            // A matching type is enough here, so any change to these rows is reported as a content
            // change, not a move.
            oldItem is BrowseMusic.FiltersListState && newItem is BrowseMusic.FiltersListState -> true
            oldItem is BrowseMusic.HeaderState && newItem is BrowseMusic.HeaderState -> true
            oldItem is BrowseMusic.TrackState && newItem is BrowseMusic.TrackState -> {
                oldItem.track.id == newItem.track.id
            }
            oldItem is BrowseMusic.FooterState && newItem is BrowseMusic.FooterState -> true
            else -> false
        }
    }

    /**
     * Footer pairs and pairs of different types return false here, so a footer is rebound on every
     * submitted list, which runs adjustFooter again.
     */
    override fun areContentsTheSame(oldItem: BrowseMusic, newItem: BrowseMusic): Boolean {
        when {
            oldItem is BrowseMusic.FiltersListState && newItem is BrowseMusic.FiltersListState -> {
                return oldItem.filtersState.filters == newItem.filtersState.filters
            }
            oldItem is BrowseMusic.HeaderState && newItem is BrowseMusic.HeaderState -> {
                return oldItem.title == newItem.title
            }
            oldItem is BrowseMusic.TrackState && newItem is BrowseMusic.TrackState -> {
                // Only these fields are compared. A change in any other TrackState field does not
                // cause a rebind.
                return oldItem.track.id == newItem.track.id &&
                        oldItem.isSelected == newItem.isSelected &&
                        oldItem.previewState == newItem.previewState &&
                        oldItem.isUserSubscribed == newItem.isUserSubscribed &&
                        oldItem.isFavorite == newItem.isFavorite
            }
        }
        return false
    }

    private inline fun <reified T : BrowseMusic> ensureSameType(
        old: BrowseMusic,
        music: BrowseMusic,
        block: (T, T) -> Unit
    ) {
        if (old is T && music is T) block.invoke(old, music)
    }
}
