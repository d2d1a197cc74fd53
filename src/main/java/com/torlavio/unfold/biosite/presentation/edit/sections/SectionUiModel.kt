/*
 * Holds what the section list shows for one section and derives two optional text labels from the
 * section's content. One is an item count for list-like sections, the other is a user-given title
 * for titled sections. Both return null for types they do not cover.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

import androidx.annotation.StringRes

import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType

/**
 * name and description are string resource ids, while iconUrl may be null when there is no remote
 * icon.
 */
data class SectionUiModel(
    @StringRes val name: Int,
    @StringRes val description: Int,
    val iconUrl: String?,
    val section: Section,
    val requiresPro: Boolean = false,
)

/**
 * Returns the item count as text for the five list-like types; for example three links give "3". A
 * missing list gives "0", and any other type returns null early from the when.
 */
fun SectionUiModel.getAdditionalInfo(): String? {
    val additionalInfo = when (section.type) {
        SectionType.SECTION_SOCIAL -> section.section.handles
        SectionType.SECTION_LINKS -> section.section.links?.items
        SectionType.SECTION_LINKED_SOCIAL_GRID -> section.section.linkedSocialGrid?.links
        SectionType.SECTION_ACUITY_LINKS -> section.section.acuityLinks?.links
        SectionType.SECTION_STORE -> section.section.store?.products
        else -> return null
    }
    /**
     * A null collection counts as zero, so a covered type always gets a number.
     */
    return (additionalInfo?.size ?: 0).toString()
}

/**
 * Picks the title or embed label for titled types; a null, empty or whitespace-only value becomes
 * null, as do all other types.
 */
fun SectionUiModel.getDisplayName(): String? {
    return when (section.type) {
        SectionType.SECTION_TEXT_BOX -> section.section.textBox?.title
        SectionType.SECTION_SUPPORT -> section.section.supportMe?.title
        SectionType.SECTION_CROWDFUNDING -> section.section.crowdfunding?.title
        SectionType.SECTION_EMBED_MUSIC -> section.section.embedMedia?.label
        SectionType.SECTION_EMBED_VIDEO -> section.section.embedMedia?.label
        SectionType.SECTION_EMBED_SOCIAL -> section.section.embedMedia?.label
        SectionType.SECTION_STORE -> section.section.store?.title
        SectionType.SECTION_DIGITAL_DOWNLOAD -> section.section.digitalDownload?.title
        else -> null
    }?.takeIf { it.isNotBlank() }
}
