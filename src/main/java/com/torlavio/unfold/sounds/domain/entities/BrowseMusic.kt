/*
 * Models the kinds of rows in a music browsing list as one closed set: banner, header, filters,
 * tracks and footer. A track row works out its selection flags and its preview state from its
 * selection state, so the row never has to keep those values in step with one another.
 */
package com.torlavio.unfold.sounds.domain.entities

import com.torlavio.unfold.sounds.domain.entities.state.FiltersState
import com.torlavio.unfold.sounds.domain.entities.state.TrackPreviewState
import com.torlavio.unfold.sounds.domain.entities.state.TrackSelectionState

sealed class BrowseMusic {

    data class BannerState(
        val bannerUrl: String = "",
        val logoUrl: String = "",
    ) : BrowseMusic()

    data class HeaderState(
        val title: String,
    ) : BrowseMusic()

    data class FiltersListState(
        val filtersState: FiltersState,
    ) : BrowseMusic()

    data class TrackState(
        val track: Track,
        val selectionState: TrackSelectionState = TrackSelectionState.Unselected,
        val isUserSubscribed: Boolean = false,
        val isFavorite: Boolean = false,
    ) : BrowseMusic() {

        val isSelected: Boolean
            get() = selectionState is TrackSelectionState.Selected

        /**
         * Only a Selected state carries this flag, so any other state reads as false, just as
         * previewState falls back to Idle.
         */
        val changeBackgroundColor: Boolean
            get() = (selectionState as? TrackSelectionState.Selected)?.changeBackgroundColor ?: false

        val previewState: TrackPreviewState
            get() = (selectionState as? TrackSelectionState.Selected)?.previewState
                ?: TrackPreviewState.Idle
    }

    data class FooterState(
        val isAudiioEnabled: Boolean,
    ) : BrowseMusic()
}
