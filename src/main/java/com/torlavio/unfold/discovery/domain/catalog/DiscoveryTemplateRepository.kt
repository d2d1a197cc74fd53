/*
 * Contract between the discover screens and the catalog's storage, with no implementation in this
 * file. Most members suspend, so callers need a coroutine; refreshCatalog and
 * observerStartFromScratchSection are plain calls, the latter returning its flow directly.
 */
package com.torlavio.unfold.discovery.domain.catalog

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTab
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import kotlinx.coroutines.flow.Flow

/**
 * The discover catalog: its sections per tab, the collections and templates in them, and the
 * checks for newer bundled or remote versions.
 */
interface DiscoveryTemplateRepository {

    fun refreshCatalog()

    /**
     * The predicate is a plain function type, so it cannot suspend.
     */
    suspend fun findCollectionInfoBy(predicate: (CollectionInfo) -> Boolean): CollectionInfo?

    suspend fun initializeData()

    suspend fun loadTemplateInfo(templateId: String): TemplateInfo?

    suspend fun loadTemplatesForCollection(collectionId: String): List<TemplateInfo>

    suspend fun loadVideoTemplateSection(): DiscoveryTemplateSection?

    suspend fun observerAllDiscoveryTemplateSections(): Flow<List<DiscoveryTemplateSection>>

    fun observerStartFromScratchSection(): Flow<DiscoveryTemplateSection>

    /**
     * Suspends before handing back the flow, unlike observerStartFromScratchSection.
     */
    suspend fun observerTabDiscoveryTemplateSections(tab: DiscoveryTab): Flow<List<DiscoveryTemplateSection>>

    suspend fun checkForUpdates()
}
