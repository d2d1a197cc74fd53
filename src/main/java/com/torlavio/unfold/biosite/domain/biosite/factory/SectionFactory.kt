/*
 * Builds blank sections for a bio site, one private builder per section type, with
 * createEmptySection as the only public entry, which picks the builder through a when over
 * SectionType. Each builder gives the section a fresh id from randomUuidString and sets version to
 * the type's maxSupportedVersion. It also passes a single SectionObject field, which holds an
 * empty payload for that type or null. The factory keeps no state, so calls are independent and
 * may come in any order. The optional platform arguments reach only the three embed builders and
 * the linked social grid builder.
 */
package com.torlavio.unfold.biosite.domain.biosite.factory

import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionCrowdfunding
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionDigitalDownload
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionEmbedMedia
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinkedSocialGrid
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinks
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionNftGallery
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionStore
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionTextBox
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionUnsupported

import javax.inject.Inject

import unnamed.GeneralHelpers.randomUuidString
import unnamed.ThrowingHelper.throwIllegalState

/**
 * Injected with no dependencies; every call builds a new Section and nothing is kept between
 * calls.
 */
class SectionFactory @Inject constructor() {

    /**
     * The social payload starts with an empty list of handles.
     */
    private fun createSocialSection(): Section {
        // The type is read once into a local so that the type field and the version both come from
        // the same SectionType entry; every builder below follows this pattern.
        val type = SectionType.SECTION_SOCIAL
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(handles = listOf()),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * Starts with zero link items.
     */
    private fun createLinkSection(): Section {
        val type = SectionType.SECTION_LINKS
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(links = SectionLinks(items = listOf())),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * The text box payload takes SectionTextBox's own defaults; no text is set here.
     */
    private fun createTextBoxSection(): Section {
        val type = SectionType.SECTION_TEXT_BOX
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(textBox = SectionTextBox()),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * The support payload starts with no links.
     */
    private fun createSupportMeSection(): Section {
        val type = SectionType.SECTION_SUPPORT
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(
                supportMe = SectionSupportMe(
                    links = listOf(),
                )
            ),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * The crowdfunding payload takes its constructor defaults.
     */
    private fun createCrowdfundingSection(): Section {
        val type = SectionType.SECTION_CROWDFUNDING
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(
                crowdfunding = SectionCrowdfunding()
            ),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * With a null platform, embedMedia stays null rather than holding an empty SectionEmbedMedia,
     * so the section has no media source yet. With a platform, it is wrapped as given. The video
     * and social embed builders below follow the same rule and differ only in the SectionType.
     */
    private fun createEmbeddedMusicSection(
        embedPlatform: EmbedPlatform? = null,
    ): Section {
        val type = SectionType.SECTION_EMBED_MUSIC
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(
                embedMedia = embedPlatform?.let {
                    SectionEmbedMedia(it)
                }
            ),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * Same null rule as the music builder, stamped SECTION_EMBED_VIDEO.
     */
    private fun createEmbeddedVideoSection(
        embedPlatform: EmbedPlatform? = null,
    ): Section {
        val type = SectionType.SECTION_EMBED_VIDEO
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(
                embedMedia = embedPlatform?.let {
                    SectionEmbedMedia(it)
                }
            ),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * Same null rule as the music builder, stamped SECTION_EMBED_SOCIAL.
     */
    private fun createEmbeddedSocialSection(
        embedPlatform: EmbedPlatform? = null,
    ): Section {
        val type = SectionType.SECTION_EMBED_SOCIAL
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(
                embedMedia = embedPlatform?.let {
                    SectionEmbedMedia(it)
                }
            ),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * The gallery payload takes its constructor defaults.
     */
    private fun createNftGallerySection(): Section {
        val type = SectionType.SECTION_NFT_GALLERY
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(
                nftGallery = SectionNftGallery()
            ),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * A null platform leaves linkedSocialGrid null. With a platform, the grid starts with an empty
     * account id and no posts.
     */
    private fun createLinkedSocialGridSection(
        linkedSocialPlatform: LinkedSocialPlatform? = null,
    ): Section {
        val type = SectionType.SECTION_LINKED_SOCIAL_GRID
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(
                linkedSocialGrid = linkedSocialPlatform?.let {
                    SectionLinkedSocialGrid(
                        social = it,
                        socialAccountId = "",
                        links = listOf(),
                    )
                }
            ),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * The mailing list payload takes its constructor defaults.
     */
    private fun createMailingListSection(): Section {
        val type = SectionType.SECTION_MAILING_LIST
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(
                mailingList = SectionMailingList()
            ),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * The store starts with an empty products list.
     */
    private fun createStoreSection(): Section {
        val type = SectionType.SECTION_STORE

        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(
                store = SectionStore(
                    products = listOf(),
                )
            ),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * The download payload takes its constructor defaults.
     */
    private fun createDigitalDownloadSection(): Section {
        val type = SectionType.SECTION_DIGITAL_DOWNLOAD
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(
                digitalDownload = SectionDigitalDownload()
            ),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * Appointments use no payload type of their own. The appointment field holds a
     * SectionUnsupported tagged with the type's serializedName and an empty map, so it carries the
     * type name but no fields.
     */
    private fun createAppointmentSection(): Section {
        val type = SectionType.SECTION_APPOINTMENT
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(
                appointment = SectionUnsupported(typeString = type.serializedName, section = mapOf())
            ),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * The Acuity payload starts with an empty links list.
     */
    private fun createAcuityLinksSection(): Section {
        val type = SectionType.SECTION_ACUITY_LINKS
        return Section(
            id = randomUuidString(),
            type = type,
            section = SectionObject(
                acuityLinks = SectionAcuityLinks(links = emptyList()),
            ),
            version = type.maxSupportedVersion,
        )
    }

    /**
     * Dispatches on sectionType to the matching builder. embedPlatform is read only for the three
     * embed types, and linkedSocialPlatform only for SECTION_LINKED_SOCIAL_GRID; all other types
     * ignore them. Example: createEmptySection(SECTION_EMBED_VIDEO, embedPlatform = p) gives a
     * SECTION_EMBED_VIDEO section whose embedMedia wraps p, while
     * createEmptySection(SECTION_STORE, embedPlatform = p) drops p. Because the when has no else
     * branch, any new SectionType entry needs a branch here before the code compiles.
     */
    fun createEmptySection(
        sectionType: SectionType,
        embedPlatform: EmbedPlatform? = null,
        linkedSocialPlatform: LinkedSocialPlatform? = null,
    ): Section = when (sectionType) {
        SectionType.SECTION_SOCIAL -> createSocialSection()
        SectionType.SECTION_LINKS -> createLinkSection()
        SectionType.SECTION_TEXT_BOX -> createTextBoxSection()
        SectionType.SECTION_SUPPORT -> createSupportMeSection()
        SectionType.SECTION_CROWDFUNDING -> createCrowdfundingSection()
        SectionType.SECTION_EMBED_MUSIC -> createEmbeddedMusicSection(embedPlatform)
        SectionType.SECTION_EMBED_VIDEO -> createEmbeddedVideoSection(embedPlatform)
        SectionType.SECTION_EMBED_SOCIAL -> createEmbeddedSocialSection(embedPlatform)
        SectionType.SECTION_NFT_GALLERY -> createNftGallerySection()
        SectionType.SECTION_LINKED_SOCIAL_GRID -> createLinkedSocialGridSection(
            linkedSocialPlatform = linkedSocialPlatform
        )
        SectionType.SECTION_MAILING_LIST -> createMailingListSection()
        SectionType.SECTION_STORE -> createStoreSection()
        SectionType.SECTION_DIGITAL_DOWNLOAD -> createDigitalDownloadSection()
        SectionType.SECTION_APPOINTMENT -> createAppointmentSection()
        SectionType.SECTION_ACUITY_LINKS -> createAcuityLinksSection()
        // SECTION_UNSUPPORTED has no blank form, so this branch hands an error message to
        // throwIllegalState instead of building a Section.
        SectionType.SECTION_UNSUPPORTED -> throwIllegalState("Cannot create an empty section with type SECTION_UNSUPPORTED.")
    }
}
