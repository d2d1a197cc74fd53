/*
 * Declares the local storage contract for bio sites and a few flags kept beside them. Sites travel
 * as BioSiteLocal rows, either observed through Flow loaders or read once through suspend getters.
 * Counts, the auth flow priority and prompt-viewed flags are saved and read through paired setters
 * and getters.
 */
package com.torlavio.unfold.biosite.data.biosite.local

import com.torlavio.unfold.biosite.domain.biosite.entities.AuthFlowPriority
import kotlinx.coroutines.flow.Flow

interface BioSiteLocalDataSource {
    fun loadBioSites(): Flow<List<BioSiteLocal>>
    suspend fun getBioSites(): List<BioSiteLocal>
    suspend fun getBioSiteCount(): Int
    suspend fun saveBioSites(sites: List<BioSiteLocal>)
    suspend fun savePublishedBioSiteCount(count: Int)
    /**
     * Because id is vararg, one call can remove several sites at once.
     */
    suspend fun deleteBioSite(vararg id: String)
    suspend fun getAuthFlowPriority(): AuthFlowPriority
    suspend fun setAuthFlowPriority(priority: AuthFlowPriority)
    suspend fun saveBioSite(site: BioSiteLocal)
    fun loadBioSite(id: String): Flow<BioSiteLocal?>
    suspend fun getBioSite(id: String): BioSiteLocal?
    suspend fun setClaimUsernamePromptViewed()
    suspend fun getClaimUsernamePromptViewed(): Boolean
    suspend fun setIgLsgDeprecationPromptViewed()
    suspend fun getIgLsgDeprecationPromptViewed(): Boolean
    /**
     * Viewed state is keyed by campaign product id, so each campaign's alert is saved, read and
     * cleared separately.
     */
    suspend fun saveCampaignCompletedAlertViewed(campaignProductId: String)
    suspend fun getCampaignCompletedAlertViewed(campaignProductId: String): Boolean
    suspend fun deleteCampaignCompletedAlertViewed(campaignProductId: String)
    suspend fun deleteAllBioSite()
}
