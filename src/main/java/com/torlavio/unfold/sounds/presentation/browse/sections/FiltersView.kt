/*
 * Shows the filter list inside one row of the music list: bind hands the latest filters to a
 * ListAdapter, which diffs them by key and redraws only the entries that changed. Taps go back
 * through the row's callback to onFilterClicked, and the scroll monitor on the inner list asks for
 * the next filter page. The favourites entry uses its own layout with only a selection overlay;
 * other filters show a title, an image and the overlay.
 */
package com.torlavio.unfold.sounds.presentation.browse.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.torlavio.unfold.library.design.extension.setHapticOnClickListener
import com.torlavio.unfold.library.design.recyclerview.LoadNextPageScrollMonitor
import com.torlavio.unfold.sounds.data.sources.filter.SoundsFilterDataSource
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.domain.entities.state.FilterSelectionState
import com.torlavio.unfold.sounds.domain.entities.state.FilterState
import com.torlavio.unfold.sounds.presentation.databinding.EpidemicSoundsFavoriteFilterItemBinding
import com.torlavio.unfold.sounds.presentation.databinding.EpidemicSoundsFilterItemBinding
import com.torlavio.unfold.sounds.presentation.databinding.MusicFiltersLayoutBinding

/**
 * The horizontal row of filters: the favourites first, then the provider's collections, with the
 * selected one marked. Scrolling to its end asks for the next page of filters.
 */
internal class FiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BrowseMusicView(context, attrs) {

    private val binding = MusicFiltersLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The lambda reads callback when a filter is tapped, not when the adapter is built, since
     * callback is still null at construction.
     */
    private val filtersAdapter = FiltersAdapter { callback?.onFilterClicked(it) }

    init {
        binding.musicFiltersList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = filtersAdapter
            // With no item animator a changed selection redraws in place without a change
            // animation.
            itemAnimator = null
            // Requests can repeat while scrolling; the view model ignores them while a filter page
            // is loading.
            addOnScrollListener(LoadNextPageScrollMonitor { callback?.onNextFiltersPageRequested() })
        }
    }

    override fun bind(state: BrowseMusic) {
        if (state !is BrowseMusic.FiltersListState) return
        // ListAdapter diffs on a background thread, so the list on screen updates shortly after
        // bind returns.
        filtersAdapter.submitList(state.filtersState.filters)
    }

    private class FiltersAdapter(
        private val onFilterClicked: (FilterState) -> Unit
    ) : ListAdapter<FilterState, FilterViewHolder>(FilterDiffCallback) {

        /**
         * Only the key decides the layout, so the favourites entry keeps its layout wherever it
         * sits in the list.
         */
        override fun getItemViewType(position: Int): Int =
            if (getItem(position).filter.key == SoundsFilterDataSource.FAVORITES_KEY) VIEW_TYPE_FAVORITES else VIEW_TYPE_FILTER

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return FilterViewHolder(
                if (viewType == VIEW_TYPE_FAVORITES) {
                    EpidemicSoundsFavoriteFilterItemBinding.inflate(inflater, parent, false)
                } else {
                    EpidemicSoundsFilterItemBinding.inflate(inflater, parent, false)
                }
            )
        }

        override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
            val filterState = getItem(position)
            val isSelected = filterState.selectionState == FilterSelectionState.SELECTED
            // The binding kind follows the view type chosen above, so each branch sets only the
            // fields its layout has.
            when (val binding = holder.binding) {
                is EpidemicSoundsFavoriteFilterItemBinding -> binding.filterSelectionOverlay.isVisible = isSelected
                is EpidemicSoundsFilterItemBinding -> {
                    binding.filterTitle.text = filterState.filter.title
                    binding.filterSelectionOverlay.isVisible = isSelected
                    Glide.with(binding.filterImage).load(filterState.filter.imageUrl).into(binding.filterImage)
                }
            }
            // The listener is set again on each bind so a recycled row reports the filter it now
            // shows.
            holder.itemView.setHapticOnClickListener { onFilterClicked(filterState) }
        }
    }

    private class FilterViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private object FilterDiffCallback : DiffUtil.ItemCallback<FilterState>() {
        /**
         * The same key means the same entry; a changed selection then counts as changed content
         * and rebinds that entry.
         */
        override fun areItemsTheSame(oldItem: FilterState, newItem: FilterState) = oldItem.filter.key == newItem.filter.key
        override fun areContentsTheSame(oldItem: FilterState, newItem: FilterState) = oldItem == newItem
    }

    private companion object {
        const val VIEW_TYPE_FAVORITES = 0
        const val VIEW_TYPE_FILTER = 1
    }
}
