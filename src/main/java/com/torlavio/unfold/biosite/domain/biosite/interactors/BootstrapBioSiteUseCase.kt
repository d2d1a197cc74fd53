/*
 * Builds a bio site from a theme template and saves it unless told not to. It either updates a
 * given site or makes a new one. The template loaded through ThemeRepository supplies fonts,
 * colors, and header and link layouts for the theme. When asked, it also supplies the sections to
 * create empty through SectionFactory. A missing template leaves those values null, and an empty
 * or unusable section list falls back to a social section followed by a links section.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteFooter
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteFooterObject
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteTheme
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.Font
import com.torlavio.unfold.biosite.domain.biosite.entities.HeaderLayout
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.ThemeTemplate
import com.torlavio.unfold.biosite.domain.biosite.entities.updateOrCreate
import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import javax.inject.Inject

class BootstrapBioSiteUseCase @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val themeRepository: ThemeRepository,
    private val sectionFactory: SectionFactory
) {

    companion object {
        const val DEFAULT_TEMPLATE_ID = "a1"
        const val DEFAULT_TEMPLATE_NAME = "Ella"
    }

    /**
     * Used only when no existing site is passed in; gives the new site the template id, an empty
     * header and a fixed watermark footer.
     */
    private fun newBioSite(
        templateId: String,
        theme: BioSiteTheme,
        body: List<Section>
    ): BioSite {
        return BioSite(
            metadata = Metadata.DEFAULT.copy(template = templateId),
            header = BioSiteHeader(),
            body = body,
            footer = BioSiteFooter(
                type = "watermark",
                footerObject = BioSiteFooterObject(
                    url = "https://bio.example/",
                    text = "Made with Pagecraft from Example Co"
                )
            ),
            theme = theme
        )
    }

    suspend operator fun invoke(
        templateId: String? = DEFAULT_TEMPLATE_ID,
        bioSite: BioSite? = null,
        useTemplateSections: Boolean = false,
        replaceBody: Boolean = true,
        shouldBeSaved: Boolean = true
    ): BioSite {
        // A null templateId, even when passed explicitly, falls back to DEFAULT_TEMPLATE_ID, so
        // metadata and theme always get a non-null template id.
        val template = templateId ?: DEFAULT_TEMPLATE_ID
        val optionalBioSite = bioSite
        val sectionTemplate = themeRepository.loadTemplate(template)


        // Merges template values into the given site's theme, or creates a theme when there is
        // none. linkThumbnailBackground is set afterwards through copy, so it always takes the
        // template's value, null included.
        val theme: BioSiteTheme = optionalBioSite?.theme.updateOrCreate(
            primaryFont = sectionTemplate?.content?.fonts?.primary?.id?.let { Font(id = it) },
            secondaryFont = sectionTemplate?.content?.fonts?.secondary?.id?.let { Font(id = it) },
            template = ThemeTemplate(
                id = template,
                defaultLinkLayoutId = sectionTemplate?.content?.defaultLinkLayoutId
            ),
            headerLayout = sectionTemplate?.content?.defaultHeaderLayoutId?.let { HeaderLayout(id = it) },
            id = sectionTemplate?.content?.colorTheme?.id,
            background = sectionTemplate?.content?.colorTheme?.colors?.background,
            text = sectionTemplate?.content?.colorTheme?.colors?.text,
            buttonBackground = sectionTemplate?.content?.colorTheme?.colors?.buttonBackground,
            buttonText = sectionTemplate?.content?.colorTheme?.colors?.buttonText
        ).copy(
            linkThumbnailBackground = sectionTemplate?.content?.colorTheme?.colors?.linkThumbnailBackground
        )

        // Template sections are used only when useTemplateSections is true. Entries whose type
        // SectionType.from does not recognise are dropped, and each platform name is tried both as
        // an embed platform and as a social platform.
        val templateSections = if (useTemplateSections) sectionTemplate?.content?.sections.orEmpty() else listOf()
        val sections = templateSections.mapNotNull { section ->
            SectionType.from(section.type)?.let {
                sectionFactory.createEmptySection(
                    sectionType = it,
                    embedPlatform = section.platform?.let { name -> EmbedPlatform.from(name) },
                    linkedSocialPlatform = section.platform?.let { name -> LinkedSocialPlatform.fromSerializedName(name) }
                )
            }
        }.ifEmpty {
            // Reached when no template section survives, which includes every call with
            // useTemplateSections false, so sections always holds at least these two.
            listOf(
                sectionFactory.createEmptySection(sectionType = SectionType.SECTION_SOCIAL),
                sectionFactory.createEmptySection(sectionType = SectionType.SECTION_LINKS)
            )
        }

        // An existing site keeps its other fields. Its template id and theme are always updated,
        // but its body is replaced by the new sections only when replaceBody is true.
        val site = (optionalBioSite?.copy(
            metadata = optionalBioSite.metadata.copy(template = template),
            body = if (replaceBody) {
                sections
            } else optionalBioSite.body,
            theme = theme
        ) ?: newBioSite(
            templateId = template,
            theme = theme,
            body = sections
        ))
        // With shouldBeSaved false the site is returned unsaved; otherwise the same instance is
        // saved and then returned.
        if (!shouldBeSaved) return site
        bioSiteRepository.saveBioSite(site)
        return site
    }
}
