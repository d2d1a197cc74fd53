/*
 * Rewrites each quick-search section of a discovery template so that its data becomes a component
 * state of shortcuts. Each section's data is converted through a Gson JSON tree into the
 * quick-search type, and each shortcut's label and thumbnail are copied into a new shortcut. The
 * work runs on the Default dispatcher and changes the sections in place.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.google.gson.Gson
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSectionQuickSearch
import com.torlavio.unfold.discovery.domain.catalog.state.QuickSearchComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.QuickSearchShortcut
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterQuickSearchUseCase @Inject constructor(
    private val decoder: Gson
) {

    suspend fun execute(
        sections: List<DiscoveryTemplateSection>
    ) = withContext(Dispatchers.Default) {
        sections.forEach { section ->
            if (section.isQuickSearchSection()) {
                val data = decoder.fromJson(
                    decoder.toJsonTree(section.data),
                    DiscoveryTemplateSectionQuickSearch::class.java
                )
                val shotCuts = data.shortcuts.map { shortcut ->
                    QuickSearchShortcut(
                        shortcut.label,
                        shortcut.thumbnail
                    )
                }
                // The section object is changed in place, replacing its raw data with the built
                // state.
                section.data = QuickSearchComponentState(shotCuts)
            }
        }
        // The same list instance is returned, holding the changed sections.
        sections
    }
}
