/*
 * Covers three steps of the discovery feed's section pipeline. The favorite coach-mark filter
 * moves the coach-mark section or drops it, based on two stored preference values. The
 * quick-search step replaces a quick_search section's raw map data with a parsed state, in place.
 * The start-from-scratch resolver localizes template titles through texts and locks PRO templates
 * for users who are not brand members. Small hand-written stubs return fixed values for
 * preferences, texts and membership, and the raw section data is built as the nested maps and
 * lists that Gson reading JSON into a Map would give.
 */
package com.torlavio.unfold.discovery

import com.google.gson.Gson
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.interactors.FilterFavoriteCoachMarkSectionUseCase
import com.torlavio.unfold.discovery.domain.catalog.interactors.FilterQuickSearchUseCase
import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveStartFromScratchTemplateDataUseCase
import com.torlavio.unfold.discovery.domain.catalog.state.QuickSearchComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.QuickSearchShortcut
import com.torlavio.unfold.discovery.domain.catalog.state.StartFromScratchComponentState
import com.torlavio.unfold.discovery.domain.preferences.DiscoveryPreferences
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.domain.text.TextsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DiscoverySectionsUseCasesTest {

    /**
     * Only the dismissed flag and the displayed count carry test values. The writes do nothing,
     * and the visit count is fixed at 0.
     */
    private class Preferences(val dismissed: Boolean, val displayed: Int) : DiscoveryPreferences {
        override fun wasFavoriteCoachmarkDismissed() = dismissed
        override fun favoriteCoachmarkDismissed() = Unit
        override fun countUserVisitDiscoverScreen() = 0
        override fun increaseCountUserVisitDiscoverScreen() = Unit
        override fun incrementCoachMarkDisplayedCount() = Unit
        override fun countOfFavoriteCoachMarkDisplayed() = displayed
    }

    /**
     * Sections are built from a type string alone; none of them carries data.
     */
    private val forYou = DiscoveryTemplateSection("for_you")
    private val product = DiscoveryTemplateSection("product")
    private val coachMark = DiscoveryTemplateSection("favorite_coachmark")

    /**
     * Returns only the section types, so the order can be compared as strings.
     */
    private fun coachMarkOrder(dismissed: Boolean, displayed: Int, sections: List<DiscoveryTemplateSection>) =
        runBlocking {
            FilterFavoriteCoachMarkSectionUseCase(Preferences(dismissed, displayed)).execute(sections).map { it.type }
        }

    @Test
    fun coachMarkFollowsForYouWhileDueAndIsDroppedOtherwise() {
        // The coach mark starts first and for_you third, so any move done by the filter shows in
        // the output order.
        val sections = listOf(coachMark, product, forYou, product)
        // With a count of 2 and not dismissed, the coach mark is moved to just after for_you:
        // [coach, product, for_you, product] becomes [product, for_you, coach, product].
        assertEquals(
            listOf("product", "for_you", "favorite_coachmark", "product"),
            coachMarkOrder(dismissed = false, displayed = 2, sections)
        )
        // Counts of 1 and 6 fall outside the window in which the coach mark is shown, and a
        // dismissed coach mark is dropped even at count 3.
        assertEquals(listOf("product", "for_you", "product"), coachMarkOrder(false, displayed = 1, sections))
        assertEquals(listOf("product", "for_you", "product"), coachMarkOrder(false, displayed = 6, sections))
        assertEquals(listOf("product", "for_you", "product"), coachMarkOrder(dismissed = true, displayed = 3, sections))
        // Without a for_you section, a due coach mark (count 5) stays where it was.
        assertEquals(
            listOf("favorite_coachmark", "product"),
            coachMarkOrder(false, displayed = 5, listOf(coachMark, product))
        )
    }

    @Test
    fun quickSearchDataBecomesShortcuts() = runBlocking {
        // A shortcut carries a label and a thumbnail map whose "image" becomes the media preview.
        val raw = mapOf("shortcuts" to listOf(mapOf("label" to "Cats", "thumbnail" to mapOf("image" to "cats.png"))))
        // Both sections share the same raw map, so the second assertion shows that only the
        // quick_search type is converted.
        val quickSearch = DiscoveryTemplateSection("quick_search", raw)
        val other = DiscoveryTemplateSection("product", raw)

        // The result is not used; the assertions read each section's data, which the use case
        // overwrites in place.
        FilterQuickSearchUseCase(Gson()).execute(listOf(quickSearch, other))

        assertEquals(
            QuickSearchComponentState(listOf(QuickSearchShortcut("Cats", DiscoveryTemplateMediaPreview(image = "cats.png")))),
            quickSearch.data
        )
        assertEquals(raw, other.data)
    }

    /**
     * Only the id "sfs" has texts, each answered as "Text <key>". Every other lookup gives null.
     */
    private class Texts : TextsRepository {
        override suspend fun getDescription(id: String): String? = null
        override suspend fun getLongDescription(id: String): String? = null
        override suspend fun getAdditionalInfo(id: String): String? = null
        override suspend fun loadVersionById(id: String): Int? = null
        override suspend fun getText(id: String, key: String): String? = if (id == "sfs") "Text $key" else null
    }

    /**
     * One flag drives every membership check, and the free-user check is its negation.
     */
    private class Membership(val brand: Boolean) : SubscriptionRepository {
        override fun subscriptionPlanIds(): List<String> = emptyList()
        override suspend fun isFreeUser() = !brand
        override suspend fun isPremiumUser() = brand
        override suspend fun isBrandUser() = brand
        override suspend fun isBrandLogged() = brand
    }

    /**
     * Mirrors the JSON fields of a start-from-scratch template. The tag defaults to null, which
     * marks the template as not new.
     */
    private fun sfsTemplate(title: String, productType: String, tag: String? = null) = mapOf(
        "title" to title, "tag" to tag, "format" to "STORY", "product_type" to productType, "template_id" to 1,
        "collection_id" to "SFS", "aspect_ratio" to "9:16", "thumbnail" to mapOf("image" to "a.png"),
        "thumbnail_dark" to mapOf("image" to "b.png")
    )

    @Test
    fun startFromScratchDataIsLocalizedAndLocksProTemplatesForNonBrandUsers() = runBlocking {
        // The first title has the form "sfs/story", which is resolved through the texts as id
        // "sfs" and key "story". "Post" has no slash and is kept as it is.
        val raw = mapOf("templates" to listOf(sfsTemplate("sfs/story", "PRO", tag = "NEW"), sfsTemplate("Post", "FREE")))
        // Resolves a start_from_scratch section for the given membership. The cast fails if the
        // section's data was not turned into a StartFromScratchComponentState.
        fun resolve(brand: Boolean) = runBlocking {
            ResolveStartFromScratchTemplateDataUseCase(Gson(), Texts(), UserMembershipCase(Membership(brand)))
                .executeFromSection(DiscoveryTemplateSection("start_from_scratch", raw))
                ?.data as StartFromScratchComponentState
        }

        val state = resolve(brand = false)
        // The raw data has no header title, yet the state carries "Start from Scratch".
        assertEquals("Start from Scratch", state.startFromScratchInfo.title)
        // "sfs/story" gives getText("sfs", "story"), which is "Text story".
        assertEquals(listOf("Text story", "Post"), state.templates.map { it.templateInfo.title })
        // The PRO template is locked for a user who is not a brand member; the FREE one is not.
        assertEquals(listOf(true, false), state.templates.map { it.isLocked })
        // The tag "NEW" marks the first template as new; a null tag leaves the second as not new.
        assertEquals(listOf(true, false), state.templates.map { it.isNew })
        // A brand member sees neither template locked.
        assertEquals(listOf(false, false), resolve(brand = true).templates.map { it.isLocked })
        // A section of any other type comes back with its raw data untouched.
        val other = DiscoveryTemplateSection("product", raw)
        assertEquals(raw, ResolveStartFromScratchTemplateDataUseCase(Gson(), Texts(), UserMembershipCase(Membership(false)))
            .executeFromSection(other)?.data)
    }
}
