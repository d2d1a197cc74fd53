/*
 * Each command carries the id of the bio site it acts on, so handlers can read it without checking
 * the subtype. Opening the edit screen also passes the site's URL.
 */
package com.torlavio.unfold.biosite.presentation.carousel

import com.torlavio.unfold.architecture.ViewCommand

sealed class BioSiteCarouselCommand : ViewCommand {

    abstract val bioSiteId: String

    data class OpenEditScreen(
        override val bioSiteId: String,
        val bioSiteUrl: String
    ) : BioSiteCarouselCommand()

    data class ShowUpsell(
        override val bioSiteId: String
    ) : BioSiteCarouselCommand()

    data class ShowActionSheet(
        override val bioSiteId: String
    ) : BioSiteCarouselCommand()
}
