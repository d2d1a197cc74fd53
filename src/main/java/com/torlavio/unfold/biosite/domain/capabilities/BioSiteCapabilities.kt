package com.torlavio.unfold.biosite.domain.capabilities

import com.torlavio.unfold.biosite.domain.biosite.entities.Availability
import kotlinx.coroutines.flow.Flow

/**
 * What the user's plan and a bio site's permissions allow: limits, locked assets and features.
 */
interface BioSiteCapabilities {

    /**
     * Emits whenever the user's capabilities change, so that lock states are worked out again.
     */
    fun capabilitiesChanged(): Flow<Unit>

    suspend fun siteLimit(): Int

    suspend fun siteLimitUpsellAvailable(): Boolean

    suspend fun pixelTrackingAllowed(): Boolean

    suspend fun detailedClickAnalyticsAllowed(): Boolean

    suspend fun mailingListSectionAllowed(): Boolean

    suspend fun digitalDownloadSectionLimit(): Int

    suspend fun backgroundImagesAllowed(bioSiteId: String): AssetPermission

    suspend fun backgroundVideosAllowed(bioSiteId: String): AssetPermission

    suspend fun fontPacksAllowed(bioSiteId: String): AssetPermission

    suspend fun linkLayoutsAllowed(bioSiteId: String): AssetPermission

    /**
     * Int.MAX_VALUE stands for no limit.
     */
    suspend fun linkedSocialGridItemsLimit(bioSiteId: String): Int

    suspend fun uniqueSectionsLimit(bioSiteId: String): List<SectionLimit>

    /**
     * An asset is unlocked when its availability holds [availability] or its id is in
     * [permittedIds].
     */
    data class AssetPermission(
        val availability: Availability,
        val permittedIds: List<String> = emptyList(),
    )
}
