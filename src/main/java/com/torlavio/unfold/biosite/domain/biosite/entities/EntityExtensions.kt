/*
 * Converts hex color strings between alpha-first and alpha-last order, rebuilds section lists by
 * replacing selected sections, and decides whether a bio site, header, section or text box holds
 * content. BioSite.hasContent checks the header first, then asks each body section through
 * Section.hasContent, which applies a separate rule for each SectionType.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

// Moves the alpha byte of a "#AARRGGBB" color to the end ("#RRGGBBAA"); other strings are returned unchanged.
internal fun String.colorHexARGBtoRGBA(): String =
    if (length == 9 && startsWith("#")) {
        "#" + takeLast(6) + substring(1..2)
    } else this

// Moves the alpha byte of a "#RRGGBBAA" color to the front ("#AARRGGBB"); other strings are returned unchanged.
internal fun String.colorHexRGBAtoARGB(): String =
    if (length == 9 && startsWith("#")) "#" + takeLast(2) + substring(1..6) else this

/**
 * Each section whose id has a mapping is replaced by that mapping's result, and the others pass
 * through, so size and order are kept. If two pairs share an id, toMap keeps the last one.
 */
internal fun List<Section>.copyModifyingSectionById(
    vararg mappings: Pair<String, (Section) -> Section>
): List<Section> {
    val mapping = mappings.toMap()

    return map {
        mapping[it.id]?.invoke(it) ?: it
    }
}

/**
 * Works like the id version but keys on type, so one mapping rewrites every section of that type;
 * the mappings may suspend.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
internal suspend fun List<Section>.copyModifyingSectionByType(
    vararg mappings: Pair<SectionType, suspend (Section) -> Section>
): List<Section> {
    val mapping = mappings.toMap()

    return map {
        mapping[it.type]?.invoke(it) ?: it
    }
}

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
fun BioSite.hasContent(): Boolean {
    // If the header already has content, the body sections are never checked.
    if (header.hasContent()) {
        return true
    }

    val hasAnySectionWithContent: Boolean = body.any { it.hasContent() }

    return hasAnySectionWithContent
}

/**
 * True when any of name, bio, profile photo or cover photo is non-null and non-empty.
 */
fun BioSiteHeader.hasContent(): Boolean =
    listOf(name, bio, profilePhoto, coverPhoto)
        ?.any { it.isNullOrEmpty().not() }
        ?: false

/**
 * The when covers every type, so a new SectionType must get a rule here.
 */
fun Section.hasContent(): Boolean = when (type) {
    SectionType.SECTION_SOCIAL -> section.handles?.isNotEmpty() ?: false
    SectionType.SECTION_LINKS -> section.links?.items?.isNotEmpty() ?: false
    SectionType.SECTION_TEXT_BOX -> section.textBox?.hasContent() ?: false
    // Elvis binds tighter than ||, so this reads (non-empty links) or (product present).
    SectionType.SECTION_SUPPORT -> section.supportMe?.links?.isNotEmpty() ?: false || section.supportMe?.product != null
    SectionType.SECTION_CROWDFUNDING -> section.supportMe != null
    SectionType.SECTION_EMBED_MUSIC,
    SectionType.SECTION_EMBED_VIDEO,
    SectionType.SECTION_EMBED_SOCIAL -> section.embedMedia != null
    SectionType.SECTION_NFT_GALLERY -> section.nftGallery != null
    SectionType.SECTION_LINKED_SOCIAL_GRID -> section.linkedSocialGrid?.links?.isNotEmpty() ?: false
    SectionType.SECTION_MAILING_LIST -> section.mailingList != null
    SectionType.SECTION_UNSUPPORTED -> section.unsupported != null
    SectionType.SECTION_STORE -> section.store != null
    SectionType.SECTION_DIGITAL_DOWNLOAD -> section.digitalDownload != null
    SectionType.SECTION_APPOINTMENT -> section.appointment != null
    SectionType.SECTION_ACUITY_LINKS -> section.acuityLinks != null
}

fun SectionTextBox.hasContent(): Boolean =
    title?.isNotEmpty() == true || description?.isNotEmpty() == true
