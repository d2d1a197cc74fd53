/*
 * Sealed set of view commands for a bio site carousel item, so a when over them can be exhaustive.
 */
package com.torlavio.unfold.biosite.presentation.carousel.carouselitem

import com.torlavio.unfold.architecture.ViewCommand

sealed class BioSiteCarouselItemCommand : ViewCommand {
    data class ShowActionSheet(
        val biosSiteId: String,
        val bioSiteUrl: String,
        val bioSiteIsPublished: Boolean,
        val bioSiteIsLocked: Boolean
    ) : BioSiteCarouselItemCommand()
    data class OpenEditScreen(val bioSiteId: String) : BioSiteCarouselItemCommand()
    /**
     * Singleton, since it carries no data.
     */
    object ShowUpsell : BioSiteCarouselItemCommand()
}
