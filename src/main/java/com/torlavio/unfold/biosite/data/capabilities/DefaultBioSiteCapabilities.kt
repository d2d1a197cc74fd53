package com.torlavio.unfold.biosite.data.capabilities

import com.torlavio.unfold.biosite.domain.biosite.entities.Availability
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSitePermissions
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities.AssetPermission
import com.torlavio.unfold.biosite.domain.capabilities.SectionLimit
import com.torlavio.unfold.usercapabilitieskit.UserCapabilitiesKit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * What a user and a bio site may use comes from the permissions that the server gives for the
 * user's published sites. The program names no user capability for the bio site features, so
 * pixel tracking, detailed click analytics, the mailing list section and the site limit upsell
 * stay locked; a change of the user's capabilities still asks the screens to look again.
 */
class DefaultBioSiteCapabilities @Inject constructor(
    private val userCapabilitiesKit: UserCapabilitiesKit,
    private val bioSiteRepository: BioSiteRepository,
) : BioSiteCapabilities {

    override fun capabilitiesChanged(): Flow<Unit> =
        userCapabilitiesKit.capabilities.map { }

    /**
     * The highest site limit that the server gives with the permissions of the user's sites; one
     * site while none of them is published.
     */
    override suspend fun siteLimit(): Int =
        userPermissions().maxOfOrNull { it.userBioSiteLimit } ?: DEFAULT_SITE_LIMIT

    override suspend fun siteLimitUpsellAvailable(): Boolean = false

    override suspend fun pixelTrackingAllowed(): Boolean = false

    override suspend fun detailedClickAnalyticsAllowed(): Boolean = false

    override suspend fun mailingListSectionAllowed(): Boolean = false

    /**
     * The digital download section limit that the server lists for the user's sites;
     * Int.MAX_VALUE when it lists none.
     */
    override suspend fun digitalDownloadSectionLimit(): Int =
        userPermissions().flatMap { it.sectionLimits.orEmpty() }
            .filter { it.type == SectionType.SECTION_DIGITAL_DOWNLOAD }
            .minOfOrNull { it.limit } ?: Int.MAX_VALUE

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

    private suspend fun userPermissions(): List<BioSitePermissions> =
        bioSiteRepository.getBioSites().mapNotNull { bioSiteRepository.getBioSitePermissions(it.id) }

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

    private companion object {
        const val DEFAULT_SITE_LIMIT = 1
    }
}
