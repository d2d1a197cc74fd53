/*
 * Declares the local store for discovery sections in domain types rather than Room entities.
 * Callers save a tab's sections together with a version number, and read templates and sections
 * back either once, through suspend calls, or continuously, through Flows.
 */
package com.torlavio.unfold.discovery.data.catalog.local

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTab
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.common.TemplateInfo

import kotlinx.coroutines.flow.Flow

interface DiscoverScreenSectionLocalDataSource {
    /**
     * The version is passed alongside the tab and its sections so that it can later be compared
     * through the two version getters below.
     */
    suspend fun saveSections(version: Int, tab: DiscoveryTab, sections: List<DiscoveryTemplateSection>)
    suspend fun loadTemplatesForCollection(collectionId: String): List<TemplateInfo>
    suspend fun loadTemplateInfo(templateId: String): TemplateInfo?
    fun observeSections(): Flow<List<DiscoveryTemplateSection>>

    /**
     * This overload narrows the observed sections to a single tab.
     */
    fun observeSections(tab: DiscoveryTab): Flow<List<DiscoveryTemplateSection>>
    suspend fun countOfSections(): Int
    suspend fun getCurrentAvailableVersion(tab: DiscoveryTab): Int
    suspend fun getCurrentSavedVersion(tab: DiscoveryTab): Int
    suspend fun loadVideoTemplateSection(): DiscoveryTemplateSection?
    fun observerStartFromScratchSection(): Flow<DiscoveryTemplateSection?>
    suspend fun loadAllProductSections(): List<DiscoveryTemplateSection>
    suspend fun copyInitialFile(tab: DiscoveryTab)
    suspend fun updateLastChangedItems()

}
