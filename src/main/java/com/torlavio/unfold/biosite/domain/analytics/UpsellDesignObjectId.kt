/*
 * Maps a biosite section to the string id used for upsell design analytics. Most section types map
 * to a fixed constant. Embed and linked social grid sections build their id from the attached
 * platform's serialized name plus a suffix. The remaining types map to an empty string.
 */
package com.torlavio.unfold.biosite.domain.analytics

import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType

object UpsellDesignObjectId {

    private const val SECTION_LINKS = "link"
    private const val SECTION_TEXT_BOX = "text-box"
    private const val SECTION_SUPPORT = "support-me"
    private const val SECTION_CROWDFUNDING = "crowdfunding"
    private const val SECTION_STORE = "store"
    private const val SECTION_DIGITAL_DOWNLOAD = "digital-download"
    private const val SECTION_EMBED_SUFFIX = "-embed"
    private const val SECTION_LINKED_SOCIAL_GRID_SUFFIX = "-linked-grid"
    private const val SECTION_MAILING_LIST = "mailing-list"
    private const val SECTION_ACUITY_LINKS = "acuity-links"

    /**
     * The operator lets callers write UpsellDesignObjectId(section). The when has no else branch,
     * so a new SectionType value fails to compile here until it is mapped.
     */
    operator fun invoke(section: Section): String {
        return when (section.type) {
            SectionType.SECTION_LINKS -> SECTION_LINKS
            SectionType.SECTION_TEXT_BOX -> SECTION_TEXT_BOX
            SectionType.SECTION_SUPPORT -> SECTION_SUPPORT
            SectionType.SECTION_CROWDFUNDING -> SECTION_CROWDFUNDING
            SectionType.SECTION_STORE -> SECTION_STORE
            // All three embed types share one rule, so their id comes from the embedMedia platform
            // rather than from the section type.
            SectionType.SECTION_EMBED_MUSIC, SectionType.SECTION_EMBED_VIDEO, SectionType.SECTION_EMBED_SOCIAL ->
                section.section.embedMedia?.platform?.serializedName + SECTION_EMBED_SUFFIX
            SectionType.SECTION_LINKED_SOCIAL_GRID -> section.section.linkedSocialGrid?.social?.serializedName + SECTION_LINKED_SOCIAL_GRID_SUFFIX
            SectionType.SECTION_MAILING_LIST -> SECTION_MAILING_LIST
            SectionType.SECTION_DIGITAL_DOWNLOAD -> SECTION_DIGITAL_DOWNLOAD
            SectionType.SECTION_ACUITY_LINKS -> SECTION_ACUITY_LINKS
            // These types have no upsell id and get an empty string.
            SectionType.SECTION_SOCIAL, SectionType.SECTION_NFT_GALLERY, SectionType.SECTION_APPOINTMENT, SectionType.SECTION_UNSUPPORTED -> ""
        }
    }
}
