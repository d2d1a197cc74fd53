/*
 * Records the favorite coach mark as dismissed only after it has been displayed at least
 * MIN_FAVORITE_COACH_MARK_VIEWS times; with that value at 2, a dismissal at a count of 0 or 1 is
 * dropped.
 */
package com.torlavio.unfold.discovery.domain.preferences.interactors

import com.torlavio.unfold.discovery.domain.preferences.DiscoveryPreferences

import javax.inject.Inject

class DismissCoachMarkUseCase @Inject constructor(
    private val discoveryPreferences: DiscoveryPreferences
) {

    fun execute() {
        if (discoveryPreferences.countOfFavoriteCoachMarkDisplayed() < DiscoveryPreferences.MIN_FAVORITE_COACH_MARK_VIEWS) return
        discoveryPreferences.favoriteCoachmarkDismissed()
    }
}
