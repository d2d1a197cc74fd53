/*
 * Supplies sample BioSite values for Compose previews, each with no sections, so a preview
 * annotated with this provider renders once per site.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata

internal class SiteSwitcherPreviewProvider : PreviewParameterProvider<BioSite> {

    /**
     * The entries go from a title with a url, to a title only, to a long username with a default
     * header, to an all-default site; the getter builds a new sequence on each read.
     */
    override val values: Sequence<BioSite>
        get() = sequenceOf(
            BioSite(
                metadata = Metadata.DEFAULT.copy(username = "janesample"),
                header = BioSiteHeader(title = "Jane Sample", url = "example.com"),
                sections = emptyList()
            ),
            BioSite(
                metadata = Metadata.DEFAULT.copy(username = "samexample"),
                header = BioSiteHeader(title = "Sam Example"),
                sections = emptyList()
            ),
            BioSite(
                metadata = Metadata.DEFAULT.copy(username = "some-long-url-that-goes-on-and-on"),
                header = BioSiteHeader(),
                sections = emptyList()
            ),
            BioSite(
                metadata = Metadata.DEFAULT,
                header = BioSiteHeader(),
                sections = emptyList()
            )
        )
}
