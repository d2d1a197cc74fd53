/*
 * Builds live streams of discovery sections from the repository's template sections. Both public
 * methods feed a repository flow into prepare, which ties it to the store's subscription flow and
 * runs each list through a fixed chain of use cases. executeAllProductSections then keeps product
 * rows without repeats, while executeTabSections passes the result to the for-you step for the
 * given tab.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTab
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.storekit.StoreKit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ObserveDiscoverySectionsUseCase @Inject constructor(
    private val discoveryTemplateRepository: DiscoveryTemplateRepository,
    private val storeKit: StoreKit,
    private val createForYouSectionUseCase: CreateForYouSectionUseCase,
    private val filterMembershipSectionsUseCase: FilterMembershipSectionUseCase,
    private val removeNotSupportedSectionsUseCase: RemoveNotSupportedSectionsUseCase,
    private val resolveCollectionTemplateDataUseCase: ResolveCollectionTemplateDataUseCase,
    private val resolveStartFromScratchTemplateDataUseCase: ResolveStartFromScratchTemplateDataUseCase,
    private val filterFavoriteCoachMarkSectionUseCase: FilterFavoriteCoachMarkSectionUseCase,
    private val filterQuickSearchUseCase: FilterQuickSearchUseCase,
    private val resolveFeaturedVideoSectionsUseCase: ResolveFeaturedVideoSectionUseCase
) {
    /**
     * combine waits until both flows have emitted once, so nothing reaches the chain before
     * storeKit.subscriptionChanged emits. Each map receives the previous step's list, so
     * reordering the steps changes which sections later steps see.
     */
    private fun prepare(sections: Flow<List<DiscoveryTemplateSection>>): Flow<List<DiscoveryTemplateSection>> {
        // Re-emits the sections whenever the subscription state changes
        return combine(sections, storeKit.subscriptionChanged) { result, _ -> result }
            .map { removeNotSupportedSectionsUseCase.execute(it) }
            .map { filterQuickSearchUseCase.execute(it) }
            .map { filterMembershipSectionsUseCase.execute(it) }
            .map { resolveCollectionTemplateDataUseCase.executeWithDiscoverSections(it) }
            .map { resolveStartFromScratchTemplateDataUseCase.execute(it) }
            .map { filterFavoriteCoachMarkSectionUseCase.execute(it) }
            .map { resolveFeaturedVideoSectionsUseCase.execute(it) }
    }

    suspend fun executeAllProductSections(): Flow<List<DiscoveryTemplateSection>> {
        // distinctBy keys on the product id, so two sections previewing the same product keep only
        // the first. Sections whose data is not a PreviewProductComponentState, or whose product
        // is null, all share the null key, and only the first of them stays.
        return prepare(discoveryTemplateRepository.observerAllDiscoveryTemplateSections())
            .map { sections ->
                sections
                    .filter { it.isProductSection() || it.isVerticalProductSection() }
                    .distinctBy { (it.data as? PreviewProductComponentState)?.product?.id }
            }
    }

    suspend fun executeTabSections(
        discoveryTab: DiscoveryTab
    ): Flow<List<DiscoveryTemplateSection>> {
        // The same tab selects the repository query and is passed to the for-you step, with false
        // as its second argument.
        return prepare(discoveryTemplateRepository.observerTabDiscoveryTemplateSections(discoveryTab))
            .map { createForYouSectionUseCase.execute(it, false, discoveryTab) }
    }
}
