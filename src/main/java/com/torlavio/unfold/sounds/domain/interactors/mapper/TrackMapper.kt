/*
 * Makes one membership check and one favourites read per call, then maps every track with the same
 * subscription flag and a set lookup of its id.
 */
package com.torlavio.unfold.sounds.domain.interactors.mapper

import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.domain.entities.Track
import javax.inject.Inject

/**
 * Turns tracks into unselected track states marked with the user's membership and favourites.
 */
class TrackMapper @Inject constructor(
    private val membershipCase: UserMembershipCase,
    private val soundsFavoriteStore: SoundsFavoriteStore
) {

    /**
     * An empty list still makes both lookups and gives back an empty list.
     */
    suspend fun statefulTracksOf(tracks: List<Track>): List<BrowseMusic.TrackState> {
        val isUserSubscribed = membershipCase.isPremiumUser()
        // A set gives each favourite check constant time, and duplicate ids in the stored
        // favourites collapse into one.
        val favorites = soundsFavoriteStore.getFavorites().toSet()
        return tracks.map { track ->
            BrowseMusic.TrackState(
                track = track,
                isUserSubscribed = isUserSubscribed,
                isFavorite = track.id in favorites
            )
        }
    }
}
