package com.torlavio.unfold.discovery

import com.google.gson.Gson
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.interactors.FilterFavoriteCoachMarkSectionUseCase
import com.torlavio.unfold.discovery.domain.catalog.interactors.FilterQuickSearchUseCase
import com.torlavio.unfold.discovery.domain.catalog.state.QuickSearchComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.QuickSearchShortcut
import com.torlavio.unfold.discovery.domain.preferences.DiscoveryPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DiscoverySectionsUseCasesTest {

    private class Preferences(val dismissed: Boolean, val displayed: Int) : DiscoveryPreferences {
        override fun wasFavoriteCoachmarkDismissed() = dismissed
        override fun favoriteCoachmarkDismissed() = Unit
        override fun countUserVisitDiscoverScreen() = 0
        override fun increaseCountUserVisitDiscoverScreen() = Unit
        override fun incrementCoachMarkDisplayedCount() = Unit
        override fun countOfFavoriteCoachMarkDisplayed() = displayed
    }

    private val forYou = DiscoveryTemplateSection("for_you")
    private val product = DiscoveryTemplateSection("product")
    private val coachMark = DiscoveryTemplateSection("favorite_coachmark")

    private fun coachMarkOrder(dismissed: Boolean, displayed: Int, sections: List<DiscoveryTemplateSection>) =
        runBlocking {
            FilterFavoriteCoachMarkSectionUseCase(Preferences(dismissed, displayed)).execute(sections).map { it.type }
        }

    @Test
    fun coachMarkFollowsForYouWhileDueAndIsDroppedOtherwise() {
        val sections = listOf(coachMark, product, forYou, product)
        assertEquals(
            listOf("product", "for_you", "favorite_coachmark", "product"),
            coachMarkOrder(dismissed = false, displayed = 2, sections)
        )
        assertEquals(listOf("product", "for_you", "product"), coachMarkOrder(false, displayed = 1, sections))
        assertEquals(listOf("product", "for_you", "product"), coachMarkOrder(false, displayed = 6, sections))
        assertEquals(listOf("product", "for_you", "product"), coachMarkOrder(dismissed = true, displayed = 3, sections))
        assertEquals(
            listOf("favorite_coachmark", "product"),
            coachMarkOrder(false, displayed = 5, listOf(coachMark, product))
        )
    }

    @Test
    fun quickSearchDataBecomesShortcuts() = runBlocking {
        val raw = mapOf("shortcuts" to listOf(mapOf("label" to "Cats", "thumbnail" to mapOf("image" to "cats.png"))))
        val quickSearch = DiscoveryTemplateSection("quick_search", raw)
        val other = DiscoveryTemplateSection("product", raw)

        FilterQuickSearchUseCase(Gson()).execute(listOf(quickSearch, other))

        assertEquals(
            QuickSearchComponentState(listOf(QuickSearchShortcut("Cats", DiscoveryTemplateMediaPreview(image = "cats.png")))),
            quickSearch.data
        )
        assertEquals(raw, other.data)
    }
}
