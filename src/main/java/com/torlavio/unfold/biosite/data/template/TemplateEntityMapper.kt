/*
 * Maps remote template data into domain BioSiteTemplate objects. The public list mapper creates
 * one SectionFactory and passes it through each template and its content to the promoted-section
 * mapper. Embed types become music, video or social embed sections, chosen by platform. The linked
 * social grid accepts only Instagram or TikTok, and other types get an empty section from the
 * factory. An unknown type, platform or social value yields null, and that section is dropped.
 */
package com.torlavio.unfold.biosite.data.template

import com.torlavio.unfold.biosite.data.biosite.asBusinessEntity
import com.torlavio.unfold.biosite.data.template.remote.TemplateContentRemote
import com.torlavio.unfold.biosite.data.template.remote.TemplateRemote
import com.torlavio.unfold.biosite.domain.biosite.entities.Availability
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionEmbedMedia
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory
import com.torlavio.unfold.biosite.domain.template.entities.BioSiteTemplate
import java.util.UUID

fun List<TemplateRemote>.asBusinessEntity(): List<BioSiteTemplate> {
    // One factory is shared by every template in the list, so it is created once per call rather
    // than once per template.
    val sectionFactory = SectionFactory()
    return map { it.asBusinessEntity(sectionFactory) }
}

private fun promotedSectionAsBusinessEntity(
    promotedSection: TemplateContentRemote.PromotedSection,
    sectionFactory: SectionFactory
): Section? {
    // An unrecognised type string ends mapping here with null, which mapNotNull in the content
    // mapper turns into a dropped section.
    val sectionType = SectionType.from(promotedSection.type) ?: return null

    return when {
        SectionType.embedTypes.contains(sectionType) -> {
            val embedPlatform = promotedSection.platform?.let(EmbedPlatform::from) ?: return null

            // The groups are checked in order: music first, then video, then social. A platform
            // found in none of them gives null.
            val type = when {
                EmbedPlatform.musicTypes.contains(embedPlatform) -> SectionType.SECTION_EMBED_MUSIC
                EmbedPlatform.videoTypes.contains(embedPlatform) -> SectionType.SECTION_EMBED_VIDEO
                EmbedPlatform.socialTypes.contains(embedPlatform) -> SectionType.SECTION_EMBED_SOCIAL
                else -> return null
            }

            Section(
                id = UUID.randomUUID().toString(),
                type = type,
                data = SectionObject(
                    media = SectionEmbedMedia(platform = embedPlatform)
                )
            )
        }
        sectionType == SectionType.SECTION_LINKED_SOCIAL_GRID -> {
            // The raw social string is compared with each platform's serializedName; any other
            // value, including null, drops the section.
            val platform = when (promotedSection.social) {
                LinkedSocialPlatform.INSTAGRAM.serializedName -> LinkedSocialPlatform.INSTAGRAM
                LinkedSocialPlatform.TIKTOK.serializedName -> LinkedSocialPlatform.TIKTOK
                else -> return null
            }

            return sectionFactory.createEmptySection(sectionType, platform)
        }
        else -> {
            sectionFactory.createEmptySection(sectionType)
        }
    }
}

private fun TemplateRemote.asBusinessEntity(sectionFactory: SectionFactory): BioSiteTemplate {
    return BioSiteTemplate(
        id,
        templateId,
        templateTypeRemoteAsBusinessEntity(type),
        name,
        availability.mapNotNull { Availability.fromSerializedName(it) },
        thumbnailUrl,
        streamingUrl,
        content?.asBusinessEntity(sectionFactory)
    )
}

/**
 * A null or unrecognised type name maps to a null type instead of throwing.
 */
private fun templateTypeRemoteAsBusinessEntity(remoteTypeName: String?): BioSiteTemplate.Type? = when (remoteTypeName) {
    BioSiteTemplate.Type.TEMPLATE.serializedName -> BioSiteTemplate.Type.TEMPLATE
    BioSiteTemplate.Type.PERSONA.serializedName -> BioSiteTemplate.Type.PERSONA
    else -> null
}

private fun TemplateContentRemote.asBusinessEntity(sectionFactory: SectionFactory): BioSiteTemplate.Content =
    BioSiteTemplate.Content(
        background = background.asBusinessEntity(),
        promotedSections = promotedSections.mapNotNull { promotedSectionAsBusinessEntity(it, sectionFactory) },
        defaultLinkLayoutId = defaultLinkLayoutId
    )
