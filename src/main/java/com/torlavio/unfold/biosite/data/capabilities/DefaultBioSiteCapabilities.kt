package com.torlavio.unfold.biosite.data.capabilities

import com.torlavio.unfold.biosite.domain.biosite.entities.Availability
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSitePermissions
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities.AssetPermission
import com.torlavio.unfold.biosite.domain.capabilities.SectionLimit
import com.torlavio.unfold.usercapabilitieskit.UserCapabilitiesKit
import com.torlavio.unfold.usercapabilitieskit.UserCapabilitiesKit.Companion.getBoolean
import com.torlavio.unfold.usercapabilitieskit.UserCapabilitiesKit.Companion.getInt
import com.torlavio.unfold.usercapabilitieskit.UserCapabilitiesKit.Companion.getUpsellPlans
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * User-wide limits and flags come from the user's capabilities; what one bio site may use comes
 * from the permissions that the server gives for it once published.
 */
class DefaultBioSiteCapabilities @Inject constructor(
    private val userCapabilitiesKit: UserCapabilitiesKit,
    private val bioSiteRepository: BioSiteRepository,
) : BioSiteCapabilities {

    private val capabilities get() = userCapabilitiesKit.capabilities.value

    override fun capabilitiesChanged(): Flow<Unit> =
        userCapabilitiesKit.capabilities.map { }

    override suspend fun siteLimit(): Int =
        capabilities.getInt(SITE_LIMIT) ?: DEFAULT_SITE_LIMIT

    override suspend fun siteLimitUpsellAvailable(): Boolean =
        capabilities.getUpsellPlans(SITE_LIMIT).isNotEmpty()

    override suspend fun pixelTrackingAllowed(): Boolean =
        capabilities.getBoolean(PIXEL_TRACKING) ?: false

    override suspend fun detailedClickAnalyticsAllowed(): Boolean =
        capabilities.getBoolean(DETAILED_CLICK_ANALYTICS) ?: false

    override suspend fun mailingListSectionAllowed(): Boolean =
        capabilities.getBoolean(MAILING_LIST_SECTION) ?: false

    override suspend fun digitalDownloadSectionLimit(): Int =
        capabilities.getInt(DIGITAL_DOWNLOAD_SECTION_LIMIT) ?: DEFAULT_DIGITAL_DOWNLOAD_SECTION_LIMIT

    override suspend fun backgroundImagesAllowed(bioSiteId: String): AssetPermission =
        assetPermission(bioSiteId) { it.backgroundImageIds }

    override suspend fun backgroundVideosAllowed(bioSiteId: String): AssetPermission =
        assetPermission(bioSiteId) { it.backgroundVideoIds }

    override suspend fun fontPacksAllowed(bioSiteId: String): AssetPermission =
        assetPermission(bioSiteId) { it.fontIds }

    override suspend fun linkLayoutsAllowed(bioSiteId: String): AssetPermission =
        assetPermission(bioSiteId) { null }

    override suspend fun linkedSocialGridItemsLimit(bioSiteId: String): Int =
        bioSiteRepository.getBioSitePermissions(bioSiteId)?.permitted?.linkedSocialGridPostLimit
            ?: Int.MAX_VALUE

    override suspend fun uniqueSectionsLimit(bioSiteId: String): List<SectionLimit> =
        bioSiteRepository.getBioSitePermissions(bioSiteId)?.sectionLimits.orEmpty().map {
            SectionLimit(type = it.type, limit = it.limit, platform = it.platform)
        }

    /**
     * The tier is the highest one that the site's permissions list; FREE when there are none.
     */
    private suspend fun assetPermission(
        bioSiteId: String,
        permittedIds: (BioSitePermissions.Permitted) -> List<String>?,
    ): AssetPermission {
        val permissions = bioSiteRepository.getBioSitePermissions(bioSiteId)
        val availability = permissions?.availableTiers?.maxByOrNull { it.ordinal } ?: Availability.FREE
        return AssetPermission(
            availability = availability,
            permittedIds = permissions?.permitted?.let(permittedIds).orEmpty()
        )
    }

    companion object {
        const val SITE_LIMIT = "biosites_site_limit"
        const val PIXEL_TRACKING = "biosites_pixel_tracking"
        const val DETAILED_CLICK_ANALYTICS = "biosites_detailed_click_analytics"
        const val MAILING_LIST_SECTION = "biosites_mailing_list_section"
        const val DIGITAL_DOWNLOAD_SECTION_LIMIT = "biosites_digital_download_section_limit"
        private const val DEFAULT_SITE_LIMIT = 1
        private const val DEFAULT_DIGITAL_DOWNLOAD_SECTION_LIMIT = 1
    }
}
