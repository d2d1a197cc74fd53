package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import kotlin.collections.listOf
import javax.inject.Inject

class LoadVideoTemplateProductUseCase @Inject constructor(
    private val discoveryTemplateRepository: DiscoveryTemplateRepository,
    private val resolveFeaturedVideoSectionUseCase: ResolveFeaturedVideoSectionUseCase,
) {

    /**
     * Loads the video template product section and resolves it into a [PreviewProductComponentState].
     * Returns null if the section cannot be loaded or resolved.
     */
    suspend fun execute(): PreviewProductComponentState? {
        val section = discoveryTemplateRepository.loadVideoTemplateSection() ?: return null
        // Only the first resolved item counts. An empty result, or first data of another type,
        // gives null through as? instead of throwing.
        val initialState = resolveFeaturedVideoSectionUseCase.execute(listOf(section))
            .firstOrNull()
            ?.data as? PreviewProductComponentState

        return initialState
    }
}
