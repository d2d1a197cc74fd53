/*
 * Models a bio site as metadata, a header, an ordered list of body sections and optional footer,
 * theme, commerce and tracking data. Its computed properties read nested section content and
 * flatten it into lists or maps, keeping body order. The check functions answer publishing, limit,
 * payment and support questions from those same sections.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import unnamed.GeneralHelpers

/**
 * Each instance built without an explicit id gets a fresh random UUID string, so two otherwise
 * equal sites differ by id.
 */
data class BioSite(
    val id: String = GeneralHelpers.randomUuidString(),
    val metadata: Metadata,
    val header: BioSiteHeader,
    val body: List<Section>,
    val footer: BioSiteFooter? = null,
    val theme: BioSiteTheme? = null,
    val commerce: Commerce? = null,
    val pixelTracking: PixelTracking? = null,
) {

    val displayUrl: String
        get() = metadata.userUrl

    val handle: String?
        get() = metadata.handle

    /**
     * Sections of this type whose linkedSocialGrid is null are skipped, and a null links list adds
     * nothing.
     */
    val linkedSocialPosts: List<LinkedSocialPost>
        get() = body
            .filter { it.type == SectionType.SECTION_LINKED_SOCIAL_GRID }
            .mapNotNull { it.section.linkedSocialGrid }
            .flatMap { it.links.orEmpty() }

    /**
     * Grids for the same platform merge, so two such sections holding 2 and 3 links give one entry
     * of 5 links.
     */
    val linkedSocialPostsByPlatform: Map<LinkedSocialPlatform, List<LinkedSocialPost>>
        get() = body
            .filter { it.type == SectionType.SECTION_LINKED_SOCIAL_GRID }
            .mapNotNull { section ->
                section.section.linkedSocialGrid?.let { it.social to it.links }
            }
            .groupBy({ it.first }, { it.second })
            .mapValues { it.value.flatMap { list -> list.orEmpty() } }
            .toMap()

    val sectionHandles: List<SectionHandle>
        get() = body
            .filter { section -> section.type == SectionType.SECTION_SOCIAL }
            .flatMap { section ->
                section.section.handles.orEmpty()
            }

    val sectionLinks: List<SectionLink>
        get() = body
            .filter { section -> section.type == SectionType.SECTION_LINKS }
            .flatMap { section ->
                section.section.links?.items.orEmpty()
            }

    val storeProducts: List<SectionStore.Product>
        get() = body
            .filter { section -> section.type == SectionType.SECTION_STORE }
            .flatMap { section ->
                section.section.store?.products.orEmpty()
            }

    /**
     * The theme's template id wins, and metadata.template is used only when the theme or its
     * template is null.
     */
    val templateId: String
        get() = theme?.template?.id ?: metadata.template

    /**
     * A missing url becomes an empty string, so the publish check below treats it as unpublished.
     */
    val url: String
        get() = metadata.url ?: ""

    fun hasBioSiteBeenPublished(): Boolean = url.isNotBlank()

    fun hasLocalChanges(): Boolean = metadata.visibility.isLocal

    /**
     * The comparison is strict: with limit 3, two matching sections give true and three give
     * false, and limit 0 is always false.
     */
    fun hasNotReachedSectionLimit(sectionType: SectionType, limit: Int): Boolean =
        body.count { section -> section.type == sectionType } < limit

    /**
     * True if any link carries a paywall or any section's type is in the payment set.
     */
    fun hasPaymentSections(): Boolean =
        sectionLinks.any { it.paywall != null } ||
            body.any { section ->
                SectionType.paymentTypes.contains(section.type)
            }

    /**
     * One unsupported or remotely disabled section marks the whole site, and an empty body gives
     * false.
     */
    fun isUnsupported(remoteFeatureConfigProvider: RemoteFeatureConfigProvider): Boolean =
        body.any { section ->
            section.type == SectionType.SECTION_UNSUPPORTED || !section.type.isEnabled(remoteFeatureConfigProvider)
        }

    // Looks up a section by its own id first, then by the id of any item it contains.
    fun section(id: String): Section =
        body.find { section -> section.id == id } ?: body.find { section ->
            section.section.links?.items?.any { link -> link.id == id } == true ||
            section.section.store?.products?.any { product -> product.id == id } == true ||
            section.section.handles?.any { handle -> handle.id == id } == true ||
            section.section.supportMe?.links?.any { link -> link.id == id } == true ||
            section.section.unsupported?.section?.any { (_, value) ->
                    value.toString().contains(id)
                } == true
        } ?: throw NoSuchElementException()

    companion object {
        // The id is generated once, when the companion initialises, so every use of this value
        // shares it.
        val EMPTY = BioSite(
            metadata = Metadata.DEFAULT,
            header = BioSiteHeader(),
            body = emptyList(),
        )
    }
}
