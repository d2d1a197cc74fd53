/*
 * Declares the storage and server operations on bio sites that the use cases call.
 * UpdateSectionsUseCase reads a site with getBioSite and writes it back with saveBioSite.
 * PublishBioSiteUseCase calls publishBioSite and then getBioSites to count published sites, and
 * CheckCampaignStatusUseCase reads a single site. The suspend getters return a snapshot, while
 * loadBioSite and loadBioSites return Flows.
 */
package com.torlavio.unfold.biosite.domain.biosite.services

import com.torlavio.unfold.biosite.domain.biosite.entities.AuthFlowPriority
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSitePermissions
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import kotlinx.coroutines.flow.Flow

/**
 * The user's bio sites: stored locally, published to and refreshed from the server.
 */
interface BioSiteRepository {

    /**
     * Null for an unknown id; UpdateSectionsUseCase then returns false and
     * CheckCampaignStatusUseCase returns null.
     */
    suspend fun getBioSite(bioSiteId: String): BioSite?

    suspend fun getBioSites(): List<BioSite>

    fun loadBioSite(bioSiteId: String): Flow<BioSite>

    fun loadBioSites(): Flow<List<BioSite>>

    suspend fun saveBioSite(site: BioSite)

    suspend fun uploadAssets(site: BioSite)

    /**
     * Returns the site as the server gives it back, which PublishBioSiteUseCase uses in place of
     * the one it passed.
     */
    suspend fun publishBioSite(
        site: BioSite,
        visibility: BioSiteVisibility,
        handle: String,
        resolveHandleConflict: Boolean? = null
    ): BioSite

    suspend fun getBioSitePermissions(id: String): BioSitePermissions?

    suspend fun getIgLsgDeprecationPromptViewed(): Boolean

    suspend fun setIgLsgDeprecationPromptViewed()

    suspend fun getClaimUsernamePromptViewed(): Boolean

    suspend fun setClaimUsernamePromptViewed()

    suspend fun getPublicSitesAllowed(): Boolean

    suspend fun deleteLocalBioSites()

    suspend fun deleteBioSite(site: BioSite)

    suspend fun checkHandleAvailability(handle: String): Boolean

    suspend fun fetchLatestPublishedBioSites()

    suspend fun bioSiteCount(): Int

    suspend fun getBioSiteWithStateConflict(bioSiteId: String): BioSite?

    suspend fun setAuthFlowPriority(priority: AuthFlowPriority)

    suspend fun getAuthFlowProminence(): AuthFlowPriority

    suspend fun discardBioSiteWithStateConflict(bioSiteId: String)

    suspend fun hasCreatedBioSite(): Boolean
}
