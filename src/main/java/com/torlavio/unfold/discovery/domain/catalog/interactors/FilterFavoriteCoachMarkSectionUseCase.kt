package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.preferences.DiscoveryPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterFavoriteCoachMarkSectionUseCase @Inject constructor(
    private val discoveryPreferences: DiscoveryPreferences
) {

    private fun extractFavoriteCoachMark(sections: List<DiscoveryTemplateSection>): List<DiscoveryTemplateSection> {
        val result = sections.toMutableList()
        val favoriteCoachMark = sections.firstOrNull { it.isFavoriteCoachMark() } ?: return result
        // move the coach mark right after the "for you" section when it should be shown, drop it otherwise
        if (shouldShowCoachMark()) {
            val indexForYouSection = sections.indexOfFirst { it.isForYouSection() }
            // Without a for-you section, the coach mark stays at its current position.
            if (indexForYouSection != -1) {
                result.remove(favoriteCoachMark)
                // The for-you index is taken again after the removal, which shifts it when the
                // coach mark stood before it.
                result.add(result.indexOfFirst { it.isForYouSection() } + 1, favoriteCoachMark)
            }
        } else {
            result.remove(favoriteCoachMark)
        }
        return result
    }

    private fun shouldShowCoachMark(): Boolean {
        // A dismissal hides the coach mark whatever the display count is.
        if (discoveryPreferences.wasFavoriteCoachmarkDismissed()) return false
        val countOfDisplayed = discoveryPreferences.countOfFavoriteCoachMarkDisplayed()
        // The coach mark is shown while the count is 2 through 5. Counts of 0, 1 and 6 or more
        // hide it.
        return countOfDisplayed in (COACH_MARK_DISPLAY_THRESHOLD_START..COACH_MARK_DISPLAY_THRESHOLD_END - 1)
    }

    /**
     * Returns a new list and never modifies the input.
     */
    suspend fun execute(sections: List<DiscoveryTemplateSection>) = withContext(Dispatchers.Default) {
        extractFavoriteCoachMark(sections)
    }

    companion object {
        private const val COACH_MARK_DISPLAY_THRESHOLD_START = 2
        private const val COACH_MARK_DISPLAY_THRESHOLD_END = 6
    }

}
