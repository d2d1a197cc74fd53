/*
 * Rows report clicks and paging through these methods; track actions pass the row's whole
 * TrackState, and a filter page request takes no argument.
 */
package com.torlavio.unfold.sounds.presentation.browse

import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.domain.entities.state.FilterState

/** What the rows of the music list report to their screen. */
internal interface BrowseMusicCallback {

    fun onAddTrackClicked(trackState: BrowseMusic.TrackState)

    fun onAttributionLinkClicked()

    fun onBannerClicked()

    fun onFavouriteTrackClicked(trackState: BrowseMusic.TrackState)

    fun onFilterClicked(filter: FilterState)

    fun onNextFiltersPageRequested()

    fun onTrackClicked(trackState: BrowseMusic.TrackState)
}
