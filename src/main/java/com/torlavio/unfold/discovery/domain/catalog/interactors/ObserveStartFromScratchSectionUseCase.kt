/*
 * Streams the start-from-scratch discovery section by passing each value the repository emits
 * through executeFromSection.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveStartFromScratchSectionUseCase @Inject constructor(
    private val discoveryTemplateRepository: DiscoveryTemplateRepository,
    private val resolveStartFromScratchTemplateDataUseCase: ResolveStartFromScratchTemplateDataUseCase,
) {
    /**
     * map yields one result per upstream emission, in order, and the declared element type lets a
     * null section reach collectors.
     */
    fun execute(): Flow<DiscoveryTemplateSection?> = discoveryTemplateRepository
        .observerStartFromScratchSection()
        .map(resolveStartFromScratchTemplateDataUseCase::executeFromSection)
}
