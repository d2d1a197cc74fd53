/*
 * Persists bio sites through the DAO and keeps prompt flags, campaign alert views, the auth flow
 * priority and a published-site count in SharedPreferences. Each save and each delete by id first
 * calls deleteLegacyBioSite before touching the requested rows. Viewed campaign alerts live as one
 * string set under a single key, read and rewritten whole on every change. Unset boolean flags
 * read as false, and a missing auth flow priority reads as SIGNUP.
 */
package com.torlavio.unfold.biosite.data.biosite.local

import android.content.SharedPreferences
import androidx.core.content.edit
import com.torlavio.unfold.biosite.domain.biosite.entities.AuthFlowPriority
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class BioSiteLocalDataSourceImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val dao: BioSiteDao
) : BioSiteLocalDataSource {

    override suspend fun deleteAllBioSite() {
        dao.deleteAllBioSites()
    }

    /**
     * Legacy removal runs even when no ids are passed; the vararg is then an empty list handed to
     * the DAO.
     */
    override suspend fun deleteBioSite(vararg id: String) {
        dao.deleteLegacyBioSite()
        dao.deleteBioSite(id.toList())
    }

    override suspend fun deleteCampaignCompletedAlertViewed(campaignProductId: String) {
        // A null set means the key was never written, so there is nothing to remove and no write
        // happens.
        val currentCampaigns = sharedPreferences.getStringSet(CAMPAIGN_VIEW_KEY, null)

        if (currentCampaigns != null && currentCampaigns.contains(campaignProductId)) {
            // The minus operator builds a new set, leaving the instance returned by getStringSet
            // unmodified, as SharedPreferences requires.
            val newCampaigns = currentCampaigns - campaignProductId
            sharedPreferences.edit {
                putStringSet(CAMPAIGN_VIEW_KEY, newCampaigns)
            }
        }
    }

    override suspend fun getAuthFlowPriority(): AuthFlowPriority {
        // Only a missing key falls back to SIGNUP; a stored string that matches no constant name
        // makes valueOf throw. setAuthFlowPriority stores priority.name, so its values round-trip.
        return sharedPreferences.getString(AUTH_FLOW_PROMINENCE_KEY, null)?.let {
            AuthFlowPriority.valueOf(it)
        } ?: AuthFlowPriority.SIGNUP
    }

    override suspend fun getBioSite(id: String): BioSiteLocal? {
        return dao.getBioSite(id)
    }

    override suspend fun getBioSiteCount(): Int {
        return dao.countOfBioSites()
    }

    override suspend fun getBioSites(): List<BioSiteLocal> {
        return dao.getBioSites()
    }

    override suspend fun getCampaignCompletedAlertViewed(campaignProductId: String): Boolean {
        // A missing set reads as not viewed.
        return sharedPreferences.getStringSet(CAMPAIGN_VIEW_KEY, null)?.contains(campaignProductId) ?: false
    }

    override suspend fun getClaimUsernamePromptViewed(): Boolean {
        return sharedPreferences.getBoolean(CLAIM_USERNAME_KEY, false)
    }

    override suspend fun getIgLsgDeprecationPromptViewed(): Boolean {
        return sharedPreferences.getBoolean(IG_LSG_DEPRECATION_KEY, false)
    }

    /**
     * Not suspending; the DAO flow is returned as is.
     */
    override fun loadBioSite(id: String): Flow<BioSiteLocal?> {
        return dao.loadBioSite(id)
    }

    override fun loadBioSites(): Flow<List<BioSiteLocal>> {
        return dao.loadBioSites()
    }

    override suspend fun saveBioSite(site: BioSiteLocal) {
        dao.deleteLegacyBioSite()
        dao.saveBioSite(site)
    }

    override suspend fun saveBioSites(sites: List<BioSiteLocal>) {
        dao.deleteLegacyBioSite()
        dao.saveBioSites(sites)
    }

    override suspend fun saveCampaignCompletedAlertViewed(campaignProductId: String) {
        // Example: with {"a"} stored, saving "b" writes {"a","b"}, while saving "a" again returns
        // before any write.
        val currentCampaigns = sharedPreferences.getStringSet(CAMPAIGN_VIEW_KEY, null) ?: setOf()
        if (currentCampaigns.contains(campaignProductId)) return // already viewed
        val newCampaigns = currentCampaigns + campaignProductId
        sharedPreferences.edit {
            putStringSet(CAMPAIGN_VIEW_KEY, newCampaigns)
        }
    }

    override suspend fun savePublishedBioSiteCount(count: Int) {
        // Overwrites the previous count.
        sharedPreferences.edit { putInt(COUNT_BIO_SITE_PUBLISH, count) }
    }

    override suspend fun setAuthFlowPriority(priority: AuthFlowPriority) {
        sharedPreferences.edit { putString(AUTH_FLOW_PROMINENCE_KEY, priority.name) }
    }

    override suspend fun setClaimUsernamePromptViewed() {
        sharedPreferences.edit { putBoolean(CLAIM_USERNAME_KEY, true) }
    }

    override suspend fun setIgLsgDeprecationPromptViewed() {
        sharedPreferences.edit { putBoolean(IG_LSG_DEPRECATION_KEY, true) }
    }

    companion object {
        private const val AUTH_FLOW_PROMINENCE_KEY = "AUTH_FLOW_PROMINENCE"
        const val CAMPAIGN_VIEW_KEY = "CAMPAIGN_VIEWED_KEY"
        const val CLAIM_USERNAME_KEY = "CLAIM_USERNAME_KEY"
        const val COUNT_BIO_SITE_PUBLISH = "count_bio_site_publish_total"
        const val IG_LSG_DEPRECATION_KEY = "IG_LSG_DEPRECATION_KEY"
    }
}
