/*
 * Drops discovery template sections whose type is not in the known supported set, and keeps the
 * remaining sections in their original order.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSectionKnown
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoveNotSupportedSectionsUseCase @Inject constructor() {

    suspend fun execute(sections: List<DiscoveryTemplateSection>): List<DiscoveryTemplateSection> = withContext(Dispatchers.Default) {
        // Runs on Dispatchers.Default, and an empty input gives an empty list.
        sections.filter { it.type in DiscoveryTemplateSectionKnown.supportedSections }
    }
}
