/*
 * Provides sample BioSite values for Compose previews. A preview using it renders once per sample:
 * first an empty site with a default header, no sections and the default footer, then a site with
 * a name, a profession and one social section holding a single handle.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteFooter
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionHandle
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType

class BioSitePreviewProvider : PreviewParameterProvider<BioSite> {

    /**
     * The index goes into both the public URL and the alias, so each sample gets distinct metadata
     * while the owner, author and active fields stay the same.
     */
    private fun baseMetadata(
        index: Int = 0,
        visibility: BioSiteVisibility = BioSiteVisibility.PUBLIC,
    ) = Metadata(
        publicUrl = "https://profile.example/sample$index",
        publicAlias = "sample$index",
        ownerId = "a1",
        authorId = "1",
        visibility = visibility,
        active = true,
    )

    /**
     * A getter builds a new sequence on each read, and the second sample leaves the footer to the
     * constructor's default.
     */
    override val values: Sequence<BioSite>
        get() = sequenceOf(
            BioSite(
                metadata = baseMetadata(0),
                header = BioSiteHeader(),
                sections = emptyList(),
                footer = BioSiteFooter.DEFAULT,
            ),
            BioSite(
                metadata = baseMetadata(1),
                header = BioSiteHeader(name = "John Doe", profession = "Creator"),
                sections = listOf(
                    Section(
                        "section-1",
                        SectionType.SECTION_SOCIAL,
                        SectionObject(
                            listOf(
                                SectionHandle(
                                    provider = "instagram",
                                    handle = "john_doe"
                                )
                            )
                        )
                    )
                )
            )
        )
}
