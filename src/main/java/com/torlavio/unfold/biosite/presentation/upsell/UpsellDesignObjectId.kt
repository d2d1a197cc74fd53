/*
 * Maps a biosite section to the string id of its upsell design object. Plain section types get
 * fixed ids, embeds and linked social grids get their platform's serialized name plus a suffix,
 * and the remaining types get an empty string.
 */
package com.torlavio.unfold.biosite.presentation.upsell

import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType

object UpsellDesignObjectId {

    operator fun invoke(section: Section): String {
        return when (section.type) {
            SectionType.SECTION_LINKS -> SECTION_LINKS
            SectionType.SECTION_TEXT_BOX -> SECTION_TEXT_BOX
            SectionType.SECTION_SUPPORT -> SECTION_SUPPORT
            SectionType.SECTION_CROWDFUNDING -> SECTION_CROWDFUNDING
            SectionType.SECTION_EMBED_MUSIC,
            SectionType.SECTION_EMBED_VIDEO,
            SectionType.SECTION_EMBED_SOCIAL -> {
                // The id is the platform's serializedName followed by the suffix, so a platform
                // serialized as "x" gives "x-embed".
                val platform = section.section.embedMedia?.platform?.serializedName
                "$platform$SECTION_EMBED_SUFFIX"
            }
            SectionType.SECTION_LINKED_SOCIAL_GRID -> {
                val platform = section.section.linkedSocialGrid?.social?.serializedName
                "$platform$SECTION_LINKED_SOCIAL_GRID_SUFFIX"
            }
            SectionType.SECTION_MAILING_LIST -> SECTION_MAILING_LIST
            // These types map to an empty string rather than failing. Because the when covers
            // every SectionType, a new enum value won't compile until it is mapped here.
            SectionType.SECTION_SOCIAL,
            SectionType.SECTION_NFT_GALLERY,
            SectionType.SECTION_UNSUPPORTED -> ""
        }
    }

    private const val SECTION_LINKS = "link"
    private const val SECTION_TEXT_BOX = "text-box"
    private const val SECTION_SUPPORT = "support-me"
    private const val SECTION_CROWDFUNDING = "crowdfunding"
    private const val SECTION_MAILING_LIST = "mailing-list"

    private const val SECTION_EMBED_SUFFIX = "-embed"
    private const val SECTION_LINKED_SOCIAL_GRID_SUFFIX = "-linked-grid"
}
