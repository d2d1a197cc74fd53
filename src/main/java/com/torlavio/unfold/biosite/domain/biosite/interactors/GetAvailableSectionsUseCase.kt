/*
 * Builds the list of empty sections a bio site can still add, one template per section type that
 * has room left. A capacity table sets the order and the per-type limits, and the feature flags
 * fix it when the use case is constructed. invoke filters that table against the site and asks
 * SectionFactory for an empty section of each remaining type. The linked social grid instead
 * expands into one empty section per linked social platform.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory
import com.torlavio.unfold.config.RemoteFeatureConfigProvider

import javax.inject.Inject

class GetAvailableSectionsUseCase @Inject constructor(
    private val sectionFactory: SectionFactory,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
) {

    /**
     * The flags are read only once, here at construction, so a later flag change reaches only a
     * new instance. Entry order becomes the order of the returned sections, and Int.MAX_VALUE
     * marks types with no practical cap.
     */
    private val defaultSectionCapacity: List<Pair<SectionType, Int>> = buildList {
        add(SectionType.SECTION_DIGITAL_DOWNLOAD to Int.MAX_VALUE)
        if (remoteFeatureConfigProvider.isBiositeMobileAppointmentsEnabled()) {
            add(SectionType.SECTION_APPOINTMENT to 1)
        }
        add(SectionType.SECTION_LINKS to Int.MAX_VALUE)
        add(SectionType.SECTION_LINKED_SOCIAL_GRID to Int.MAX_VALUE)
        add(SectionType.SECTION_SOCIAL to 1)
        if (remoteFeatureConfigProvider.isBiositeConsolidatedEmbedsEnabled()) {
            add(SectionType.SECTION_EMBED_VIDEO to Int.MAX_VALUE)
            add(SectionType.SECTION_EMBED_MUSIC to Int.MAX_VALUE)
            add(SectionType.SECTION_EMBED_SOCIAL to Int.MAX_VALUE)
        }
        add(SectionType.SECTION_TEXT_BOX to Int.MAX_VALUE)
        add(SectionType.SECTION_STORE to Int.MAX_VALUE)
        add(SectionType.SECTION_CROWDFUNDING to Int.MAX_VALUE)
        add(SectionType.SECTION_SUPPORT to Int.MAX_VALUE)
        add(SectionType.SECTION_MAILING_LIST to 1)
        if (remoteFeatureConfigProvider.isBiositeMobileAcuityLinksEnabled()) {
            add(SectionType.SECTION_ACUITY_LINKS to 1)
        }
        if (!remoteFeatureConfigProvider.isBiositeNftGalleryDisabled()) {
            add(SectionType.SECTION_NFT_GALLERY to 1)
        }
    }

    operator fun invoke(bioSite: BioSite): List<Section> {
        // Unlike the table above, the Instagram flag is read on every call; when it is set, only
        // Instagram is dropped and the other platforms stay.
        val socialPlatforms = LinkedSocialPlatform.entries
            .filter { platform ->
                platform != LinkedSocialPlatform.INSTAGRAM ||
                    !remoteFeatureConfigProvider.isBiositeMobileLsgIgDisabled()
            }

        // One empty linked social grid section per available platform
        val lsgEmptySection = socialPlatforms.map {
            sectionFactory.createEmptySection(
                sectionType = SectionType.SECTION_LINKED_SOCIAL_GRID,
                linkedSocialPlatform = it,
            )
        }

        val sections = buildList {
            // Each type is checked against its paired limit through hasNotReachedSectionLimit, and
            // failing types add nothing.
            defaultSectionCapacity
                .filter { (sectionType, maxCapacity) ->
                    bioSite.hasNotReachedSectionLimit(sectionType, maxCapacity)
                }
                .forEach { (sectionType) ->
                    when (sectionType) {
                        // Adds the whole per-platform list at the grid's place in the order, so
                        // with five platforms this one table entry yields five sections.
                        SectionType.SECTION_LINKED_SOCIAL_GRID -> {
                            lsgEmptySection.let(::addAll)
                        }
                        else -> add(sectionFactory.createEmptySection(sectionType))
                    }
                }
        }
        return sections
    }
}
