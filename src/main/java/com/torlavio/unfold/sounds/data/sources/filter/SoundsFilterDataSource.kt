package com.torlavio.unfold.sounds.data.sources.filter

import android.content.Context
import com.torlavio.unfold.R
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.FilterType

/**
 * The filters (collections) of one sounds provider, a page at a time. The first page starts with
 * the user's favourites; a page after the last one is empty.
 */
interface SoundsFilterDataSource {

    suspend fun getFirstPageOfFilters(): List<Filter>

    suspend fun getNextPageOfFilters(): List<Filter>

    companion object {
        /** The key of the favourites filter, the name of its title string. */
        const val FAVORITES_KEY = "sounds_filters_favorites"

        /** The favourites filter: its tracks are read from the stored favourites when selected. */
        fun favoritesFilter(context: Context) = Filter(
            key = FAVORITES_KEY,
            title = context.getString(R.string.sounds_filters_favorites),
            type = FilterType.DYNAMIC,
            imageUrl = "",
        )
    }
}
