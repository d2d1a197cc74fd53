/*
 * User actions on the browse-music screen as UserInteraction values. Objects carry no data, and
 * the data classes carry the clicked filter state, track or whole TrackState, so the receiver can
 * read its selection, preview and favourite flags.
 */
package com.torlavio.unfold.sounds.presentation.browse

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.state.FilterState

internal sealed class BrowseMusicInteraction : UserInteraction {
    object OpenMusic : BrowseMusicInteraction()

    object HideMusic : BrowseMusicInteraction()

    object ReloadMusic : BrowseMusicInteraction()

    object BannerLinkClicked : BrowseMusicInteraction()

    object AttributionLinkClicked : BrowseMusicInteraction()

    data class FilterClicked(val filterState: FilterState) : BrowseMusicInteraction()

    data class TrackClicked(val trackState: BrowseMusic.TrackState) : BrowseMusicInteraction()

    data class AddTrackClicked(val track: Track) : BrowseMusicInteraction()

    data class FavoriteTrackClicked(val trackState: BrowseMusic.TrackState) : BrowseMusicInteraction()

    object OnNextTracksPageRequested : BrowseMusicInteraction()

    object OnNextFiltersPageRequested : BrowseMusicInteraction()
}
