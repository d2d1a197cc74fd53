/*
 * Stores discovery screen state in SharedPreferences: whether the favorite coachmark was
 * dismissed, how often it was shown, and how many times the discover screen was visited. Counters
 * default to 0 and increment by reading the current value and writing value plus one with apply.
 */
package com.torlavio.unfold.discovery.data.preferences

import android.content.SharedPreferences
import com.torlavio.unfold.discovery.domain.preferences.DiscoveryPreferences
import javax.inject.Inject

class DiscoveryPreferencesImpl @Inject constructor(
    private val preferences: SharedPreferences
): DiscoveryPreferences {

    /**
     * Uses the shared cached editor. No method here ever sets the flag back to false.
     */
    override fun favoriteCoachmarkDismissed() {
        editor
            .putBoolean(FAVORITE_COACH_MARK_VIEWED, true)
            .apply()
    }

    override fun wasFavoriteCoachmarkDismissed(): Boolean {
        return preferences.getBoolean(FAVORITE_COACH_MARK_VIEWED, false)
    }

    override fun countOfFavoriteCoachMarkDisplayed(): Int =
        preferences.getInt(COUNT_COACH_MARK_DISPLAYED, 0)

    /**
     * For example, a stored 2 becomes 3. On first call the default 0 becomes 1.
     */
    override fun incrementCoachMarkDisplayedCount() {
        preferences
            .edit()
            .putInt(
                COUNT_COACH_MARK_DISPLAYED,
                countOfFavoriteCoachMarkDisplayed() + 1
            )
            .apply()
    }

    override fun increaseCountUserVisitDiscoverScreen() {
        preferences
            .edit()
            .putInt(
                COUNT_VISIT_DISCOVER,
                countUserVisitDiscoverScreen() + 1
            )
            .apply()
    }

    override fun countUserVisitDiscoverScreen(): Int {
        return preferences.getInt(COUNT_VISIT_DISCOVER, 0)
    }

    /**
     * Created once on first use and reused for every call to favoriteCoachmarkDismissed.
     */
    private val editor by lazy { preferences.edit() }

    /**
     * These strings are the stored keys. Renaming one orphans existing saved values and resets the
     * reads to their defaults.
     */
    companion object {
        const val FAVORITE_COACH_MARK_VIEWED = "favorite_coachmark_viewed"
        const val COUNT_COACH_MARK_DISPLAYED = "count_coach_mark_displayed"
        const val COUNT_VISIT_DISCOVER = "COUNT_VISIT_DISCOVER"
    }
}
