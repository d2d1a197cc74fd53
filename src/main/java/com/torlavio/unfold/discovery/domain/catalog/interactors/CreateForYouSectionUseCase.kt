/*
 * Builds the for-you section of the discovery list from templates already loaded into product
 * sections, keeping only those with the tab's aspect ratio. execute finds the for-you section and
 * keys the matching templates by product id and template index. It then picks keys at random or
 * from a fixed list and replaces the section's data with the templates they name. Picks are cached
 * per aspect ratio, so a non-shuffled call repeats the previous selection.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.google.gson.Gson
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTab
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.TemplateFilterOption
import com.torlavio.unfold.discovery.domain.preferences.DiscoveryPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class CreateForYouSectionUseCase @Inject constructor(
    private val decoder: Gson,
    private val preference: DiscoveryPreferences
) {

    /**
     * Holds the last selection per aspect ratio. Non-shuffled calls to execute read it, and every
     * run that reaches the for-you section overwrites it.
     */
    internal val cachedValue = mutableMapOf<String, List<TemplateHolder>>()

    /**
     * Takes product and vertical product sections, which must already hold
     * PreviewProductComponentState, or error throws IllegalStateException. Duplicate keys keep the
     * last template seen.
     */
    internal fun createTemplateMap(
        sections: List<DiscoveryTemplateSection>,
        aspectRatioFilter: String
    ): Map<TemplateHolder, PreviewProductTemplateState> {
        return sections
            .asSequence()
            .filter { section ->
                section.isProductSection() || section.isVerticalProductSection()
            }
            .map { section ->
                section.data as? PreviewProductComponentState
                    ?: error(
                        """
                            Please check ObserveDiscoverySectionsUseCase execution order and make sure this use case is called in the end of the flow.
                        """.trimIndent()
                    )
            }
            .toList()
            .flatMap { section -> section.templates }
            .filter { templateState -> templateState.template.aspectRatio == aspectRatioFilter }
            .associateBy { TemplateHolder(it.template.productId, it.template.templateIndex) }
    }

    /**
     * With 10 matching templates, min(16, 10) yields all 10 in random order. An empty map yields
     * an empty list.
     */
    private fun generateGenericTemplates(templateMap: Map<TemplateHolder, PreviewProductTemplateState>): List<TemplateHolder> {
        return templateMap.keys
            .shuffled()
            .take(minOf(COUNT_OF_TEMPLATE_ON_SECTION, templateMap.size))
    }

    /**
     * Users with more than four visits (5 and up, not 4) get random picks, as does the POSTS
     * aspect ratio. Shuffling also gives random picks. Everyone else gets the StaticForYouSection
     * list.
     */
    internal fun selectTemplates(
        shuffle: Boolean,
        aspectRatioFilter: String,
        templateMap: Map<TemplateHolder, PreviewProductTemplateState>
    ): List<TemplateHolder> {
        return if (shuffle) {
            generateGenericTemplates(templateMap)
        } else {
            if (preference.countUserVisitDiscoverScreen() > COUNT_OF_VISIT_FOR_STATIC_ITEMS) {
                generateGenericTemplates(templateMap)
            } else if (aspectRatioFilter == TemplateFilterOption.POSTS.aspectRatio()) {
                generateGenericTemplates(templateMap)
            } else {
                StaticForYouSection.pages
            }
        }
    }

    /**
     * Returns the input unchanged when the tab has no aspect ratio or there is no for-you section.
     * Otherwise it returns a new list with that section replaced.
     */
    suspend fun execute(
        sections: List<DiscoveryTemplateSection>,
        shuffle: Boolean,
        discoveryTab: DiscoveryTab
    ): List<DiscoveryTemplateSection> = withContext(Dispatchers.Default) {
        (discoveryTab.aspectRatio ?: return@withContext sections)

        val forYouSectionIndex = sections.indexOfFirst { it.isForYouSection() }
        if (forYouSectionIndex < 0) return@withContext sections

        val aspectRatioFilter = discoveryTab.aspectRatio
        val templateMap = createTemplateMap(sections, aspectRatioFilter)
        // Without shuffle, a cached selection wins even when templateMap has changed since.
        val selectedTemplates =
            if (!shuffle) cachedValue[aspectRatioFilter] ?: selectTemplates(
                shuffle,
                aspectRatioFilter,
                templateMap
            )
            else selectTemplates(shuffle, aspectRatioFilter, templateMap)
        // Keys absent from the map are dropped, so a static entry whose template is not loaded, or
        // has another aspect ratio, does not appear.
        val templates = selectedTemplates.mapNotNull {
            templateMap[it]
        }
        // copy changes only data, naming the collection for_you and asking for vertical rendering.
        val forYouSection = sections[forYouSectionIndex].copy(
            data = PreviewProductComponentState(
                CollectionInfo(SECTION_NAME, templates = templates.map { it.template }),
                productTemplates = templates,
                renderVertical = true
            )
        )
        // Even a shuffled pick becomes the cached one for the next non-shuffled call.
        cachedValue[aspectRatioFilter] = selectedTemplates
        sections.toMutableList().also { list ->
            list[forYouSectionIndex] = forYouSection
        }
    }

    /**
     * Data class equality lets static entries match map keys built from product id and template
     * index.
     */
    data class TemplateHolder(
        val productId: String,
        val pageIndex: Int
    )

    /**
     * The list order is the display order, minus any entries missing from the map.
     */
    object StaticForYouSection {
        val pages = mutableListOf<TemplateHolder>().apply {
            add(TemplateHolder("cs1", 3))
            add(TemplateHolder("ff2", 0))
            add(TemplateHolder("pl1", 0))
            add(TemplateHolder("moodboard", 0))
            add(TemplateHolder("cs1", 0))
            add(TemplateHolder("jn1", 0))
            add(TemplateHolder("rp1", 0))
            add(TemplateHolder("cs1", 6))
            add(TemplateHolder("ff1", 1))
            add(TemplateHolder("dw1", 2))
            add(TemplateHolder("love", 1))
            add(TemplateHolder("cs2", 12))
            add(TemplateHolder("ff2", 13))
            add(TemplateHolder("pl1", 3))
            add(TemplateHolder("cs3", 11))
            add(TemplateHolder("moodboard", 7))
        }
    }

    companion object {
        private const val COUNT_OF_TEMPLATE_ON_SECTION = 16
        private const val COUNT_OF_VISIT_FOR_STATIC_ITEMS = 4
        private const val SECTION_NAME = "for_you"
    }

}
