/*
 * Persists discovery-screen state: whether the favorite coach mark was dismissed, how often the
 * screen was visited, and how often the coach mark was shown.
 */
package com.torlavio.unfold.discovery.domain.preferences

interface DiscoveryPreferences {

    fun wasFavoriteCoachmarkDismissed(): Boolean

    fun favoriteCoachmarkDismissed()

    fun countUserVisitDiscoverScreen(): Int

    fun increaseCountUserVisitDiscoverScreen()

    fun incrementCoachMarkDisplayedCount()

    fun countOfFavoriteCoachMarkDisplayed(): Int

    companion object {
        /**
         * DismissCoachMarkUseCase ignores dismissals until the display count reaches this value.
         */
        const val MIN_FAVORITE_COACH_MARK_VIEWS = 2
        const val MAX_FAVORITE_COACH_MARK_VIEWS = 5
    }
}
